/*
 * Error wrapper whose only constructor stores the given text and code.
 */
package app.response.wrap;

public class ConfirmationError extends BaseWrapper {

    public ConfirmationError(String text, Integer code) {
        super(text, code);
    }
}
