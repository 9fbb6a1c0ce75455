/*
 * Saves a non-null help video list to the local store and forwards the result or the error to the
 * listener.
 */
package app.cache.sync;

import app.api.response.VideoListResponse;

import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

class HelpVideosForwardingCallback implements ApiCallbacks.VideoListCallback {

    final RequestThrottler client;
    final ApiCallbacks.VideoListCallback listener;

    HelpVideosForwardingCallback(RequestThrottler client,
                                 ApiCallbacks.VideoListCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onResult(VideoListResponse data) {
        // There is no request stamp in this class, so recordResponse is never called; only the
        // cache is updated.
        if (data != null) {
            ((LocalDataSource) client.cache).saveHelpVideos(data);
        }
        listener.onResult(data);
    }

    @Override
    public void onError(BaseWrapper reason) {
        listener.onError(reason);
    }
}
