package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class UserNotFoundError extends BaseWrapper {

    public UserNotFoundError( String text, Integer code ) {
        super(text,code);
    }

    /**
     * Message and code are copied from status at construction time.
     */
    public UserNotFoundError(ApiStatus status){
        super(status);
    }

    public UserNotFoundError(String text){
        super(text, null);
    }
}
