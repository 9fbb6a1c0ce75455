/*
 * Declares a single method, refreshView, which takes no arguments and returns nothing.
 */
package baseapp.dia.es.baseapp.app.Main;

public interface MainBaseView {

    void refreshView();
}
