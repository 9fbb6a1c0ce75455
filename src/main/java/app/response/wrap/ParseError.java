package app.response.wrap;

/**
 * Text-only error; callers reading getCode() must expect null for it.
 */
public class ParseError extends BaseWrapper {

    public ParseError(String text) {
        super(text, null);
    }
}
