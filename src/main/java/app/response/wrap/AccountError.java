package app.response.wrap;

/**
 * Text-only subclass; code always null since no constructor accepts one.
 */
public class AccountError extends BaseWrapper {

    public AccountError(String text) {
        super(text, null);
    }
}
