package app.response.wrap;

/**
 * Single constructor passes null, so code is never set.
 */
public class StoreError extends BaseWrapper {

    public StoreError(String text) {
        super(text, null);
    }
}
