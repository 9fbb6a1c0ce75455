/*
 * Retrofit endpoints for reading and writing user segments; each one POSTs a SegmentRequest and
 * returns untyped ApiResponse data.
 */
package es.braratra.octopush;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OctopushSegmentApi {

    @POST("services/2.0/segments/getSegments")
    Call<ApiResponse<Object>> getSegments(@Body SegmentRequest filters);

    @POST("services/2.0/segments/setSegments")
    Call<ApiResponse<Object>> setSegments(@Body SegmentRequest segmentRequest);

    @POST("services/2.0/segments/setAllSegments")
    Call<ApiResponse<Object>> setAllSegments(@Body SegmentRequest segmentRequest);

    /**
     * getSegment carries the segment id as a path segment in addition to the request body.
     */
    @POST("services/2.0/segments/getSegment/{segmentId}")
    Call<ApiResponse<Object>> getSegment(@Body SegmentRequest segmentRequest, @Path("segmentId") String segmentId);


}
