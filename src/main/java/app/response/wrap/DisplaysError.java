/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class DisplaysError extends BaseWrapper {

    public DisplaysError(String text) {
        super(text, null);
    }
}
