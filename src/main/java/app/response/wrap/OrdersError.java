/*
 * Error type built from a message and a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class OrdersError extends BaseWrapper {

    public OrdersError( String text, Integer code ) {
        super(text,code);
    }

    public OrdersError(ApiStatus status){
        super(status);
    }
    public OrdersError(String text){
        super(text, null);
    }
}
