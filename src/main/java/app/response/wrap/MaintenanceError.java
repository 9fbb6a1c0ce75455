package app.response.wrap;

/**
 * Code is always null; check before unboxing getCode() to int.
 */
public class MaintenanceError extends BaseWrapper {

    public MaintenanceError(String text) {
        super(text, null);
    }
}
