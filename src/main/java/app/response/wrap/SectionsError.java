/*
 * Error type built from a message and a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class SectionsError extends BaseWrapper {

    public SectionsError(String text, Integer code) {
        super(text, code);
    }

    public SectionsError(ApiStatus status){
        super(status);
    }
    public SectionsError(String text){
        super(text, null);
    }
}
