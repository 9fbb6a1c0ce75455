/*
 * Error type made from a message only; its code is null.
 */
package app.response.wrap;

public class OrderTypeCategoriesSurtidoError extends BaseWrapper {

    public OrderTypeCategoriesSurtidoError(String text) {
        super(text, null);
    }
}
