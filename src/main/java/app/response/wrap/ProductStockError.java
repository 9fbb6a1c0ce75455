/*
 * Error type built from a message alone, passing null as code.
 */
package app.response.wrap;

public class ProductStockError extends BaseWrapper {
    public ProductStockError(String text ) {
        super(text, null);
    }
}
