/*
 * Handles the result of the display-list use case for the presenter. A missing or empty group only
 * makes the view show its content. A group with items is appended to the presenter's items and
 * sent to the view together with its section and campaign title. On success and on error, the
 * presenter's refresh always runs last.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import app.api.response.DisplayGroup;
import app.async.AsyncUseCase;
import app.usecase.GetDisplaysListUC;

class ItemsLoadCallback
        implements AsyncUseCase.UseCaseCallback<GetDisplaysListUC.Result> {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListPresenter presenter;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de ItemsLoadCallback.
     * @param presenter Presenter que definira el callback.
     */
    ItemsLoadCallback(DisplayListPresenter presenter) {
        this.presenter = presenter;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void onSuccess(GetDisplaysListUC.Result value) {
        final DisplayGroup displayGroup = value.getResponse();

        if (displayGroup == null ||
                displayGroup.getDisplayItems() == null ||
                displayGroup.getDisplayItems().isEmpty()) {
            presenter.view.showContent();
        } else {
            // Items are appended, not replaced, so the presenter's list grows with each successful
            // load, and showItems receives the whole accumulated list.
            presenter.items.addAll(displayGroup.getDisplayItems());
            presenter.view.showItems(presenter.items);

            presenter.view.showResponse(displayGroup.getSection());
            // getSection must be non-null whenever items are present, since its campaign title is
            // read here.
            presenter.view.showMessage(displayGroup.getSection().getCampaignTitle());
        }

        presenter.refresh();
    }

    @Override
    public void onError(String error, Integer code) {
        presenter.view.showToast(error);
        presenter.refresh();
    }
}
