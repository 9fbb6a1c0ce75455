package app.response.wrap;

/**
 * Carries text only; every instance reports a null code.
 */
public class ProfileError extends BaseWrapper {

    public ProfileError(String text) {
        super(text, null);
    }
}
