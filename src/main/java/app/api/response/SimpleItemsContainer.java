/*
 * Same fields and methods as ItemsContainer, under its own type name.
 */
package app.api.response;

public class SimpleItemsContainer extends ItemsContainer {

    /*
    Constructors
     */

    public SimpleItemsContainer() {
    }
}
