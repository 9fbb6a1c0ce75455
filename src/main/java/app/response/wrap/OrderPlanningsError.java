/*
 * Error type built from a message alone, passing null as code.
 */
package app.response.wrap;

public class OrderPlanningsError extends BaseWrapper {

    public OrderPlanningsError(String text) {
        super(text, null);
    }
}
