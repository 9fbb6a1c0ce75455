package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class ServiceUnavailableError extends BaseWrapper {

    /**
     * Accepts a null code, giving the same state as the text-only constructor.
     */
    public ServiceUnavailableError(String text, Integer code) {
        super(text, code);
    }

    public ServiceUnavailableError(ApiStatus status){
        super(status);
    }

    public ServiceUnavailableError(String text){
        super(text, null);
    }
}
