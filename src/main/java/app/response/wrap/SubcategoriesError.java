/*
 * Error type built from a message and a code, from an ApiStatus, or from a message with null code.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class SubcategoriesError extends BaseWrapper {

    public SubcategoriesError(String text, Integer code ) {
        super(text, code);
    }

    public SubcategoriesError(ApiStatus status){
        super(status);
    }

    public SubcategoriesError(String text){
        super(text, null);
    }
}
