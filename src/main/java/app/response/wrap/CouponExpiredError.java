package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class CouponExpiredError extends BaseWrapper {

    public CouponExpiredError(String text, Integer code ) {
        super(text,code);
    }

    /**
     * Both values come from status, which must be non-null here.
     */
    public CouponExpiredError(ApiStatus status){
        super(status);
    }

    public CouponExpiredError(String text){
        super(text, null);
    }
}
