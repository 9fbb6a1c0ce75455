/*
 * Butter Knife binding for DisplayListActivity. The constructor looks up each view by id in source
 * and assigns it to the activity's fields, and it wires the send button to onClickSendDisplays.
 * unbind nulls those fields, removes the click listener and then calls the base binding's unbind;
 * a second call throws.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.base.BaseExpandedToolBarActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class DisplayListActivity_ViewBinding extends BaseExpandedToolBarActivity_ViewBinding {
  private DisplayListActivity target;

  /**
   * Kept so unbind can remove the click listener from the send button.
   */
  private View sendView;

  public DisplayListActivity_ViewBinding(DisplayListActivity target,View source) {
    super(target,source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_campaigns_detail_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.flProgressContainerDisplayList = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_display_list, "field 'flProgressContainerDisplayList'", FrameLayout.class);
    target.recViewDisplayList = Utils.findRequiredViewAsType(source, R.id.rv_campaigns_detail_list, "field 'recViewDisplayList'", RecyclerView.class);
    target.dateSolicitud = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_date_solicitud, "field 'dateSolicitud'", TextView.class);
    target.dateInit = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_date_init, "field 'dateInit'", TextView.class);
    View view;
    // The send button is looked up once and cast separately, so the same View serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.bt_campaign_detail_send, "field 'btnSend' and method 'onClickSendDisplays'");
    target.btnSend = Utils.castView(view, R.id.bt_campaign_detail_send, "field 'btnSend'", Button.class);
    sendView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the next frame, so one
    // burst of taps sends at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendDisplays();
      }
    });
    target.tvEmptyDisplays = Utils.findRequiredViewAsType(source, R.id.tv_empty_displays, "field 'tvEmptyDisplays'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_total, "field 'total'", TextView.class);
    target.llSendDate = Utils.findRequiredViewAsType(source, R.id.ll_campaign_detail_send_date, "field 'llSendDate'", LinearLayout.class);
    target.tvDateSend = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_date_send, "field 'tvDateSend'", TextView.class);
    target.swPricesWithoutIva = Utils.findRequiredViewAsType(source, R.id.sw_prices_without_iva, "field 'swPricesWithoutIva'", Switch.class);
    target.close_info = Utils.findRequiredViewAsType(source, R.id.close_info, "field 'close_info'", LinearLayout.class);
    target.date_info = Utils.findRequiredViewAsType(source, R.id.ll_campaign_detail_date, "field 'date_info'", LinearLayout.class);
    target.ll_return_dates = Utils.findRequiredViewAsType(source, R.id.ll_campaign_list_item_return, "field 'll_return_dates'", LinearLayout.class);
    target.start_return_date = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_start_date_return, "field 'start_return_date'", TextView.class);
    target.end_return_date = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_end_date_return, "field 'end_return_date'", TextView.class);
  }

  @Override
  public void unbind() {
    DisplayListActivity target = this.target;
    // target doubles as the bound flag: it is cleared here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.flProgressContainerDisplayList = null;
    target.recViewDisplayList = null;
    target.dateSolicitud = null;
    target.dateInit = null;
    target.btnSend = null;
    target.tvEmptyDisplays = null;
    target.total = null;
    target.llSendDate = null;
    target.tvDateSend = null;
    target.swPricesWithoutIva = null;
    target.close_info = null;
    target.date_info = null;
    target.ll_return_dates = null;
    target.start_return_date = null;
    target.end_return_date = null;

    // Removing the listener stops the button from holding a reference to the activity.
    sendView.setOnClickListener(null);
    sendView = null;

    // Called last, so the base class clears its own bindings after this class's fields.
    super.unbind();
  }
}
