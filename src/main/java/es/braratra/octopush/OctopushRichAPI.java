/*
 * Retrofit endpoints for rich messages: fetch one by id, search with a RichRequest filter, and
 * modify one. Replies are parsed as ApiResponse<Object>, which leaves the data untyped for the
 * caller to convert.
 */
package es.braratra.octopush;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OctopushRichAPI {


    @GET("services/2.0/rich/getById/{cipherId}/{udid}/{apikey}/{read}")
    Call<ApiResponse<Object>> getRichContentById(
            @Path("cipherId") String cipherId,
            @Path("udid") String udid,
            @Path("apikey") String apiKey,
            @Path("read") String read);

    @POST("services/2.0/rich/find")
    Call<ApiResponse<Object>> getRichContentWithFilter(@Body RichRequest filters);


    @POST("services/2.0/rich/modify")
    Call<ApiResponse<Object>> updateRichMessage(@Body RichRequest filters);

}
