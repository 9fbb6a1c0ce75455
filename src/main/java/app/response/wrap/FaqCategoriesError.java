/*
 * Error type built from a message alone; its code is null.
 */
package app.response.wrap;

public class FaqCategoriesError extends BaseWrapper {

    public FaqCategoriesError(String text) {
        super(text, null);
    }
}
