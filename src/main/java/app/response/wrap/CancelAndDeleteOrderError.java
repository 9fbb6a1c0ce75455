/*
 * Error type built from a message and a code, from an ApiStatus, or from a message alone with a
 * null code.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class CancelAndDeleteOrderError extends BaseWrapper {

    public CancelAndDeleteOrderError(String text, Integer code) {
        super(text, code);
    }

    public CancelAndDeleteOrderError(ApiStatus status){
        super(status);
    }

    public CancelAndDeleteOrderError(String text){
        super(text, null);
    }
}
