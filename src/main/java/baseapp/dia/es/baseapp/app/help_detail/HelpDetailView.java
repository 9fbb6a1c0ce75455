/*
 * The single callback the help-detail presenter uses to have the view build its pager.
 */
package baseapp.dia.es.baseapp.app.help_detail;

public interface HelpDetailView {

    void setupPager();
}
