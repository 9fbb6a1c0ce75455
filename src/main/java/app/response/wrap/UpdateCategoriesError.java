/*
 * Error wrapper whose only constructor passes text and a null code.
 */
package app.response.wrap;

public class UpdateCategoriesError extends BaseWrapper {

    public UpdateCategoriesError(String text) {
        super(text, null);
    }
}
