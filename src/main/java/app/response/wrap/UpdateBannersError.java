/*
 * Error wrapper built from text alone; the code argument is null.
 */
package app.response.wrap;

public class UpdateBannersError extends BaseWrapper {

    public UpdateBannersError(String text) {
        super(text, null);
    }
}
