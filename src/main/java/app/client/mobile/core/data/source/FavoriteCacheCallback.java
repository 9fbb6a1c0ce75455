/*
 * Records a favorite change locally once the server accepts it, then forwards the server's
 * response to the caller's FavoriteCallback. Errors pass straight through without touching local
 * storage.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.App;
import app.client.mobile.core.data.request.FavoriteRequest;
import app.client.mobile.core.data.response.FavoriteResponse;
import app.client.mobile.core.data.response.error.ApiError;
import app.client.mobile.core.data.response.error.FavoriteError;
import app.data.local.LocalDataSource;

import com.dia.comercial.franquicias.R;

class FavoriteCacheCallback implements DataSource.FavoriteCallback
{
	final Repository repository;
	final FavoriteRequest request;
	final DataSource.FavoriteCallback callback;

	FavoriteCacheCallback(Repository repository, FavoriteRequest request, DataSource.FavoriteCallback callback)
	{
		this.repository = repository;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onSuccess(FavoriteResponse response)
	{
		// Without a request there is no product id or flag to save. The caller then gets a
		// FavoriteError with the something_went_wrong text, even though the server succeeded.
		if (request != null)
		{
			((LocalDataSource) repository.localDataSource).saveFavorite(request.getProductId(), request.isFavorite());
			callback.onSuccess(response);
		}
		else
		{
			callback.onError(new FavoriteError(App.getContext().getString(R.string.something_went_wrong)));
		}
	}

	@Override
	public void onError(ApiError error)
	{
		callback.onError(error);
	}
}
