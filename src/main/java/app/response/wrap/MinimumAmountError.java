package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class MinimumAmountError extends BaseWrapper {

    public MinimumAmountError(String text, Integer code) {
        super(text, code);
    }

    public MinimumAmountError(ApiStatus status){
        super(status);
    }
    /**
     * Text-only form stores null as code; unboxing getCode() would throw.
     */
    public MinimumAmountError(String text){
        super(text, null);
    }
}
