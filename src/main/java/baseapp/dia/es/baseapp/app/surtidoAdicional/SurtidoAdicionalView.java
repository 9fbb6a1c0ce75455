/*
 * Host operations: progress overlay, request button state and the tabs-refreshed notification.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

public interface SurtidoAdicionalView {

    void showProgress();

    void disableRequestButton();

    void onTabsRefreshed();

    void enableRequestButton();

    void hideProgress();
}
