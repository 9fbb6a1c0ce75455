package app.response.wrap;

/**
 * Only constructor passes null code; getCode() always returns null.
 */
public class LocationError extends BaseWrapper {

    public LocationError( String text ) {
        super(text,null);
    }
}
