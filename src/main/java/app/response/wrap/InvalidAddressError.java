package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class InvalidAddressError extends BaseWrapper {

    public InvalidAddressError( String text, Integer code ) {
        super(text,code);
    }

    /**
     * Status supplies text and code; passing null throws NullPointerException.
     */
    public InvalidAddressError(ApiStatus status){
        super(status);
    }
    public InvalidAddressError(String text){
        super(text, null);
    }
}
