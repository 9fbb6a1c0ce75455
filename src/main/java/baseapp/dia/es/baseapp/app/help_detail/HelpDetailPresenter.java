/*
 * Presenter type for the help-detail screen; it declares no methods.
 */
package baseapp.dia.es.baseapp.app.help_detail;

public interface HelpDetailPresenter {
}
