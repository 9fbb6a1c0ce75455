/*
 * Error type built from a message with a code, from an ApiStatus, or from a message alone.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class VideoListError extends BaseWrapper {

    public VideoListError( String text, Integer code ) {
        super(text,code);
    }

    public VideoListError(ApiStatus status){
        super(status);
    }

    public VideoListError(String text){
        super(text, null);
    }
}
