package app.response.wrap;

/**
 * Lacks a status constructor; code is whatever the caller passes, or null.
 */
public class BusinessError extends BaseWrapper {

    public BusinessError( String text, Integer code ) {
        super(text,code);
    }

    public BusinessError(String text){
        super(text, null);
    }
}
