package app.response.wrap;

/**
 * Unlike OrderNotFoundError, takes no code; getCode() always returns null.
 */
public class OrderError extends BaseWrapper {

    public OrderError(String text) {
        super(text, null);
    }
}
