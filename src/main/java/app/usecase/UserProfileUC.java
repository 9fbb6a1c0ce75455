/*
 * Loads a user's profile asynchronously. execute passes the name String from the Request and a new
 * UserProfileCallback bound to this use case to the gateway's getUserProfile. The callback then
 * delivers the UserContact or the failure back through this use case.
 */
package app.usecase;

import app.api.response.UserContact;
import app.async.AsyncUseCase;
import app.cache.sync.ApiCallbacks;

public class UserProfileUC extends AsyncUseCase<UserProfileUC.Request, UserProfileUC.Result> {
    final ApiCallbacks gateway;

    public UserProfileUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final UserProfileUC.Request r) {
        gateway.getUserProfile(r.name, new UserProfileCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        /**
         * Passed to the gateway exactly as given, with no check here for null or empty values.
         */
        private final String name;

        public Request(String name) {
            this.name = name;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final UserContact response;

        public Result(UserContact response) {
            this.response = response;
        }

        public UserContact getResponse() {
            return response;
        }
    }
}
