package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class InvalidCredentialsError extends BaseWrapper {
    public InvalidCredentialsError( String text, Integer code ) {
        super(text, code);
    }

    public InvalidCredentialsError(ApiStatus status) {
        super(status);
    }

    /**
     * Equivalent to the two-argument form with a null code.
     */
    public InvalidCredentialsError(String text) {
        super(text , null);
    }
}
