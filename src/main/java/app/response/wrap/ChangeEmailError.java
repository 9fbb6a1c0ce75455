/*
 * Error type built from a message and code, or a message with null code.
 */
package app.response.wrap;

public class ChangeEmailError extends BaseWrapper {

    public ChangeEmailError(String text, Integer code) {
        super(text, code);
    }
    public ChangeEmailError( String text){
        super(text, null);
    }
}
