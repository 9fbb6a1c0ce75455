/*
 * Same fields and methods as ItemsContainer, under a separate type name.
 */
package app.api.response;

public class ExtendedItemsContainer extends ItemsContainer {
}
