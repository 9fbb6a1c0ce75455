package app.response.wrap;

public class GenericError extends BaseWrapper {

    // Uses code 3 when no code is given
    public GenericError(String text) {
        super(text, 3);
    }

    /**
     * The int is boxed, so this path never leaves code null.
     */
    public GenericError(String text, int errorCode) {
        super(text, errorCode);
    }
}
