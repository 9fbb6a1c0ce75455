package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

/**
 * Has no text-and-code constructor; code comes from status or is null.
 */
public class StatusError extends BaseWrapper {

    public StatusError( ApiStatus status){
        super( status);
    }

    public StatusError(String text){
        super(text, null);
    }
}
