package app.response.wrap;

/**
 * Carries text only, with code fixed to null by construction.
 */
public class VersionError extends BaseWrapper {

    public VersionError(String text) {
        super(text, null);
    }
}
