package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class InvalidEmailError extends BaseWrapper {

    public InvalidEmailError(String text, Integer code ) {
        super(text, code);
    }

    /**
     * Reads both fields from status; a null status throws here.
     */
    public InvalidEmailError(ApiStatus status){
        super(status);
    }

    public InvalidEmailError(String text){
        super(text, null);
    }
}
