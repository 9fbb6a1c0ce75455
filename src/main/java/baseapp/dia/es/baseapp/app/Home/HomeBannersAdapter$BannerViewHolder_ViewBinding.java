/*
 * Looks up a banner card holder's container, image, title, subtitle and "new" label in its
 * inflated layout by id and type, and clears them again on unbind.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HomeBannersAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private HomeBannersAdapter.BannerViewHolder target;

  public HomeBannersAdapter$BannerViewHolder_ViewBinding(HomeBannersAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // All five ids must exist in the layout with these view types, or the lookup throws; the card
    // container is the view the holder's click listener is attached to.
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.rl_banner_item, "field 'clickableContainer'", CardView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivBackground'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_info, "field 'tvSubtitle'", TextView.class);
    target.label_new = Utils.findRequiredViewAsType(source, R.id.label_new_banner, "field 'label_new'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeBannersAdapter.BannerViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws, so a binding can be released
    // only once; the target is detached before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickableContainer = null;
    target.ivBackground = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.label_new = null;
  }
}
