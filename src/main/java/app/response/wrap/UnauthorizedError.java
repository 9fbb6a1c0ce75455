package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class UnauthorizedError extends BaseWrapper {
    /**
     * Code may be null here; the text-only constructor always stores null.
     */
    public UnauthorizedError(String text, Integer code) {
        super(text, code);
    }

    public UnauthorizedError(ApiStatus status){
        super(status);
    }

    public UnauthorizedError(String text){
        super(text, null);
    }
}
