/*
 * Refreshes help videos for a StoreHolder. execute passes Params.holder to updateHelpVideos with a
 * new UpdateHelpVideosCallback. That callback wraps the VideoListResponse in a Result for
 * getCallback().onSuccess, or passes an error and this service to handleFailure.
 */
package app.usecase;

import app.api.response.VideoListResponse;
import app.async.AsyncUseCase;
import app.cache.entity.StoreHolder;
import app.cache.sync.ApiCallbacks;

public class UpdateHelpVideosUseCase
        extends AsyncUseCase<UpdateHelpVideosUseCase.Params, UpdateHelpVideosUseCase.Result>{

    final ApiCallbacks service;

    public UpdateHelpVideosUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.updateHelpVideos(requestResquest.holder, new UpdateHelpVideosCallback(UpdateHelpVideosUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        private final StoreHolder holder;

        public Params(StoreHolder holder) {
            this.holder = holder;
        }
    }

    public static final class Result implements UseCaseResponse {

        /**
         * No getter is declared, so only UpdateHelpVideosUseCase can read this field.
         */
        private final VideoListResponse response;

        public Result(VideoListResponse response) {
            this.response = response;
        }
    }

}
