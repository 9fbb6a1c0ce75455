/*
 * Error type built from a message with a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class PingError extends BaseWrapper {
    public PingError( String text, Integer code ) {
        super(text, code);
    }

    public PingError(ApiStatus status) {
        super(status);
    }

    public PingError(String text) {
        super(text , null);
    }
}
