package app.response.wrap;

/**
 * Only the text is kept; the code is always null here.
 */
public class TimeoutError extends BaseWrapper {

    public TimeoutError(String text) {
        super(text, null);
    }
}
