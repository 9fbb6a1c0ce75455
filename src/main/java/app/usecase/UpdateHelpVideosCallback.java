package app.usecase;

import app.api.response.VideoListResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Adapts the help videos listener to UpdateHelpVideosUseCase. A VideoListResponse becomes a
 * Result, and any failure goes to handleError with the use case's service.
 */
class UpdateHelpVideosCallback implements ApiCallbacks.UpdateHelpVideosListener {

    final UpdateHelpVideosUseCase useCase;

    UpdateHelpVideosCallback(UpdateHelpVideosUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(VideoListResponse response) {
        AppLog.logInfo("UpdateHelpVideosUC", "onUpdateHelpVideosSuccess");
        this.useCase.getUseCaseCallback().onSuccess(new UpdateHelpVideosUseCase.Result(response));
    }

    @Override
    public void onFailure(BaseWrapper error) {
        AppLog.logInfo("UpdateHelpVideosUC", "onUpdateHelpVideosFailure");
        this.useCase.handleError(error, this.useCase.service);
    }
}
