package app.response.wrap;

/**
 * Text-only error; no constructor here accepts a code or status.
 */
public class NotFoundError extends BaseWrapper {

    public NotFoundError(String text) {
        super(text, null);
    }
}
