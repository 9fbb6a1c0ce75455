package app.response.wrap;

/**
 * Text is the only payload; the inherited code is always null.
 */
public class StorageError extends BaseWrapper {

    public StorageError(String text) {
        super(text, null);
    }
}
