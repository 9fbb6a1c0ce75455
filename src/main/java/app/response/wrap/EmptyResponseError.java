package app.response.wrap;

/**
 * Code is always null; the type and text are all it carries.
 */
public class EmptyResponseError extends BaseWrapper {

    public EmptyResponseError(String text) {
        super(text, null);
    }
}
