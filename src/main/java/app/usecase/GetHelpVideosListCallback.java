package app.usecase;

import app.api.response.VideoList;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Feeds the help-videos listener into AccountUseCase. The VideoList from a success is wrapped in
 * AccountUseCase.Result; failures are handed to the owner's handleFailure.
 */
class GetHelpVideosListCallback implements ApiCallbacks.GetHelpVideosListListener {
	final AccountUseCase owner;
	
	GetHelpVideosListCallback(AccountUseCase ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(VideoList videoList) {
		AppLog.logInfo("GetHelpVideosListUC", "onGetHelpVideosListSuccess");

		AccountUseCase.Result response = new AccountUseCase.Result(videoList);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("GetHelpVideosListUC", "onGetHelpVideosListFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
