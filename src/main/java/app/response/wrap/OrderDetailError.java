/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class OrderDetailError extends BaseWrapper {

    public OrderDetailError(String text) {
        super(text, null);
    }
}
