/*
 * Sends a BannerClassification to the service's getBannerClasifications and wraps any ResponseList
 * it yields as GetBannerClasificationsResult. The reply goes to a GetBannerClasificationsCallback
 * built with this instance, not to the return value of execute, so callers get the classifications
 * only through the result object.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.BannerClassification;
import app.cache.entity.ResponseList;
import app.cache.sync.ApiCallbacks;

/**
 * Loads banner classifications through ApiCallbacks.
 */
public class GetBannerClasificationsUseCase
        extends AsyncUseCase<GetBannerClasificationsUseCase.GetBannerClasificationsParams,
        GetBannerClasificationsUseCase.GetBannerClasificationsResult> {

    /**
     * Read by GetBannerClasificationsCallback on failure.
     */
    ApiCallbacks service;

    /**
     * The same service is used for every execute call on this instance.
     */
    public GetBannerClasificationsUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(GetBannerClasificationsParams request) {
        // request.params is read directly because the params class has no getter; Java allows it
        // since the field belongs to a nested class of this one.
        this.service.getBannerClasifications(request.params, new GetBannerClasificationsCallback(this));
    }

    public static final class GetBannerClasificationsParams implements UseCaseRequest {
        private final BannerClassification params;
        public GetBannerClasificationsParams(BannerClassification params) {
            this.params = params;
        }
    }

    public static final class GetBannerClasificationsResult implements UseCaseResponse {
        private final ResponseList clasifications;

        public GetBannerClasificationsResult(ResponseList clasifications) {
            this.clasifications = clasifications;
        }

        public ResponseList getClasifications() {
            return clasifications;
        }
    }
}
