/*
 * Binds and releases the four view fields of CampaignsFragment. The constructor looks up each view
 * by id in the inflated layout and assigns it to the fragment, and unbind sets them back to null.
 * The fragment binds in onCreateView and unbinds in onDestroy, so its view fields are usable only
 * between those two calls.
 */
package baseapp.dia.es.baseapp.app.Campaigns;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class CampaignsFragment_ViewBinding implements Unbinder {
  private CampaignsFragment target;

  public CampaignsFragment_ViewBinding(CampaignsFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_campaigns_fragment, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recViewCampaigns = Utils.findRequiredViewAsType(source, R.id.rv_campaigns_fragment, "field 'recViewCampaigns'", RecyclerView.class);
    target.swPricesWithoutIva = Utils.findRequiredViewAsType(source, R.id.sw_prices_without_iva, "field 'swPricesWithoutIva'", Switch.class);
    target.nsvEmptyCampaigns = Utils.findRequiredViewAsType(source, R.id.nsv_empty_campaigns, "field 'nsvEmptyCampaigns'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CampaignsFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recViewCampaigns = null;
    target.swPricesWithoutIva = null;
    target.nsvEmptyCampaigns = null;
  }
}
