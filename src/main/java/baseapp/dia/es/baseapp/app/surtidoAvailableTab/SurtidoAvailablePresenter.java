/*
 * Contract for the available tab's presenter: paging through the list with loadNextPage and
 * reload, filter and sort settings for later requests, the running total, empty-state updates and
 * submitting a selection of codes.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import app.data.order.Product;

import java.util.List;

interface SurtidoAvailablePresenter {

    void loadNextPage();

    long getTotal();

    void reload();

    void setFilter(Product product);

    void setSortOrder(int order);

    void updateEmptyState();

    boolean hasReachedTotal(int adapterSize);

    void requestProductInfo(List<String> selectedCodes);
}
