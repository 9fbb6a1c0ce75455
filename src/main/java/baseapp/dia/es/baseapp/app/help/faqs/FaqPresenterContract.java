/*
 * Marker interface with no methods, implemented by FaqPresenter.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

public interface FaqPresenterContract {
}
