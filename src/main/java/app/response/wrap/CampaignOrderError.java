/*
 * Error type built from a message and code, from an ApiStatus, or from a message whose code is
 * null.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class CampaignOrderError extends BaseWrapper {

    public CampaignOrderError( String text, Integer code){
        super(text, code);
    }

    public CampaignOrderError(ApiStatus status){
        super(status);
    }

    public CampaignOrderError(String text){
        super(text, null);
    }
}
