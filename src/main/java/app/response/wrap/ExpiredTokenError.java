package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class ExpiredTokenError extends BaseWrapper {

    public ExpiredTokenError( String text, Integer code){
        super(text, code);
    }

    /**
     * Status is read immediately, so passing null here throws NullPointerException.
     */
    public ExpiredTokenError(ApiStatus status){
        super(status);
    }

    public ExpiredTokenError(String text){
        super(text, null);
    }
}
