/*
 * Presenter for the FAQ screen that turns view requests into background use-case runs. Each load
 * first shows the view's loading state, builds a request and hands it to the shared TaskExecutor
 * with a callback that holds this presenter, so results reach the view through those callbacks
 * rather than as return values.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import app.cache.entity.EmptyModel;
import app.cache.entity.Paging;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.FaqsCategoriesList;
import app.usecase.FaqsList;

public class FaqPresenter implements FaqPresenterContract {

    /**
     * Package-private so the callbacks created here, which receive this presenter, can reach the
     * view.
     */
    FaqView view;

    private FaqsList categoryRequest;
    private FaqsCategoriesList allFaqsRequest;
    private TaskExecutor executor;

    FaqPresenter(FaqView view, TaskExecutor executor, FaqsList categoryRequest, FaqsCategoriesList allFaqsRequest) {
        this.view = view;
        this.executor = executor;
        this.categoryRequest = categoryRequest;
        this.allFaqsRequest = allFaqsRequest;

        // The view is set up inside the constructor, so it is ready before either load method can
        // run.
        this.view.initView();


    }

    public void loadFaqsByCategory(int category) {
        view.showLoading();

        // The paging object carries the session code as its page index and the category argument
        // as its page size.
        Paging paging = new Paging();
        paging.setPageIndex(SessionData.getInstance().getCode());
        paging.setPageSize(category);

        FaqsList.Request request = new FaqsList.Request(paging);

        // Returns at once; the FaqsList use case runs through the executor and FaqTopicsCallback
        // receives its outcome.
        executor.execute(this.categoryRequest,request, new FaqTopicsCallback(this));

    }

    public void loadAllFaqs() {
        view.showLoading();
        EmptyModel emptyModel = new EmptyModel();
        // This use case needs no parameters, so an EmptyModel fills its request.
        FaqsCategoriesList.Request request = new FaqsCategoriesList.Request(emptyModel);

        executor.execute(this.allFaqsRequest, request, new FaqQuestionsCallback(this));
    }
}
