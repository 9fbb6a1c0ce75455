package es.braratra.octopush;

/**
 * Codes of the push SDK: request codes of its PendingIntents and the result codes of the
 * push server's ApiError.
 */
public final class ApiCodes {

    public static final int CODE_APP_ID = 9001;
    public static final Integer CODE_ACK = 1;
    public static final Integer RESULT_OK = 0;
    public static final Integer RESULT_UNKNOWN_USER = 1;

    private ApiCodes() {
    }
}
