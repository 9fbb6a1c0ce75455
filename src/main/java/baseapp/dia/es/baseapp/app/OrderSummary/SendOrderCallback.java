/*
 * Handles the send-order result, and both paths first clear the presenter's loading flag and hide
 * progress. A message result sets delivery option 2 with no text. Otherwise the returned orders
 * are joined into one planning text, with option 1 or 0 chosen by openDialog, which is fixed when
 * the callback is built. Errors use the same code-based handling as the repeated-order check.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.ProductOrderUpdate;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.Order;

class SendOrderCallback implements AsyncUseCase.UseCaseCallback<ProductOrderUpdate.Result> {
    final boolean openDialog;
    final OrderSummaryPresenter owner;

    SendOrderCallback(OrderSummaryPresenter owner, boolean openDialog) {
        this.owner = owner;
        this.openDialog = openDialog;
    }

    @Override
    public void onSuccess(ProductOrderUpdate.Result result) {
        owner.loading = false;
        owner.view.hideProgress();

        if (result.getResult().isMessage()) {
            owner.view.setDeliveryOption(2, null, result.getResult().isWithoutSlot());
        }
        else {
            // Builds one formatted line per order, giving each order's type and planning, with
            // lines separated by newlines. For example, two orders give two lines joined by one
            // newline with none trailing, and zero orders give an empty string.
            StringBuilder orderPlanning = new StringBuilder();

            for (int i = 0; i < result.getResult().getOrders().size(); i++) {
                Order reservation = result.getResult().getOrders().get(i);

                if (i != 0) {
                    orderPlanning.append("\n");
                }

                orderPlanning.append(String.format(LocaleResources.getResources().getString(R.string.info_order_planning_dialog), reservation.getOrderType(), reservation.getPlanning()));
            }

            // openDialog true passes 1 and false passes 0, and isWithoutSlot is passed through
            // unchanged.
            owner.view.setDeliveryOption(openDialog ? 1 : 0, orderPlanning.toString(), result.getResult().isWithoutSlot());
        }
    }

    @Override public void onError(String error, Integer code) {
        owner.loading = false;
        owner.view.hideProgress();

        // Code 99 finishes with a result and code 3 shows the confirmation. Anything else,
        // including null, is parsed as VersionInfo.
        if (code != null && 99 == code) {
            owner.view.finishWithResult();
        }
        else if (code != null && code == 3) {
            owner.view.showConfirmation(LocaleResources.getResources().getString(R.string.send_order_error), LocaleResources.getResources().getString(R.string.send_order_error_message));
        }
        else {
            try {
                VersionInfo versionInfo = owner.gson.fromJson(error, VersionInfo.class);

                if (versionInfo != null) {
                    owner.view.showVersionUpgrade(versionInfo);
                }
                else {
                    owner.view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            }
            catch (Exception e) {
                owner.view.showError(LocaleResources.getResources().getString(R.string.something_went_wrong));
            }
        }
    }
}
