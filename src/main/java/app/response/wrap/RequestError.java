package app.response.wrap;

/**
 * No status constructor; code comes only from the caller or stays null.
 */
public class RequestError extends BaseWrapper {

    public RequestError(String text, Integer code) {
        super(text, code);
    }
    public RequestError( String text){
        super(text, null);
    }
}
