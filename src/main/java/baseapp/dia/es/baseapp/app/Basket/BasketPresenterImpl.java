package baseapp.dia.es.baseapp.app.Basket;

import android.text.TextUtils;

import app.cache.entity.DefaultEntity;
import app.cache.entity.HistoryRef;
import app.cache.entity.IdHolder;
import app.cache.entity.TimedRecord;
import app.data.order.Product;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetBasketInfoUseCase;
import app.usecase.GetBasketProductsUseCase;
import app.usecase.GetHistorySavedOrdersUseCase;
import app.usecase.ProductQuery;
import app.usecase.SaveBasketOrderUseCase;
import app.usecase.SetBasketItemUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Presenter for the basket screen. It pages products 20 at a time into items, sends quantity
 * changes, requests the totals and saves the basket under a name. Its callbacks write directly to
 * its package-private fields.
 */
final class BasketPresenterImpl implements BasketPresenter
{
	private Product filter = new Product();

	private TaskExecutor repository;
	private GetBasketProductsUseCase listRequest;
	private SetBasketItemUseCase quantityRequest;
	private GetBasketInfoUseCase totalsRequest;
	private ProductQuery optionsRequest;
	private SaveBasketOrderUseCase saveRequest;
	private GetHistorySavedOrdersUseCase countRequest;
	/**
	 * Saved-order count from the last OrderCountCallback; SaveOrderCallback reads it.
	 */
	int orderCount;

	/**
	 * Offset of the next page to request. PageLoadCallback advances it by 20, and it returns to 0
	 * whenever the filter, the sort mode or the basket is reset.
	 */
	int offset = 0;
	/**
	 * True while a save request is pending; SaveOrderCallback clears it on success and on error.
	 */
	boolean saving = false;

	//Order mode
	private int sortMode = 0;

	BasketView view;
	final Gson gson;
	/**
	 * Accumulated pages. Adapter positions index into this list, so it must stay in step with the
	 * rows shown. Resets replace the instance instead of clearing it.
	 */
	ArrayList<ProductDetail> items;

	BasketPresenterImpl(BasketView view,TaskExecutor tasks,GetBasketProductsUseCase listData,SetBasketItemUseCase setQuantity,
					 GetBasketInfoUseCase getInfo,ProductQuery productQuery,SaveBasketOrderUseCase saveOrder,GetHistorySavedOrdersUseCase orderCount)
	{
		this.view = view;
		repository = tasks;
		listRequest = listData;
		quantityRequest = setQuantity;
		totalsRequest = getInfo;
		optionsRequest = productQuery;
		saveRequest = saveOrder;
		countRequest = orderCount;
		items = new ArrayList<>();
		gson = new Gson();
		// The list is set up before any data loads.
		view.setupList();
	}

	@Override
	public void saveNamedOrder()
	{
		HistoryRef entity = new HistoryRef();
		entity.setHistoryId(Integer.valueOf(SessionData.getInstance().getCode()));
		GetHistorySavedOrdersUseCase.Request request = new GetHistorySavedOrdersUseCase.Request(entity);
		repository.execute(countRequest, request, new OrderCountCallback(this));
	}

	public void refreshView()
	{
		// If the list of items is empty, update the view to show that nothing is present.
		if (items.isEmpty())
		{
			view.hideOrderButtons();

			// The filter counts as unset only when all five of its parts are empty; this decides
			// which empty-state views are shown.
			if (filter.getIntFlags().isEmpty() && filter.getFlags().isEmpty() &&
				filter.getProductTypes().isEmpty()
				&& filter.getEntries().isEmpty() && TextUtils.isEmpty(filter.getDescriptionText()))
			{
				view.showEmptyBasket();
				view.hideEmptyFilter();
			}
			else
			{
				view.showEmptyFilter();
				view.hideEmptyBasket();
			}
		}
		else
		{
			view.showOrderButtons();
			view.hideEmptyBasket();
			view.hideEmptyFilter();
			view.showBasketBar();
		}
		view.hideProgress();
	}

	@Override
	public Product getOrder()
	{
		return filter;
	}

	@Override
	public int getSortMode()
	{
		return sortMode;
	}

