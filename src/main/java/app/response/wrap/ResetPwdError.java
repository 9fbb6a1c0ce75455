/*
 * Error type built from a message with a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class ResetPwdError extends BaseWrapper {

    public ResetPwdError( String text, Integer code ) {
        super(text,code);
    }

    public ResetPwdError(ApiStatus status){
        super(status);
    }

    public ResetPwdError(String text){
        super(text, null);
    }
}
