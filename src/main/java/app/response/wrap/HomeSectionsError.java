/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class HomeSectionsError extends BaseWrapper {

    public HomeSectionsError(String text) {
        super(text, null);
    }
}
