/*
 * Asks the service to delete a rate for a UserProfile and reports the boolean reply as a
 * DeleteRateResult. execute hands the profile and a DeleteRateCallback to the service, and the
 * outcome reaches the use case through that callback.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.UserProfile;
import app.cache.sync.ApiCallbacks;

public class DeleteRateUseCase
        extends AsyncUseCase<DeleteRateUseCase.DeleteRateParams,
        DeleteRateUseCase.DeleteRateResult> {

    /**
     * Package-visible so DeleteRateCallback can hand it to handleFailure.
     */
    final ApiCallbacks service;

    public DeleteRateUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(DeleteRateParams request) {
        // Each call builds its own callback, bound to this instance.
        this.service.deleteRate(request.params, new DeleteRateCallback(this));
    }

    public static final class DeleteRateParams implements UseCaseRequest {
        private final UserProfile params;
        public DeleteRateParams(UserProfile params) {
            this.params = params;
        }
    }

    public static final class DeleteRateResult implements UseCaseResponse {
        private final boolean deleted;

        public DeleteRateResult(boolean deleted) {
            this.deleted = deleted;
        }
    }
}
