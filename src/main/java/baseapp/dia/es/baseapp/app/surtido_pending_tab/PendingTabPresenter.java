/*
 * Operations the pending tab's fragment calls on its presenter to refresh, sort, filter by
 * product, save the selected SKUs and page through data.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import app.data.order.Product;

import java.util.List;

interface PendingTabPresenter {
    void refresh();
    void setSortOrder(int sortOrder);
    void toggleProduct(Product filterProduct);
    void saveSelection(List<String> skus);
    void reload();
    void loadNextPage();
}
