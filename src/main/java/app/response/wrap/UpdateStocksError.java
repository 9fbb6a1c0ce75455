/*
 * Error type built from a message with a code, from an ApiStatus, or from a message whose code is
 * null.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class UpdateStocksError extends BaseWrapper {

    public UpdateStocksError(String text, Integer code) {
        super(text, code);
    }

    public UpdateStocksError(ApiStatus status){
        super(status);
    }

    public UpdateStocksError(String text){
        super(text, null);
    }
}
