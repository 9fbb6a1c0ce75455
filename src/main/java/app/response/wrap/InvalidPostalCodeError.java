package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class InvalidPostalCodeError extends BaseWrapper {

    public InvalidPostalCodeError( String text, Integer code ) {
        super(text,code);
    }

    public InvalidPostalCodeError(ApiStatus status){
        super(status);
    }

    /**
     * Text-only form; getCode() then returns null, so check before unboxing.
     */
    public InvalidPostalCodeError(String text){
        super(text, null);
    }
}
