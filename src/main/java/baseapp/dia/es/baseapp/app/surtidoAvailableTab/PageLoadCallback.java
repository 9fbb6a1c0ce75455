/*
 * Handles the result of one list page request started by
 * SurtidoAvailablePresenterImpl.loadNextPage. It writes straight into the presenter's
 * package-private items, total and offset fields and drives its view. A success with sections
 * appends them to both presenter and view, a success without sections shows the no-results state,
 * and an error shows the message. Every path refreshes the empty state from the presenter's
 * accumulated items and hides loading.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import app.api.response.FeeSectionsResponse;
import app.async.AsyncUseCase;
import app.usecase.GetSurtidoAvailableListUseCase;

class PageLoadCallback implements AsyncUseCase.UseCaseCallback<GetSurtidoAvailableListUseCase.Result> {

    final SurtidoAvailablePresenterImpl presenter;

    PageLoadCallback(SurtidoAvailablePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetSurtidoAvailableListUseCase.Result result) {
        FeeSectionsResponse response = result.getResponse();
        // A null response, null sections and an empty section list are all treated as no results.
        if (response != null && response.getSections() != null && !response.getSections().isEmpty()) {
            presenter.items.addAll(response.getSections());
            presenter.view.appendItems(response.getSections());
            // total is replaced by the fee from the latest page, and hasReachedTotal compares the
            // adapter size against it.
            presenter.total = response.getFee();
            presenter.view.showContent();
        } else {
            presenter.view.showNoResults();
        }
        presenter.updateEmptyState();
        // Offset advances by 30 on every success, even an empty one, matching the 30 sent with it
        // in loadNextPage; after two successful pages it is 60.
        presenter.offset = presenter.offset + 30;
        presenter.view.hideLoading();
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.showError(message);
        // On error offset is left unchanged, so the next loadNextPage asks for the same page
        // again.
        presenter.updateEmptyState();
        presenter.view.hideLoading();
    }
}
