/*
 * Handles a schedule response by checking its days. With none, the response goes straight to the
 * listener. Otherwise the days become the request's time slots, and getSchedule is called again on
 * client.remote, with a ForwardingIterCallback wrapping this object receiving the next result.
 */
package app.cache.sync;

import app.api.response.ScheduleResponse;
import app.cache.entity.ShopSlots;

import app.response.wrap.BaseWrapper;

class RetryOnEmptyCallback implements ApiCallbacks.ScheduleCallback {

    final RequestThrottler client;
    final ShopSlots request;
    final ApiCallbacks.ScheduleCallback listener;

    RetryOnEmptyCallback(RequestThrottler client, ShopSlots request, ApiCallbacks.ScheduleCallback listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResult(ScheduleResponse data) {
        // data is dereferenced without a null check, so a null response throws here.
        if (data.getDays() == null || data.getDays().isEmpty()) {
            listener.onResult(data);
        } else {
            // This mutates the ShopSlots request object before the second call, so the follow-up
            // request carries these slots.
            request.setTimeSlots(data.getDays());
            // The listener is not called directly on this branch; any later delivery depends on
            // the ForwardingIterCallback built from this instance.
            client.remote.getSchedule(request, new ForwardingIterCallback(this));
        }
    }

    @Override
    public void onError(BaseWrapper reason) {
        listener.onError(reason);
    }
}
