package app.response.wrap;

/**
 * No code can be given; getCode() returns null for every instance.
 */
public class ConfigurationError extends BaseWrapper {

    public ConfigurationError(String text) {
        super(text, null);
    }
}
