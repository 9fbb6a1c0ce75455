package es.braratra.octopush;

/**
 * The "error" object of every push-server reply; its code is ApiCodes.RESULT_OK when the call
 * succeeded.
 */
public class ApiError {

    private Integer code;
    private String message;

    public ApiError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
