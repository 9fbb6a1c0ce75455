/*
 * Error wrapper storing text with a given code, or null when omitted.
 */
package app.response.wrap;

public class CreateOrderError extends BaseWrapper {

    public CreateOrderError(String text, Integer code) {
        super(text, code);
    }

    public CreateOrderError(String text) {
        super(text, null);
    }
}
