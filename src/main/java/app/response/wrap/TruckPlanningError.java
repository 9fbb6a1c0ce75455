/*
 * Error wrapper built from text, always passing null as the code.
 */
package app.response.wrap;

public class TruckPlanningError extends BaseWrapper {

    public TruckPlanningError(String text) {
        super(text, null);
    }
}
