package app.usecase;

import app.api.response.VideoList;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Feeds the help-videos listener into GetHelpVideosListUseCase. The VideoList from a success is wrapped in
 * GetHelpVideosListUseCase.Result; failures are handed to the owner's handleFailure.
 */
class GetHelpVideosListCallback implements ApiCallbacks.GetHelpVideosListListener {
	final GetHelpVideosListUseCase owner;
	
	GetHelpVideosListCallback(GetHelpVideosListUseCase ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(VideoList videoList) {
		AppLog.logInfo("GetHelpVideosListUC", "onGetHelpVideosListSuccess");

		GetHelpVideosListUseCase.Result response = new GetHelpVideosListUseCase.Result(videoList);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("GetHelpVideosListUC", "onGetHelpVideosListFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
