/*
 * Receiver of the sort dialog's outcome: a cancellation, or the chosen sort type with the date
 * checkbox state.
 */
package baseapp.dia.es.baseapp.app.sort_products;

public interface SortProductsListener {
    void onCancelled();

    void onSortSelected(int sortType, boolean assortmentDateChecked);
}
