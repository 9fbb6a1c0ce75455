/*
 * Loads the banner list in two requests. execute first asks the service for banner
 * classifications, and fetchBannersList then sends the caller's BannerFlags to getBannersList.
 * execute does not call fetchBannersList itself; it hands this use case and the params to
 * BannersListClassificationsCallback. GetBannersListCallback completes the flow: it wraps a
 * BannerMapResponse in a Result on success, or calls handleFailure with this service on error.
 */
package app.usecase;

import app.api.response.BannerMapResponse;
import app.async.AsyncUseCase;
import app.cache.entity.BannerClassification;
import app.cache.entity.BannerFlags;
import app.cache.sync.ApiCallbacks;

public class GetBannersListUseCase
        extends AsyncUseCase<GetBannersListUseCase.Params, GetBannersListUseCase.Result>{

    /**
     * Package-private and final, because GetBannersListCallback reads it to pass to handleFailure
     * on error.
     */
    final ApiCallbacks service;

    public GetBannersListUseCase(ApiCallbacks service){
        this.service = service;
    }

    /**
     * Package-private so BannersListClassificationsCallback can start the second request once the ids
     * are set.
     */
    void fetchBannersList(Params requestResquest){
        // A new GetBannersListCallback for each call ties the response to this use case instance.
        service.getBannersList(requestResquest.getRequest(), new GetBannersListCallback(GetBannersListUseCase.this));
    }

    /**
     * Each run sends a newly constructed BannerClassification. The caller's params travel
     * inside the callback until the ids arrive.
     */
    @Override
    protected void execute(Params requestResquest) {
        this.service.getBannerClasifications(new BannerClassification() , new BannersListClassificationsCallback(this,requestResquest));
    }


    public static final class Params implements UseCaseRequest {

        private final BannerFlags flags;

        public Params(BannerFlags flags) {
            this.flags = flags;
        }

        public BannerFlags getRequest() {
            return flags;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final BannerMapResponse response;

        public Result(BannerMapResponse response) {
            this.response = response;
        }

        public BannerMapResponse getResponse() {
            return response;
        }
    }

}
