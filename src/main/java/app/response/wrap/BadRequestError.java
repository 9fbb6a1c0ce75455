package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class BadRequestError extends BaseWrapper {

    public BadRequestError(String text, Integer code) {
        super(text, code);
    }

    public BadRequestError(ApiStatus status){
        super(status);
    }
    /**
     * Same as passing a null code to the two-argument constructor.
     */
    public BadRequestError(String text){
        super(text,null);
    }
}
