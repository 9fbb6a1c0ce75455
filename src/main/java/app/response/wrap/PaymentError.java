package app.response.wrap;

/**
 * Unlike PaymentDeclinedError, no code or status can be supplied here.
 */
public class PaymentError extends BaseWrapper {

    public PaymentError(String text) {
        super(text, null);
    }
}
