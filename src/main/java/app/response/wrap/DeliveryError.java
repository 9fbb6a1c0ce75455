package app.response.wrap;

/**
 * Code is fixed to null; unboxing getCode() here would throw.
 */
public class DeliveryError extends BaseWrapper {

    public DeliveryError(String text) {
        super(text, null);
    }
}
