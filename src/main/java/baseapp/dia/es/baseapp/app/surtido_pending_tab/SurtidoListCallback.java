/*
 * Applies one page of pending orders to the presenter. Non-empty sections are appended to its
 * items and shown, and a missing or empty page shows the end-of-list marker. Either way the list
 * or empty state is refreshed and loading is hidden.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import app.api.response.PagedSectionsResponse;
import app.async.AsyncUseCase;
import app.usecase.GetSurtidoPendingListUC;

class SurtidoListCallback implements AsyncUseCase.UseCaseCallback<GetSurtidoPendingListUC.Result> {
    final SurtidoPendingPresenter presenter;

    SurtidoListCallback(SurtidoPendingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetSurtidoPendingListUC.Result response) {
        PagedSectionsResponse list = response.getResponse();
        if (list != null
                && list.getSections() != null
                && !list.getSections().isEmpty()) {

            this.presenter.items.addAll(list.getSections());
            this.presenter.view.showItems(list.getSections());
            this.presenter.view.showTotals(list.getLimit(), list.getOffset());


        } else {
            this.presenter.view.showEndOfList();
        }

        // Runs after the append so the empty-state check counts this page.
        this.presenter.refresh();
        // Advances by the fixed page size even after an empty page; onError leaves the offset
        // alone, so the next load retries the same page.
        this.presenter.offset = this.presenter.offset + 30;
        this.presenter.view.hideLoading();
    }

    @Override
    public void onError(String error, Integer errorCode) {
        this.presenter.view.showError(error);
        this.presenter.refresh();
        this.presenter.view.hideLoading();
    }
}
