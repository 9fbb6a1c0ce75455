/*
 * Collects the classification id of each item in the response into the request of the params held
 * in callback, then has the use case fetch the banners list with those params. On failure it logs
 * the event and hands the error, with the use case's service, to the use case's failure handling.
 */
package app.usecase;

import app.response.wrap.BaseWrapper;
import app.cache.entity.ResponseList;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;
import java.util.ArrayList;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification;

class BannersListClassificationsCallback implements ApiCallbacks.BannerClassificationsListener {

    final GetBannersListUseCase useCase;
    final GetBannersListUseCase.Params callback;

    BannersListClassificationsCallback(GetBannersListUseCase useCase, GetBannersListUseCase.Params callback) {
        this.useCase = useCase;
        this.callback = callback;
    }

    @Override
    public void onResult(ResponseList response) {
        ArrayList<Integer> ids = new ArrayList<>();
        // An empty item list still sets an empty id list and goes on to fetch.
        for (BannerClassification i: response.getItems()) {
            ids.add(i.getClassificationId());
        }
        this.callback.getRequest().setIds(ids);
        useCase.fetchBannersList(callback);
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetBannersListUC", "onGetBannerClasificationsFailure");
        useCase.handleFailure(error, useCase.service);
    }
}
