/*
 * Error type built from a message and code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class TypesError extends BaseWrapper {

    public TypesError( String text, Integer code ) {
        super(text,code);
    }

    public TypesError(ApiStatus status){
        super(status);
    }

    public TypesError(String text){
        super(text, null);
    }
}
