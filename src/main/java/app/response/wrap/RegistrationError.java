package app.response.wrap;

/**
 * Code is always null; the supplied text is stored as given.
 */
public class RegistrationError extends BaseWrapper {

    public RegistrationError(String text) {
        super(text, null);
    }
}
