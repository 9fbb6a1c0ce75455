package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class InvalidCardError extends BaseWrapper {

    public InvalidCardError( String text, Integer code ) {
        super(text,code);
    }

    public InvalidCardError(ApiStatus status){
        super(status);
    }
    /**
     * Always leaves code null; the other constructors may set one.
     */
    public InvalidCardError(String text){
        super(text, null);
    }
}
