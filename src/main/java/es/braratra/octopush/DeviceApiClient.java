package es.braratra.octopush;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls the push server's device paths. The base URL is R.string.OCTOPUSH_ENDPOINT; the system
 * property octopush.api.url overrides it (tests point it at a server on this machine).
 */
public class DeviceApiClient {

    /**
     * Told when a position report was accepted.
     */
    public interface PositionListener {
        void onRegistered();
    }

    private final OctopushDeviceApi api;
    private final OctopushAckApi ackApi;

    public DeviceApiClient() {
        final String baseUrl = System.getProperty("octopush.api.url",
                OctopushConfig.getInstance().getContext().getString(StringResources.OCTOPUSH_ENDPOINT));
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpUtils.createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(OctopushDeviceApi.class);
        ackApi = retrofit.create(OctopushAckApi.class);
    }

    public void register2(RegisterRequest request, ResultListener listener) {
        api.register(request).enqueue(new ListenerCallback(listener));
    }

    public void unregister(RegisterRequest request, ResultListener listener) {
        api.unregister(request).enqueue(new ListenerCallback(listener));
    }

    /**
     * A refused report is dropped; the next alarm sends a new one.
     */
    public void registerPosition2(PositionRequest request, final PositionListener listener) {
        api.registerPosition(request).enqueue(new ResponseCallback<PushModel>() {
            @Override
            void onSuccess(List<PushModel> data) {
                listener.onRegistered();
            }

            @Override
            void onError(ApiError error) {
            }
        });
    }

    /**
     * Tells the push server that this device opened the push messageId; the reply is not awaited.
     */
    public void notificationAck(String messageId) {
        final OctopushConfig config = OctopushConfig.getInstance();
        ackApi.notificationACK(config.getContext().getString(StringResources.OCTOPUSH_APP_KEY), config.getDeviceId(), messageId)
                .enqueue(new ResponseCallback<PushModel>() {
                    @Override
                    void onSuccess(List<PushModel> data) {
                    }

                    @Override
                    void onError(ApiError error) {
                    }
                });
    }

    /**
     * Hands a reply to a ResultListener.
     */
    private static class ListenerCallback extends ResponseCallback<PushModel> {

        private final ResultListener listener;

        ListenerCallback(ResultListener listener) {
            this.listener = listener;
        }

        @Override
        void onSuccess(List<PushModel> data) {
            listener.onSuccess();
        }

        @Override
        void onError(ApiError error) {
            listener.onError(error);
        }
    }
}
