/*
 * Marker interface the presenter implements; it declares no methods.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

interface DisplayListPresenterContract {

}
