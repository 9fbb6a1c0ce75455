/*
 * Error type built from a message with a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class FaqsError extends BaseWrapper {

    public FaqsError( String text, Integer code ) {
        super(text,code);
    }

    public FaqsError(ApiStatus status){
        super(status);
    }
    public FaqsError(String text){
        super(text, null);
    }
}
