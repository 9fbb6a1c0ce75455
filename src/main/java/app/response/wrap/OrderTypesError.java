/*
 * Error type built from a message alone, passing null as code.
 */
package app.response.wrap;

public class OrderTypesError extends BaseWrapper {

    public OrderTypesError(String text) {
        super(text, null);
    }
}
