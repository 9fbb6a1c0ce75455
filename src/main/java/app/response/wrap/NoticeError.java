/*
 * Error type built from a message alone, passing null as code.
 */
package app.response.wrap;

public class NoticeError extends BaseWrapper {

    public NoticeError(String text) {
        super(text, null);
    }
}
