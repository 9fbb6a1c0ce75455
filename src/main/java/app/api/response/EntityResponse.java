/*
 * Adds no members to OrdersPage; it gives that shape another type name.
 */
package app.api.response;

public class EntityResponse extends OrdersPage {

    /*
    Constructors
     */

    public EntityResponse() {
    }
}
