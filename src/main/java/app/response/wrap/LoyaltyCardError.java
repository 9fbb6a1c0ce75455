package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class LoyaltyCardError extends BaseWrapper {

    /**
     * Code is stored unchecked; null is accepted and returned by getCode().
     */
    public LoyaltyCardError( String text, Integer code ) {
        super(text,code);
    }

    public LoyaltyCardError(ApiStatus status){
        super(status);
    }

    public LoyaltyCardError(String text){
        super(text, null);
    }
}
