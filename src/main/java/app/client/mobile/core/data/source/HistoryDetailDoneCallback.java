/*
 * Ends the history chain. Once the detail request started by HistoryResultCallback finishes, it
 * returns the original HistoryResponse, not the detail page, to the caller's HistoryCallback, or
 * it forwards the error.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.data.response.HistoryDetailPage;
import app.client.mobile.core.data.response.HistoryResponse;
import app.client.mobile.core.data.response.error.ApiError;

class HistoryDetailDoneCallback implements DataSource.HistoryDetailCallback
{
	final HistoryResultCallback resultCallback;
	final HistoryResponse history;

	HistoryDetailDoneCallback(HistoryResultCallback resultCallback, HistoryResponse history)
	{
		this.resultCallback = resultCallback;
		this.history = history;
	}

	@Override
	public void onSuccess(HistoryDetailPage page)
	{
		resultCallback.tokenCallback.callback.onSuccess(history);
	}

	@Override
	public void onError(ApiError error)
	{
		resultCallback.tokenCallback.callback.onError(error);
	}
}
