/*
 * Signs a user in by sending LoginCredentials through the service's login call. The outcome
 * reaches the use case through LoginCallback, which wraps a UserProfile as a LoginResult on
 * success, or calls handleFailure on an error or an empty reply.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.UserProfile;
import app.cache.entity.LoginCredentials;
import app.cache.sync.ApiCallbacks;

public class LoginUseCase
        extends AsyncUseCase<LoginUseCase.LoginParams,
        LoginUseCase.LoginResult> {

    /**
     * LoginCallback reads this when it reports an error or an empty reply.
     */
    final ApiCallbacks service;

    public LoginUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(LoginParams request) {
        this.service.login(request.params, new LoginCallback(this));
    }

    public static final class LoginParams implements UseCaseRequest {
        private final LoginCredentials params;
        public LoginParams(LoginCredentials params) {
            this.params = params;
        }

        public LoginCredentials getParams() {
            return params;
        }
    }

    public static final class LoginResult implements UseCaseResponse {
        private final UserProfile session;

        public LoginResult(UserProfile session) {
            this.session = session;
        }

        public UserProfile getSession() {
            return session;
        }
    }
}
