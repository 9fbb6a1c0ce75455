/*
 * Error type built from a message alone, passing null as code.
 */
package app.response.wrap;

public class HistoryOrdersError extends BaseWrapper {

    public HistoryOrdersError(String text) {
        super(text, null);
    }
}
