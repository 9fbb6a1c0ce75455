/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class OrderTypeCategoriesError extends BaseWrapper {

    public OrderTypeCategoriesError(String text) {
        super(text, null);
    }
}
