/*
 * Error type built from a message and a code, from an ApiStatus, or from a message with null code.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class UpdateDisplaysError extends BaseWrapper {

    public UpdateDisplaysError(String text, Integer code) {
        super(text, code);
    }

    public UpdateDisplaysError(ApiStatus status){
        super(status);
    }

    public UpdateDisplaysError(String text){
        super(text, null);
    }
}
