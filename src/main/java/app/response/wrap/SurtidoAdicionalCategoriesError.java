/*
 * Error wrapper built from text alone, handing BaseWrapper a null code.
 */
package app.response.wrap;

public class SurtidoAdicionalCategoriesError extends BaseWrapper {

    public SurtidoAdicionalCategoriesError(String text) {
        super(text, null);
    }
}
