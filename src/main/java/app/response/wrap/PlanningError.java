/*
 * Error type built from a message and a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class PlanningError extends BaseWrapper {

    public PlanningError(String text, Integer code ) {
        super(text, code);
    }

    public PlanningError(ApiStatus status) {
        super(status);
    }

    public PlanningError(String text) {
        super(text , null);
    }
}
