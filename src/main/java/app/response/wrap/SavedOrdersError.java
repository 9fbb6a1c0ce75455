/*
 * Error wrapper whose single constructor passes text and a null code.
 */
package app.response.wrap;

public class SavedOrdersError extends BaseWrapper {

    public SavedOrdersError(String text) {
        super(text, null);
    }
}
