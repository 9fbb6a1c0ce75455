/*
 * Error type made from a message only, passing null as code.
 */
package app.response.wrap;

public class EanStockError extends BaseWrapper {

    public EanStockError( String text ) {
        super(text,null);
    }
}
