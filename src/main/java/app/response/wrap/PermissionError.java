package app.response.wrap;

/**
 * Only text is stored; getCode() on this always returns null.
 */
public class PermissionError extends BaseWrapper {

    public PermissionError(String text) {
        super(text, null);
    }
}
