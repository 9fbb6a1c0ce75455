/*
 * Error type built from an ApiStatus, or from a message alone with a null code.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class UserProfileError extends BaseWrapper {

    public UserProfileError( ApiStatus status){
        super( status);
    }

    public UserProfileError(String text){
        super(text, null);
    }
}
