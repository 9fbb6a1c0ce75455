/*
 * Error type made from a message only, passing null as code.
 */
package app.response.wrap;

public class CancelOrderError extends BaseWrapper {

    public CancelOrderError(String text) {
        super(text, null);
    }
}
