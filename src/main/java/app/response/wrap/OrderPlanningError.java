/*
 * Error type made from a message only; its code is null.
 */
package app.response.wrap;

public class OrderPlanningError extends BaseWrapper {

    public OrderPlanningError(String text) {
        super(text, null);
    }
}
