/*
 * Error type built from a message and code, or a message with null code.
 */
package app.response.wrap;

public class ChangePwdError extends BaseWrapper {

    public ChangePwdError( String text, Integer code ) {
        super(text,code);
    }

    public ChangePwdError(String text){
        super(text, null);
    }
}
