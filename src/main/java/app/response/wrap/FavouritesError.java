/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class FavouritesError extends BaseWrapper {

    public FavouritesError(String text) {
        super(text, null);
    }
}
