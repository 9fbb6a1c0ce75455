package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class SlotUnavailableError extends BaseWrapper {

    /**
     * Reads text and code from status; null status throws immediately.
     */
    public SlotUnavailableError(ApiStatus status){
        super(status);
    }

    public SlotUnavailableError(String text, Integer code ){
        super(text, code);
    }

    public SlotUnavailableError(String text){
        super(text, null);
    }

}
