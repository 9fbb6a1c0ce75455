package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class PaymentDeclinedError extends BaseWrapper {

    public PaymentDeclinedError( String text, Integer code ) {
        super(text,code);
    }

    /**
     * Copies the status's message and code; status must be non-null.
     */
    public PaymentDeclinedError(ApiStatus status){
        super(status);
    }

    public PaymentDeclinedError(String text){
        super(text, null);
    }
}
