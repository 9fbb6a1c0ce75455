package app.usecase;

import app.api.response.VideoListResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Adapts the help videos listener to UpdateHelpVideosUseCase. A VideoListResponse becomes a
 * Result, and any failure goes to handleFailure with the use case's service.
 */
class UpdateHelpVideosCallback implements ApiCallbacks.VideoListCallback {

    final UpdateHelpVideosUseCase useCase;

    UpdateHelpVideosCallback(UpdateHelpVideosUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(VideoListResponse response) {
        AppLog.logInfo("UpdateHelpVideosUC", "onUpdateHelpVideosSuccess");
        this.useCase.getCallback().onSuccess(new UpdateHelpVideosUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("UpdateHelpVideosUC", "onUpdateHelpVideosFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
