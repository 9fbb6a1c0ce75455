/*
 * Error wrapper carrying only text; the code passed upward is null.
 */
package app.response.wrap;

public class StockProductError extends BaseWrapper {

    public StockProductError(String text) {
        super(text, null);
    }
}
