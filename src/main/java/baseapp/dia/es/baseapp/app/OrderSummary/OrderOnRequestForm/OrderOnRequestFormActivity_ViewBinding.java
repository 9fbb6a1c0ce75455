/*
 * Connects the form activity's fields to views found in the given source view. It routes clicks on
 * the send button to sendOrderOnRequest through SendOrderClickListener. unbind reverses this by
 * clearing every bound field and the button's listener, and it may run only once.
 */
package baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderOnRequestFormActivity_ViewBinding implements Unbinder {
  private OrderOnRequestFormActivity target;

  private View viewSendOrderOnRequest;

  public OrderOnRequestFormActivity_ViewBinding(final OrderOnRequestFormActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.toolbarOrderSummary = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarOrderSummary'", Toolbar.class);
    target.customer_name = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'customer_name'", EditText.class);
    target.customer_phone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'customer_phone'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_order_on_request, "field 'progress'", FrameLayout.class);
    target.containerButton = Utils.findRequiredViewAsType(source, R.id.fl_order_on_request_confirm_button, "field 'containerButton'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.send_order_on_request, "method 'sendOrderOnRequest'");
    // The button is kept so unbind can detach its listener.
    viewSendOrderOnRequest = view;
    view.setOnClickListener(new SendOrderClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderOnRequestFormActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarOrderSummary = null;
    target.customer_name = null;
    target.customer_phone = null;
    target.progress = null;
    target.containerButton = null;

    viewSendOrderOnRequest.setOnClickListener(null);
    viewSendOrderOnRequest = null;
  }
}
