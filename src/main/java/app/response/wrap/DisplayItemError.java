/*
 * Error type made from a message only; its code is null.
 */
package app.response.wrap;

public class DisplayItemError extends BaseWrapper {

    public DisplayItemError(String text) {
        super(text, null);
    }
}
