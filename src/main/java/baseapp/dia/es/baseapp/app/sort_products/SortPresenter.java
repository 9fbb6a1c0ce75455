/*
 * Empty presenter type that the sort dialog keeps in a field. It declares no methods.
 */
package baseapp.dia.es.baseapp.app.sort_products;

public interface SortPresenter {
}
