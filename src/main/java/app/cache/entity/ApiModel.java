/*
 * Base for request models; a subclass constructor may set the endpoint name that getEndpoint
 * returns.
 */
package app.cache.entity;

public abstract class ApiModel {
    /**
     * Transient, so Gson leaves it out of the JSON; it stays null unless a subclass assigns it.
     */
    protected transient String endpoint;

    public String getEndpoint() {
        return endpoint;
    }
}
