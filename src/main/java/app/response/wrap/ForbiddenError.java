package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class ForbiddenError extends BaseWrapper {

    public ForbiddenError(String text, Integer code) {
        super(text, code);
    }

    /**
     * Copies message and code from status; null status throws NullPointerException.
     */
    public ForbiddenError(ApiStatus status){
        super(status);
    }

    public ForbiddenError(String text){
        super(text, null);
    }
}
