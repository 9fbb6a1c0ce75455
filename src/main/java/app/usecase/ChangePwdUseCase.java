/*
 * Submits a PasswordUpdate through ApiCallbacks.changePassword, pairing each call with a new
 * ChangePwdCallback that reports back to this use case.
 */
package app.usecase;

import app.api.response.ProfileResponse;
import app.async.AsyncUseCase;
import app.cache.entity.PasswordUpdate;
import app.cache.sync.ApiCallbacks;

/**
 * Sends a password update and returns the api's ProfileResponse wrapped in Result.
 */
public class ChangePwdUseCase extends AsyncUseCase<ChangePwdUseCase.Request, ChangePwdUseCase.Result> {

    /**
     * Package-private so ChangePwdCallback can hand it to handleFailure on error.
     */
    final ApiCallbacks api;

    public ChangePwdUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        api.changePassword(request.getParams(), new ChangePwdCallback(this));
    }


    /**
     * Holds the PasswordUpdate that execute forwards unchanged to changePassword.
     */
    public static final class Request implements UseCaseRequest {
        private final PasswordUpdate params;

        public Request(PasswordUpdate params) {
            this.params = params;
        }

        public PasswordUpdate getParams() {
            return params;
        }
    }


    /**
     * Built by ChangePwdCallback.onResult around the ProfileResponse it receives.
     */
    public static final class Result implements
            UseCaseResponse {
        private final ProfileResponse result;

        public Result(ProfileResponse result) {
            this.result = result;
        }

        public ProfileResponse getResult() {
            return result;
        }
    }

}
