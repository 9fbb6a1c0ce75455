package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class OutOfStockError extends BaseWrapper {
    public OutOfStockError(String text, Integer code) {
        super(text, code);
    }

    public OutOfStockError(ApiStatus status) {
        super(status);
    }

    /**
     * Same state as calling the two-argument constructor with null.
     */
    public OutOfStockError(String text) {
        super(text, null);
    }
}
