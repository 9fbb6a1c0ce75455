/*
 * Receives the ScheduleCallback reply and completes GetScheduleUseCase. Success goes to the
 * listener current at reply time and errors go to handleFailure.
 */
package app.usecase;

import app.api.response.ScheduleResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Serves GetScheduleUseCase. The ScheduleResponse is wrapped in
 * GetScheduleUseCase.GetScheduleResult.
 */
class CheckOrdersTimeZoneCallback implements ApiCallbacks.ScheduleCallback {

    final GetScheduleUseCase useCase;

    CheckOrdersTimeZoneCallback(GetScheduleUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(ScheduleResponse result) {
        AppLog.logInfo("CheckOrdersTimeZoneUC", "onCheckOrdersTimeZoneSuccess");
        useCase.getCallback().onSuccess(new GetScheduleUseCase.GetScheduleResult(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("CheckOrdersTimeZoneUC", "onCheckOrdersTimeZoneFailure");
        // The schedule use case exposes its back end as service rather than api, and that object
        // is what goes to handleFailure.
        useCase.handleFailure(result, useCase.service);
    }
}
