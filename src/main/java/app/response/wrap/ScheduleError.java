/*
 * Error type built from a message with a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class ScheduleError extends BaseWrapper {

    public ScheduleError( String text, Integer code ) {
        super(text,code);
    }

    public ScheduleError(ApiStatus status){
        super(status);
    }

    public ScheduleError(String text){
        super(text, null);
    }
}
