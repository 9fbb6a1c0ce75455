/*
 * Error type built from an ApiStatus, from a message and a code, or from a message alone with a
 * null code.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class UpdateSurtidoAdicionalError extends BaseWrapper {

    public UpdateSurtidoAdicionalError(ApiStatus status){
        super(status);
    }

    public UpdateSurtidoAdicionalError(String text, Integer code ){
        super(text, code);
    }

    public UpdateSurtidoAdicionalError(String text){
        super(text, null);
    }

}
