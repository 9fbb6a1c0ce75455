package app.response.wrap;

/**
 * Holds only text; getCode() on this type always returns null.
 */
public class ProductError extends BaseWrapper {

    public ProductError(String text) {
        super(text, null);
    }
}
