/*
 * Error type built from a message and a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class SaveOrderError extends BaseWrapper {

    public SaveOrderError(String text, Integer code) {
        super(text, code);
    }

    public SaveOrderError(ApiStatus status){
        super(status);
    }

    public SaveOrderError(String text){
        super(text, null);
    }

}
