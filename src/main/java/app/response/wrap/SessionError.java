package app.response.wrap;

/**
 * Carries text only; its code is always null, never a number.
 */
public class SessionError extends BaseWrapper {

    public SessionError(String text) {
        super(text, null);
    }
}
