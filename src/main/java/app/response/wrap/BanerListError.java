/*
 * Error type built from a message alone; its code is null.
 */
package app.response.wrap;

public class BanerListError extends BaseWrapper {

    public BanerListError(String text) {
        super(text, null);
    }
}
