/*
 * Connects BannerListFragment's four view fields to views in the inflated layout after the base
 * class has done its own binding, and clears them again on unbind. findRequiredViewAsType throws,
 * naming the quoted field, when an id is missing or the view has the wrong type.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class BannerListFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
  private BannerListFragment target;

  public BannerListFragment_ViewBinding(BannerListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_home_fragment, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_fragment, "field 'recyclerView'", RecyclerView.class);
    target.flProgressContainer = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_home, "field 'flProgressContainer'", FrameLayout.class);
    target.tvEmptyBanners = Utils.findRequiredViewAsType(source, R.id.tv_empty_banners, "field 'tvEmptyBanners'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerListFragment target = this.target;
    // Unbinding works only once: target is nulled straight away, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.flProgressContainer = null;
    target.tvEmptyBanners = null;

    // This class clears its own fields first, then the base class clears the ones it bound.
    super.unbind();
  }
}
