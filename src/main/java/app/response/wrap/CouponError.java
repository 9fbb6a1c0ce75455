package app.response.wrap;

/**
 * Unlike CouponExpiredError, this type never carries a code.
 */
public class CouponError extends BaseWrapper {

    public CouponError(String text) {
        super(text, null);
    }
}
