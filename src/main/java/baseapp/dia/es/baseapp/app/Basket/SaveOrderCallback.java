package baseapp.dia.es.baseapp.app.Basket;

import app.di.LocaleResources;
import app.util.AppLog;
import app.async.AsyncUseCase;
import app.usecase.SaveBasketOrderUseCase;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

/**
 * Use case callback that controls the save process for a basket, if the save confirms, we reload the contents of the basket
 * and show a success message, otherwise, we let the user know there was a problem with saving the order
 */
class SaveOrderCallback implements AsyncUseCase.UseCaseCallback<SaveBasketOrderUseCase.Result>
{

	final BasketPresenterImpl presenter;

	SaveOrderCallback(BasketPresenterImpl presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(SaveBasketOrderUseCase.Result result)
	{
		// saving is cleared first on both paths, so removeProduct can start another save.
		presenter.saving = false;
		presenter.refreshBasket();
		// Reload the basket totals
		presenter.loadBasket();
		// The arguments are the new saved count, the limit of 100 and the remaining slots. For
		// example, orderCount 40 gives 41, 100 and 59. orderCount comes from the last
		// OrderCountCallback and is not refreshed here.
		presenter.view.showDialogMessage(String.format(LocaleResources.getResources().getString(R.string.pedido_guardado),
												  Integer.valueOf(presenter.orderCount + 1), Integer.valueOf(100), Integer.valueOf(100 - presenter.orderCount - 1)));
	}

	@Override
	public void onError(String error, Integer code)
	{
		presenter.saving = false;
		presenter.view.hideProgress();

		// Error code 99 is an expired session, which goes back to login
		if (code != null && 99 == code.intValue())
		{
			presenter.view.finishWithResult();
			return;
		}

		// The error text may contain a structured response
		try
		{
			// If the error text is not valid JSON for VersionInfo, Gson throws and the catch shows
			// the generic save error.
			VersionInfo neededInfo = presenter.gson.fromJson(error, VersionInfo.class);
			if(neededInfo != null)
				presenter.view.showVersionUpgrade(neededInfo);
			else
				// At the end, show a message to the user indicating that the order could not be saved
				presenter.view.showDialogMessage(LocaleResources.getResources().getString(R.string.error_guardar_pedido));
		}
		catch (Exception e)
		{
			AppLog.logErrorMessage("BasketPresenter", e);
			presenter.view.showDialogMessage(LocaleResources.getResources().getString(R.string.error_guardar_pedido));
		}
	}
}
