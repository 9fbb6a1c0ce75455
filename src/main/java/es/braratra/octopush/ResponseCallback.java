/*
 * Adapts Retrofit's callback into two outcomes: onSuccess with the response's data list, or
 * onError with an ApiError. Success requires an HTTP 2xx response with a body whose error object
 * has a code equal to RESULT_OK.
 */
package es.braratra.octopush;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T extends PushModel> implements Callback<ApiResponse<T>> {

    abstract void onSuccess(List<T> data);

    abstract void onError(ApiError error);

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        // Transport failures, such as having no network, are reported with the RESULT_UNKNOWN_USER
        // code and the throwable's message.
        onError(new ApiError(ApiCodes.RESULT_UNKNOWN_USER, t.getMessage()));
    }

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        if (response != null && response.isSuccessful() && response.body() != null &&
                response.body().getError() != null && response.body().getError().getCode() != null &&
                ApiCodes.RESULT_OK.equals(response.body().getError().getCode())) {
            onSuccess(response.body().getData());
        } else if (response != null && response.body() != null && response.body().getError() != null) {
            onError(response.body().getError());
        } else {
            // With no body or no error object, a generic error carrying the localised
            // generic_error text is reported; OctopushConfig must hold a Context at this point.
            onError(new ApiError(ApiCodes.RESULT_UNKNOWN_USER, OctopushConfig.getInstance().getContext().getString(StringResources.generic_error)));
        }
    }
}
