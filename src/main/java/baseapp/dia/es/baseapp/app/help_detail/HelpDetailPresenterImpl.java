/*
 * Presenter that, on construction, has the view build its pager. It stores the executor and view,
 * and the activity must have filled its page data before creating it.
 */
package baseapp.dia.es.baseapp.app.help_detail;

import app.async.TaskExecutor;

final class HelpDetailPresenterImpl implements HelpDetailPresenter {

    private TaskExecutor executor;

    private HelpDetailView view;

    HelpDetailPresenterImpl(HelpDetailView view, TaskExecutor executor) {
        this.view = view;
        this.executor = executor;
        this.view.setupPager();

    }
}
