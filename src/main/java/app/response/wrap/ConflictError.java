package app.response.wrap;

/**
 * Always built with a null code; only text is supplied.
 */
public class ConflictError extends BaseWrapper {

    public ConflictError(String text) {
        super(text, null);
    }
}
