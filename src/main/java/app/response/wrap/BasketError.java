/*
 * Error type made from a message only; its code is null.
 */
package app.response.wrap;

public class BasketError extends BaseWrapper {

    public BasketError(String text) {
        super(text, null);
    }
}
