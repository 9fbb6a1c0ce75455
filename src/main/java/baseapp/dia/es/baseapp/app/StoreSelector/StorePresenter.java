/*
 * Actions the store selector screen asks of its presenter; StoreSelectorPresenter implements them.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

public interface StorePresenter {
    void loadStores();
    void selectStore(int position);
    void fetchStoresFor(String pendingMid);
    void filterStores(String storeTypeFilter);
}
