package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class OrderNotFoundError extends BaseWrapper {

    public OrderNotFoundError(String text, Integer code ) {
        super(text, code);
    }

    /**
     * Status fields are copied once; a null status throws NullPointerException.
     */
    public OrderNotFoundError(ApiStatus status){
        super(status);
    }

    public OrderNotFoundError(String text){
        super(text, null);
    }
}
