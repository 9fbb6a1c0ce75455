/*
 * Handles each page reply of the paged UpdateProductsUC download. It keeps the presenter's
 * progress counters and page cursor, and it requests the next page, with the same timestamp, until
 * the last page arrives. Replies and errors are ignored once the presenter is stopped.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateProductsUC;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class PagedLoadCallback implements AsyncUseCase.UseCaseCallback<UpdateProductsUC.Result> {

    final DownloadDataPresenter presenter;
    final Long timestamp;

    PagedLoadCallback(DownloadDataPresenter presenter, Long timestamp) {
        this.presenter = presenter;
        this.timestamp = timestamp;
    }

    @Override
    public void onSuccess(UpdateProductsUC.Result response) {

        if (!presenter.stopped) {
            presenter.completedCount++;

            // Only the first page reply gives the total, so the remaining pages are counted at
            // that point. For example, with 19 requested and 4 pages, requested becomes 22.
            if (response.getResponse().getActualPage() == 1) {
                presenter.requestedCount += response.getResponse().getPages() - 1;
            }

            presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);

            // On the last page the counters may match and open the main screen. Otherwise
            // currentPage advances; for example, page 2 of 4 asks for page 3.
            if (response.getResponse().getActualPage().equals(response.getResponse().getPages())) {
                presenter.finishIfComplete();
            } else {
                presenter.currentPage = response.getResponse().getActualPage() + 1;
                presenter.loadPagedHistory(timestamp);
            }
        }
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        if (!presenter.stopped) {
            //  Si llega un 99 como error code quiere decir que la sesión se acabó.
            if (errorCode != null && 99 == errorCode) {
                // Y mando al login.
                presenter.stop();
                presenter.view.finishWithResult();
            } else {
                try {
                    // Gson returns null for an empty message, which leads to the shop-load error;
                    // malformed JSON throws and ends in the catch.
                    VersionInfo version = presenter.gson.fromJson(errorMessage , VersionInfo.class);

                    if (version != null) {
                        presenter.view.showVersionUpgrade(version);
                    } else {
                        // Muestro el error
                        presenter.view.showShopLoadError();
                    }
                } catch (Exception e) {
                    // Muestro el error
                    presenter.view.showShopLoadError ();
                }
            }
        }
    }
}
