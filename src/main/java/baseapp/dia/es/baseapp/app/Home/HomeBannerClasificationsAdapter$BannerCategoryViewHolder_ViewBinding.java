/*
 * Connects a banner-category row's title, "view more" text and nested list to the matching views
 * in its inflated layout, and unbind drops those references so the holder no longer points at the
 * views.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HomeBannerClasificationsAdapter$BannerCategoryViewHolder_ViewBinding implements Unbinder {
  private HomeBannerClasificationsAdapter.BannerCategoryViewHolder target;

  public HomeBannerClasificationsAdapter$BannerCategoryViewHolder_ViewBinding(HomeBannerClasificationsAdapter.BannerCategoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all three views.
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_category_title, "field 'bannerTitle'", TextView.class);
    target.viewMoreBanners = Utils.findRequiredViewAsType(source, R.id.view_more_banners, "field 'viewMoreBanners'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_banners, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeBannerClasificationsAdapter.BannerCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerTitle = null;
    target.viewMoreBanners = null;
    target.recyclerView = null;
  }
}
