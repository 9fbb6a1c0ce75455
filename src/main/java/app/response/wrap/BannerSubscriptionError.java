/*
 * Error type built from a message and a code, from an ApiStatus, or from a message alone with a
 * null code.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class BannerSubscriptionError extends BaseWrapper {

    public BannerSubscriptionError(String text, Integer code ) {
        super(text,code);
    }

    public BannerSubscriptionError(ApiStatus status){
        super(status);
    }

    public BannerSubscriptionError(String text){
        super(text, null);
    }
}
