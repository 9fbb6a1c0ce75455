/*
 * Error type built from a message with an optional code, or from an ApiStatus; a message alone
 * sets a null code.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class AffectedSkusError extends BaseWrapper {

    public AffectedSkusError(String text, Integer code) {
        super(text, code);
    }

    public AffectedSkusError(ApiStatus status){
        super(status);
    }
    public AffectedSkusError(String text){
        super(text,null);
    }
}
