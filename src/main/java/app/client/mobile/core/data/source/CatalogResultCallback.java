/*
 * Receives the catalog for CatalogTokenCallback. It saves and forwards a catalog that has
 * products, and reports an EmptyCatalogError otherwise. The repository and the caller's callback
 * are reached through the token callback it holds.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.App;
import app.client.mobile.core.data.response.CatalogResponse;
import app.client.mobile.core.data.response.error.ApiError;
import app.client.mobile.core.data.response.error.EmptyCatalogError;
import app.data.local.LocalDataSource;

import com.dia.comercial.franquicias.R;

class CatalogResultCallback implements DataSource.CatalogCallback
{
	final CatalogTokenCallback tokenCallback;

	CatalogResultCallback(CatalogTokenCallback tokenCallback)
	{
		this.tokenCallback = tokenCallback;
	}

	@Override
	public void onSuccess(CatalogResponse response)
	{
		// A null response, a null product list and an empty list all end as EmptyCatalogError with
		// the no_data text.
		if (response != null && response.getProducts() != null && !response.getProducts().isEmpty())
		{
			((LocalDataSource) tokenCallback.repository.localDataSource).open();
			((LocalDataSource) tokenCallback.repository.localDataSource).saveCatalog(response);
			tokenCallback.callback.onSuccess(response);
		}
		else
		{
			tokenCallback.callback.onError(new EmptyCatalogError(App.getContext().getString(R.string.no_data)));
		}
	}

	@Override
	public void onError(ApiError error)
	{
		tokenCallback.callback.onError(error);
	}
}
