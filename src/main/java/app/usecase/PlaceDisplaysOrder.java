package app.usecase;

import app.api.response.ReceiptResponse;
import app.async.AsyncUseCase;
import app.cache.entity.CampaignList;
import app.cache.sync.ApiCallbacks;
import app.data.order.PromoLine;
import app.session.SessionData;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.BooleanUtils;

/**
 * Places a displays order. The input list is filtered and converted into a CampaignList when
 * Request is built, not in execute.
 */
public class PlaceDisplaysOrder extends AsyncUseCase<PlaceDisplaysOrder.Request, PlaceDisplaysOrder.Result> {
	final ApiCallbacks api;

	public PlaceDisplaysOrder(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		api.placeDisplaysOrder(requestValues.items, new PlaceDisplaysOrderCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final ReceiptResponse result;
		
		public Result(ReceiptResponse response) { result = response; }
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final CampaignList items = new CampaignList();
		
		public Request(List<DisplaytItem> tmp) {
			ArrayList<PromoLine> list = new ArrayList<>();
			// tmp must not be null. An empty list still produces a CampaignList with the store id
			// set and no campaigns.
			for (DisplaytItem item : tmp) {
				// only items with an overridden selection or an expected quantity are sent
				if (item.hasStatusChanged() || item.hasQuantityChanged()) {
					// An expected quantity, when present, replaces the item's quantity. A
					// changed status (the confirmed flag) replaces the deferred status, which
					// counts as true when not 0.
					PromoLine promoLine = new PromoLine(item.getItemId(), item.hasQuantityChanged() ? String.valueOf(item.getExpectedQuantity()) : item.getQuantity(), item.hasStatusChanged() ? item.isConfirmed() : BooleanUtils.toBoolean(item.getDeferredStatus()), item.getDeferredType());
					list.add(promoLine);
				}
			}
			// The store id is read from the session when the Request is built, so a request built
			// earlier keeps the code from that moment.
			items.setStoreId(SessionData.getInstance().getCode());
			items.setCampaigns(list);
		}
	}
}
