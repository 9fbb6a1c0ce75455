package app.response.wrap;

/**
 * Single text-only constructor; code is always null for this type.
 */
public class ValidationError extends BaseWrapper {
    public ValidationError(String text ) {
        super(text, null);
    }
}
