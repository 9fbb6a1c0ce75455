package es.braratra.octopush;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

// ---------------------------------------------
public interface OctopushAckApi {

    //-------------------------------------------------
    @GET("services/2.0/push/ack/{applicationId}/{deviceId}/{messageId}")
    Call<ApiResponse<PushModel>> notificationACK(
            @Path("applicationId") String applicationId,
            @Path("deviceId") String deviceId,
            @Path("messageId") String messageId
    );
}
