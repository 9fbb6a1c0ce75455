/*
 * Error wrapper carrying text only, with a null code passed upward.
 */
package app.response.wrap;

public class TypesListError extends BaseWrapper {

    public TypesListError(String text) {
        super(text, null);
    }
}
