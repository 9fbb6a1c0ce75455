/*
 * Error wrapper taking text only; its constructor supplies a null code.
 */
package app.response.wrap;

public class SurtidoAdicionalOrderError extends BaseWrapper {

    public SurtidoAdicionalOrderError(String text) {
        super(text, null);
    }
}
