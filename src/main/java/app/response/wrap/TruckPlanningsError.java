/*
 * Error wrapper whose single constructor gives BaseWrapper text and null.
 */
package app.response.wrap;

public class TruckPlanningsError extends BaseWrapper {

    public TruckPlanningsError(String text) {
        super(text, null);
    }
}
