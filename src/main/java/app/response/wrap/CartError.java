package app.response.wrap;

/**
 * Text only; the inherited code is null for every instance.
 */
public class CartError extends BaseWrapper {

    public CartError(String text) {
        super(text, null);
    }
}
