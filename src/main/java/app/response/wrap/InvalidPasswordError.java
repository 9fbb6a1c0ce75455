package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class InvalidPasswordError extends BaseWrapper {

    public InvalidPasswordError(String text, Integer code ) {
        super(text, code);
    }

    public InvalidPasswordError(ApiStatus status) {
        super(status);
    }

    /**
     * Stores null as code, matching the other text-only constructors.
     */
    public InvalidPasswordError(String text) {
        super(text , null);
    }
}
