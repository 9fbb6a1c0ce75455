/*
 * Error type made from a message only; its code is null.
 */
package app.response.wrap;

public class HelpVideosError extends BaseWrapper {

    public HelpVideosError(String text) {
        super(text, null);
    }
}
