/*
 * Actions the saved-orders screen asks of its presenter: the first load, a full reload and an
 * empty-state refresh.
 */
package baseapp.dia.es.baseapp.app.HistorySavedTab;

public interface HistorySavedTabPresenter {
    void refreshEmptyState();
    void load();

    void reload();

}
