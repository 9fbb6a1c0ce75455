/*
 * Error type built from a message with a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class TypeFilterError extends BaseWrapper {
    public TypeFilterError(String text, Integer code) {
        super(text, code);
    }

    public TypeFilterError(ApiStatus status) {
        super(status);
    }

    public TypeFilterError(String text) {
        super(text, null);
    }
}
