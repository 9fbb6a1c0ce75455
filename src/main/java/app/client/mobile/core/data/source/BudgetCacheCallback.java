/*
 * Stores a budget result before handing it to the caller's BudgetCallback, and on failure clears
 * the request's pending entry through Repository.clearPending before forwarding the error.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.data.request.BudgetRequest;
import app.client.mobile.core.data.response.BudgetResponse;
import app.client.mobile.core.data.response.error.ApiError;
import app.data.local.LocalDataSource;

class BudgetCacheCallback implements DataSource.BudgetCallback
{
	final Repository repository;
	final BudgetRequest request;
	final DataSource.BudgetCallback callback;

	BudgetCacheCallback(Repository repository, BudgetRequest request, DataSource.BudgetCallback callback)
	{
		this.repository = repository;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onSuccess(BudgetResponse response)
	{
		// A null response skips both the local save and the repository cache, but it still reaches
		// the caller as a success.
		if (response != null)
		{
			((LocalDataSource) repository.localDataSource).saveBudget(request, response);
			repository.cacheBudget(request, response);
		}
		callback.onSuccess(response);
	}

	@Override
	public void onError(ApiError error)
	{
		Repository.clearPending(repository, request);
		callback.onError(error);
	}
}
