/*
 * Handles the history reply for HistoryTokenCallback. A non-empty response creates a local history
 * record and starts a detail request for it. Only when that request finishes does
 * HistoryDetailDoneCallback pass the original response to the caller.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.App;
import app.client.mobile.core.data.request.HistoryDetailRequest;
import app.client.mobile.core.data.response.HistoryResponse;
import app.client.mobile.core.data.response.error.ApiError;
import app.client.mobile.core.data.response.error.EmptyHistoryError;
import app.data.local.LocalDataSource;

import com.dia.comercial.franquicias.R;

class HistoryResultCallback implements DataSource.HistoryCallback
{
	final HistoryTokenCallback tokenCallback;

	HistoryResultCallback(HistoryTokenCallback tokenCallback)
	{
		this.tokenCallback = tokenCallback;
	}

	@Override
	public void onSuccess(HistoryResponse response)
	{
		if (response != null && response.getEntries() != null && !response.getEntries().isEmpty())
		{
			((LocalDataSource) tokenCallback.repository.localDataSource).open();
			// The id of the newly inserted history record keys the detail request, together with
			// the store id.
			long recordId = ((LocalDataSource) tokenCallback.repository.localDataSource).insertRecord("history", tokenCallback.storeId);
			HistoryDetailRequest request = new HistoryDetailRequest(tokenCallback.storeId, Long.valueOf(recordId));
			request.setStatus(Integer.valueOf(0));
			request.setPage(1);
			tokenCallback.repository.requestHistoryDetail(request, new HistoryDetailDoneCallback(this, response));
		}
		else
		{
			// A null response, null entries or an empty list all become EmptyHistoryError with the
			// no_data text.
			tokenCallback.callback.onError(new EmptyHistoryError(App.getContext().getString(R.string.no_data)));
		}
	}

	@Override
	public void onError(ApiError error)
	{
		tokenCallback.callback.onError(error);
	}
}
