/*
 * Wires the twelve views of one campaign list row into a CampaignViewHolder and releases them
 * again. The constructor finds each view by id under the row's root view and stores it in the
 * holder's package-visible fields. unbind drops the holder reference first and then sets every
 * field to null, so the holder no longer reaches the row's views. CampaignViewHolder's constructor
 * runs this binding through ButterKnife.bind before it attaches its click listener, so every field
 * is set by the time the holder is used.
 */
package baseapp.dia.es.baseapp.app.Campaigns;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class CampaignsRVAdapter$CampaignViewHolder_ViewBinding implements Unbinder {
  private CampaignsRVAdapter.CampaignViewHolder target;

  public CampaignsRVAdapter$CampaignViewHolder_ViewBinding(CampaignsRVAdapter.CampaignViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or holds a different
    // view type under it, fails when the holder is created rather than later while data is bound.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_campaign_list_item, "field 'cardView'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_title, "field 'title'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_end_date, "field 'endDate'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_start_date, "field 'startDate'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_state, "field 'state'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_total_price, "field 'totalPrice'", TextView.class);
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.ll_campaign_list_item_clickable, "field 'clickableContainer'", LinearLayout.class);
    target.llStartSendDate = Utils.findRequiredViewAsType(source, R.id.ll_campaign_list_item_start_send_date, "field 'llStartSendDate'", LinearLayout.class);
    target.sendDate = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_start_send_date, "field 'sendDate'", TextView.class);
    target.ll_return_dates = Utils.findRequiredViewAsType(source, R.id.ll_campaign_list_item_return, "field 'll_return_dates'", LinearLayout.class);
    target.start_return_date = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_start_date_return, "field 'start_return_date'", TextView.class);
    target.end_return_date = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_end_date_return, "field 'end_return_date'", TextView.class);
  }

  @Override
  public void unbind() {
    CampaignsRVAdapter.CampaignViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.title = null;
    target.endDate = null;
    target.startDate = null;
    target.state = null;
    target.totalPrice = null;
    target.clickableContainer = null;
    target.llStartSendDate = null;
    target.sendDate = null;
    target.ll_return_dates = null;
    target.start_return_date = null;
    target.end_return_date = null;
  }
}
