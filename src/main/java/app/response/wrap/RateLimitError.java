package app.response.wrap;

/**
 * Code stays null; the class adds no fields beyond BaseWrapper's.
 */
public class RateLimitError extends BaseWrapper {

    public RateLimitError(String text) {
        super(text, null);
    }
}
