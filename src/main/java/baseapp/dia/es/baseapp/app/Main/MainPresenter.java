/*
 * Actions that the main screen sends to its presenter; MainPresenterImpl implements each by
 * starting a use case or calling a view method.
 */
package baseapp.dia.es.baseapp.app.Main;

public interface MainPresenter {

    void loadProducts(int productCode);

    void loadProfile(String s);

    void navigate(String id);

    void hideLoading();

    void loadSettings();

    void loadTerms(String userName);

    void checkDate(String dateMax);
}
