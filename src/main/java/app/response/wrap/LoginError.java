/*
 * Error type made from a message only; its code is null.
 */
package app.response.wrap;

public class LoginError extends BaseWrapper {

    public LoginError(String text) {
        super(text, null);
    }
}
