/*
 * Empty interface implemented by the sort dialog, declaring no methods.
 */
package baseapp.dia.es.baseapp.app.sort_products;

public interface SortView {
}
