/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class BannerViewedError extends BaseWrapper {

    public BannerViewedError(String text) {
        super(text, null);
    }
}
