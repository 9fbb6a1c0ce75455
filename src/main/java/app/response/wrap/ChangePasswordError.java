/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class ChangePasswordError extends BaseWrapper {

    public ChangePasswordError(String text) {
        super(text, null);
    }
}
