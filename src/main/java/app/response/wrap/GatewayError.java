package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class GatewayError extends BaseWrapper {

    public GatewayError(String text, Integer code) {
        super(text, code);
    }

    public GatewayError(ApiStatus status){
        super(status);
    }
    /**
     * Leaves code null; callers must not unbox getCode() without checking.
     */
    public GatewayError(String text){
        super(text, null);
    }
}
