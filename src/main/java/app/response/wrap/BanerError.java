/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class BanerError extends BaseWrapper {

    public BanerError(String text) {
        super(text, null);
    }
}
