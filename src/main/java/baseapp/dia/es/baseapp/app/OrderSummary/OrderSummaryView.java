/*
 * Declares the operations the order summary screen offers to its logic. These cover listing and
 * clearing products, showing totals, the order code, status and delivery date, delivery options
 * and slots, banners, promotions and suggestions, and progress and refresh state. It also covers
 * errors, information, warnings, alerts and confirmations, and extends Refreshable.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import app.data.order.Product;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.ArrayList;
import java.util.List;

public interface OrderSummaryView extends Refreshable {


	void clearItems();

	void showOrderCode(String orderId, String descriptionId);

	void showStatus(String deliveryDate);

	void showDeliveryDate(String deliveryDate);

	void showItems(List<ProductDetail> items);

	void showPromotions(ArrayList<Banner> promotions);

	/**
	 * Counts are passed as ints and money amounts as doubles. typePromociones is passed separately
	 * from the promotions count.
	 */
	void showTotals(int items, int promotions, int units,int lines,
	                double totalCliente,double totalPVP,double total,
	                int typePromociones);

	void showVersionUpgrade(VersionInfo versionInfo);

	void setCheckoutEnabled(String message, boolean enabled);

	void updateItemQuantity(int position, int quantity);

	void setDeliveryOption(int optionId, String slotSelected, boolean enabledDelivery);

	void onSaveFinished();

	void setRefreshing(boolean active);

	void hideProgress();

	void showEmptyPromotions();

	void showBanners();

	void showError(String message);

	void showInfo(String message);

	void showAlert(String message, String intent);

	void showWarning(String message);

	void showDialog(Product product);

	void showConfirmation(String message, String intent);

	void hideBanners();

	void hideSuggestions();

	void showSlotSelected(String timeDelivery, int purchaseOrderId, String date);

	void hideEmptyPromotions();

	void showProgress();

	void showSuggestions();
}
