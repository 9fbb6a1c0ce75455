package app.response.wrap;

/**
 * No status constructor; code is caller-supplied or null.
 */
public class ResponseError extends BaseWrapper {

    public ResponseError( String text, Integer code ) {
        super(text,code);
    }

    public ResponseError(String text){
        super(text, null);
    }
}
