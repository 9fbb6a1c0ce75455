/*
 * Retrofit endpoints for device registration, unregistration and position reports; each POSTs its
 * request object as the body and parses the reply as ApiResponse<PushModel>.
 */
package es.braratra.octopush;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OctopushDeviceApi {

    @POST("services/2.0/device/register")
    Call<ApiResponse<PushModel>> register(@Body RegisterRequest request);


    @POST("services/2.0/device/unregister")
    Call<ApiResponse<PushModel>> unregister(@Body RegisterRequest request);

    @POST("services/2.0/device/sendPosition")
    Call<ApiResponse<PushModel>> registerPosition(@Body PositionRequest request);
}