	@Override
	public void calculateTotals()
	{
		// Request the next page of products in the current basket
		view.showProgress();
		// Prepare a new request with the current offset and the current filter
		DefaultEntity entity = new DefaultEntity();
		// The offset and limit must stay in step, because PageLoadCallback adds the same 20. The
		// third page requests offset 40 with limit 20.
		entity.setQuantity(offset);
		entity.setMinimum(20);
		entity.setProductId(Integer.valueOf(SessionData.getInstance().getCode()));
		entity.setSlot(filter);
		entity.setPosition(sortMode);
		GetBasketProductsUseCase.Params params = new GetBasketProductsUseCase.Params(entity);
		// and call the API so it can serve the information about the current basket content as a product list
		repository.execute(listRequest, params, new PageLoadCallback(this));
	}

	@Override
	public void addProductToCart(String sku, int pos)
	{
		view.showProgress();
		// If the current product list is empty, we return
		if (items == null || items.isEmpty())
			return;
		// Get the information for this product
		ProductDetail entity = items.get(pos);
		// Send the quantity decreased by one
		int val = entity.getAmount().intValue() - 1;
		// Points are the bulk count times the new quantity: bulk count 6 and amount 3 send 2 and
		// 12. An amount of 1 sends 0, which removes the row on success. getBulkCount must parse as
		// a number.
		sendQuantityUpdate(sku, pos, val, Double.parseDouble(entity.getBulkCount()) * val);
	}

	@Override
	public void setSortMode(int mode)
	{
		sortMode = mode;
		offset = 0;
		// Changing the sort mode restarts paging from the first page.
		items = new ArrayList<>();
		view.clearItems();
	}

	@Override
	public void saveOrder(Product query)
	{
		// Set the current filter object to be sent to the server
		filter = query;
		offset = 0;
		// Also if we had any item in the list we reset it, because the result may vary
		items = new ArrayList<>();
		view.clearItems();
	}

	@Override
	public void updateQuantity(String sku, int pos)
	{
		view.showProgress();
		// If the current product list is empty, we return
		if (items == null || items.isEmpty())
			return;
		// Get the information for this product
		ProductDetail entity = items.get(pos);
		// Send the quantity increased by one
		int val = entity.getAmount().intValue() + 1;
		// With bulk count 6 and amount 3, this sends 4 and 24 points.
		sendQuantityUpdate(sku, pos, val, Double.parseDouble(entity.getBulkCount()) * val);
	}

	@Override
	public void refreshBasket()
	{
		// Resets the basket data
		view.clearItems();
		// Clear the product list and prepare itself to load all the products that came to the current basket
		items = new ArrayList<>();
		offset = 0;
		calculateTotals();
	}

	/**
	 * The caller supplies the absolute quantity; points use the same bulk count multiplication as
	 * the step updates.
	 */
	@Override
	public void moveProduct(String sku, int pos, int val)
	{
		view.showProgress();
		// If the current product list is empty, we return
		if (items == null || items.isEmpty())
			return;
		// Send the given quantity for this product
		sendQuantityUpdate(sku, pos, val, Double.parseDouble(items.get(pos).getBulkCount()) * val);
	}

	@Override
	public void loadBasket()
	{
		view.showProgress();
		// Request the basket summary for the current customer
		IdHolder entity = new IdHolder();
		entity.setIdentifier(Integer.valueOf(SessionData.getInstance().getCode()));
		GetBasketInfoUseCase.Params params = new GetBasketInfoUseCase.Params(entity);
		repository.execute(totalsRequest, params, new TotalsCallback(this));
	}

	@Override
	public void removeProduct(String name)
	{
		// Calls are ignored while a save is pending, so repeated taps cannot send duplicate saves.
		if (saving)
			return;

		saving = true;
		view.showProgress();
		SaveBasketOrderUseCase.Request params = new SaveBasketOrderUseCase.Request(SessionData.getInstance().getCode(), name, null);
		// Saves the current basket as a named order
		repository.execute(saveRequest, params, new SaveOrderCallback(this));
	}

	/**
	 * The points are sent as a double weight. pos is used only by the callback to update items.
	 */
	private void sendQuantityUpdate(String sku, int pos, int val, double points)
	{
		// Sends a new request to the server to update the amount for the specified item
		TimedRecord entity = new TimedRecord();
		entity.setPriority(SessionData.getInstance().getCode());
		entity.setLabel(sku);
		entity.setCount(val);
		entity.setWeight(points);
		// The request is a set quantity for a product on the basket
		SetBasketItemUseCase.Request params = new SetBasketItemUseCase.Request(entity);
		repository.execute(quantityRequest, params, new QuantityUpdateCallback(this, val, pos));
	}
}
