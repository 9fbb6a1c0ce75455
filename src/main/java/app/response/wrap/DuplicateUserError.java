package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class DuplicateUserError extends BaseWrapper {

    /**
     * A null code is accepted and returned unchanged by getCode().
     */
    public DuplicateUserError( String text, Integer code){
        super(text, code);
    }

    public DuplicateUserError(ApiStatus status){
        super(status);
    }

    public DuplicateUserError(String text){
        super(text, null);
    }

}
