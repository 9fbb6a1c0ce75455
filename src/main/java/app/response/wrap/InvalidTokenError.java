package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class InvalidTokenError extends BaseWrapper {

    public InvalidTokenError(String text, Integer code) {
        super(text, code);
    }

    /**
     * Takes both values from the status, which must not be null.
     */
    public InvalidTokenError(ApiStatus status){
        super(status);
    }

    public InvalidTokenError(String text){
        super(text, null);
    }

}
