/*
 * Error wrapper whose only constructor passes text with a null code.
 */
package app.response.wrap;

public class SurtidoAdicionalError extends BaseWrapper {

    public SurtidoAdicionalError(String text) {
        super(text, null);
    }
}
