package app.response.wrap;

/**
 * Passes null as code, so unboxing getCode() here would throw.
 */
public class UnexpectedError extends BaseWrapper {

    public UnexpectedError(String text) {
        super(text, null);
    }
}
