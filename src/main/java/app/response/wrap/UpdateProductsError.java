/*
 * Error wrapper built from text; its constructor always passes a null code.
 */
package app.response.wrap;

public class UpdateProductsError extends BaseWrapper {

    public UpdateProductsError(String text) {
        super(text, null);
    }
}
