/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class OrdersTimeZoneError extends BaseWrapper {

    public OrdersTimeZoneError(String text) {
        super(text, null);
    }
}
