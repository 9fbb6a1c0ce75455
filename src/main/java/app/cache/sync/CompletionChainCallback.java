/*
 * Sends a profile from the first lookup straight to the listener. When that lookup is empty or
 * fails, it repeats the login on client.remote with the same credentials and routes the second
 * outcome to completion, not to listener. The error path also refreshes the timestamp kept for
 * those credentials before retrying.
 */
package app.cache.sync;

import app.api.response.UserProfile;
import app.cache.entity.LoginCredentials;

import app.response.wrap.BaseWrapper;

// Falls back to the remote source when the first result is empty or fails
class CompletionChainCallback implements ApiCallbacks.UserProfileCallback {

    final RequestThrottler client;
    final ApiCallbacks.UserProfileCallback listener;
    final LoginCredentials request;
    final ApiCallbacks.UserProfileCallback completion;

    CompletionChainCallback(RequestThrottler client,
                            ApiCallbacks.UserProfileCallback listener,
                            LoginCredentials request,
                            ApiCallbacks.UserProfileCallback completion) {
        this.client = client;
        this.listener = listener;
        this.request = request;
        this.completion = completion;
    }

    @Override
    public void onResult(UserProfile data) {
        // Only this path reaches listener; completion is not notified when the first lookup
        // succeeds.
        listener.onResult(data);
    }

    @Override
    public void onEmpty() {
        // Nothing goes to listener here; completion alone receives whatever the remote login
        // produces.
        client.remote.login(request, completion);
    }

    @Override
    public void onError(BaseWrapper reason) {
        client.refreshTimestamp(request);
        client.remote.login(request, completion);
    }
}
