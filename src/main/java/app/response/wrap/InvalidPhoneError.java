package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class InvalidPhoneError extends BaseWrapper {

    /**
     * The code is stored as given, null included, without any checks.
     */
    public InvalidPhoneError(String text, Integer code ) {
        super(text,code);
    }

    public InvalidPhoneError(ApiStatus status){
        super(status);
    }

    public InvalidPhoneError(String text){
        super(text, null);
    }
}
