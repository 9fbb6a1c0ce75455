/*
 * Declares nothing of its own, so it carries only what ItemsContainer defines.
 */
package app.api.response;

public class EmptyResponse extends ItemsContainer {

}
