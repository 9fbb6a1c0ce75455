/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class ResetPasswordError extends BaseWrapper {

    public ResetPasswordError(String text) {
        super(text, null);
    }
}
