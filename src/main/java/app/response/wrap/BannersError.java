/*
 * Error type built from a message with a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class BannersError extends BaseWrapper {

    public BannersError( String text, Integer code){
        super(text, code);
    }

    public BannersError(ApiStatus status){
        super(status);
    }

    public BannersError(String text){
        super(text, null);
    }

}
