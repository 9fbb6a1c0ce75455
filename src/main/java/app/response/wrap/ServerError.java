package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class ServerError extends BaseWrapper {

    public ServerError(String text, Integer code) {
        super(text, code);
    }

    /**
     * Text and code come from the status; a null status throws.
     */
    public ServerError(ApiStatus status){
        super(status);
    }

    public ServerError(String text){
        super(text, null);
    }
}
