/*
 * Saves each history detail page locally and in the repository cache, then finishes or asks for
 * the next page by advancing the page number on the same request object. Errors clear the
 * request's pending entry first.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.data.request.HistoryDetailRequest;
import app.client.mobile.core.data.response.HistoryDetailPage;
import app.client.mobile.core.data.response.error.ApiError;
import app.data.local.LocalDataSource;

class HistoryDetailPagingCallback implements DataSource.HistoryDetailCallback
{
	final Repository repository;
	final HistoryDetailRequest request;
	final DataSource.HistoryDetailCallback callback;

	HistoryDetailPagingCallback(Repository repository, HistoryDetailRequest request, DataSource.HistoryDetailCallback callback)
	{
		this.repository = repository;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onSuccess(HistoryDetailPage page)
	{
		// A null page is forwarded as a success without saving.
		if (page != null)
		{
			((LocalDataSource) repository.localDataSource).saveHistoryDetail(page);
			repository.cacheHistoryDetail(request, page);
			if (page.getPage() != null)
			{
				// Keep requesting the next page until the last one has been received
				if (page.getTotalPages() == null || page.getPage().intValue() >= page.getTotalPages().intValue())
				{
					callback.onSuccess(page);
				}
				else
				{
					// Example: page 1 of totalPages 3 sets page 2 and requests again with the
					// downstream callback, not this instance. Page 3 of 3, or a null totalPages,
					// finishes with this page.
					request.setPage(page.getPage().intValue() + 1);
					repository.requestHistoryDetail(request, callback);
				}
			}
			else
			{
				callback.onSuccess(page);
			}
		}
		else
		{
			callback.onSuccess(page);
		}
	}

	@Override
	public void onError(ApiError error)
	{
		Repository.clearPending(repository, request);
		callback.onError(error);
	}
}
