package app.response.wrap;

/**
 * Text-only subclass; code is fixed to null by its single constructor.
 */
public class AuthenticationError extends BaseWrapper {

    public AuthenticationError(String text) {
        super(text, null);
    }
}
