/*
 * Error type built from a message and a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class ProductsError extends BaseWrapper {

    public ProductsError(String text, Integer code ) {
        super(text,code);
    }

    public ProductsError(ApiStatus status){
        super(status);
    }

    public ProductsError(String text){
        super(text, null);
    }
}
