/*
 * Error type built from a message with a code, or from a message alone.
 */
package app.response.wrap;

public class CategoriesError extends BaseWrapper {

    public CategoriesError( String text, Integer code ) {
        super(text,code);
    }

    public CategoriesError(String text){
        super(text, null);
    }
}
