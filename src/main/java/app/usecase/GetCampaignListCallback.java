package app.usecase;

import app.api.response.SectionList;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * On success the SectionList is wrapped in a Result. On failure the wrapper and the use case's
 * gateway go to handleFailure.
 */
class GetCampaignListCallback implements ApiCallbacks.DisplaysCallback {
    final GetCampaignListUC useCase;

    GetCampaignListCallback(GetCampaignListUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(SectionList r) {
        AppLog.logInfo("GetCampaignListUC", "onGetCampaignListSuccess");
        useCase.getCallback().onSuccess(new GetCampaignListUC.Result(r));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("GetCampaignListUC", "onGetCampaignListFailure");
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
