/*
 * Error type built from a message and a code, from an ApiStatus, or from just a message, which
 * leaves the code null.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class PlaceSurtidoAdicionalOrderError extends BaseWrapper {

    public PlaceSurtidoAdicionalOrderError(String text, Integer code ) {
        super(text, code);
    }

    public PlaceSurtidoAdicionalOrderError(ApiStatus status){
        super(status);
    }

    public PlaceSurtidoAdicionalOrderError(String text){
        super(text, null);
    }
}
