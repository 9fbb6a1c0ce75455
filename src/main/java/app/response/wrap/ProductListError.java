/*
 * Error type made from a message only; its code is null.
 */
package app.response.wrap;

public class ProductListError extends BaseWrapper {

    public ProductListError(String text) {
        super(text, null);
    }
}
