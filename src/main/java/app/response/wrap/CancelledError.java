package app.response.wrap;

/**
 * No code constructor exists; getCode() always yields null for this type.
 */
public class CancelledError extends BaseWrapper {

    public CancelledError(String text) {
        super(text, null);
    }
}
