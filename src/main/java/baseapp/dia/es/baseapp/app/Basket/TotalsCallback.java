package baseapp.dia.es.baseapp.app.Basket;

import app.api.response.OrderSummary;
import app.async.AsyncUseCase;
import app.usecase.GetBasketInfoUseCase;

class TotalsCallback implements AsyncUseCase.UseCaseCallback<GetBasketInfoUseCase.Result>
{
	final BasketPresenterImpl presenter;

	TotalsCallback(BasketPresenterImpl presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(GetBasketInfoUseCase.Result result)
	{
		if (result != null && result.getResponse() != null)
		{
			// Read the basket totals from the summary
			OrderSummary summary = result.getResponse();
			int srt = summary.getRank();
			int slt = summary.getCount();
			int tsrt = summary.getQuantity();
			int stsrt = summary.getPosition();
			double sltsrt = summary.getWeight();
			double sft = summary.getDiscount();
			double ttsrt = summary.getPrice();
			int boxCount = summary.getIndex();

			// A box count of zero hides the basket bar, the same as when the summary is missing
			// or the request fails.
			if(boxCount == 0)
				presenter.view.hideBasketBar();

			presenter.view.updateTotals(srt, slt, tsrt, stsrt, sltsrt, sft, ttsrt, boxCount);
		}
		else
		{
			presenter.view.hideBasketBar();
			// Clears all the counters in the totals views to their initial state "0"
			presenter.view.updateTotals(0, 0, 0, 0, 0.0, 0.0, 0.0, 0);
		}
		// refreshView runs after the totals update on every success path, so the empty or
		// non-empty state is recomputed each time.
		presenter.refreshView();
	}

	@Override
	public void onError(String error, Integer code)
	{
		// On error the totals are zeroed before the message is shown.
		presenter.view.updateTotals(0, 0, 0, 0, 0.0, 0.0, 0.0, 0);
		presenter.view.hideBasketBar();
		presenter.refreshView();
		presenter.view.showMessage(error);
	}
}
