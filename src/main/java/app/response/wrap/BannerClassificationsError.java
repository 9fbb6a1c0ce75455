/*
 * Error type made from a message only, passing null as code.
 */
package app.response.wrap;

public class BannerClassificationsError extends BaseWrapper {

    public BannerClassificationsError(String text) {
        super(text, null);
    }
}
