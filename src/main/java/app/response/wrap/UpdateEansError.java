/*
 * Error wrapper taking only text and handing BaseWrapper a null code.
 */
package app.response.wrap;

public class UpdateEansError extends BaseWrapper {

    public UpdateEansError(String text) {
        super(text, null);
    }
}
