package es.braratra.octopush;

import java.util.List;

/**
 * Envelope of every push-server reply: {"error": {"code": .., "message": ..}, "data": [..]}.
 */
public class ApiResponse<T> {

    private ApiError error;
    private List<T> data;

    public ApiError getError() {
        return error;
    }

    public List<T> getData() {
        return data;
    }
}
