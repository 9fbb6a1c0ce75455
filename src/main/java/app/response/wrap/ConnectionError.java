package app.response.wrap;

/**
 * Has no code argument, so getCode() on this always returns null.
 */
public class ConnectionError extends BaseWrapper {

    public ConnectionError(String text) {
        super(text, null);
    }
}
