/*
 * ButterKnife binding for BannerViewHolder: the constructor finds each view by id in the row and
 * assigns it to the matching holder field, and unbind clears those fields again. The ids and types
 * here must match the @BindView declarations in BannersAdapter.BannerViewHolder.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class BannersAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private BannersAdapter.BannerViewHolder target;

  public BannersAdapter$BannerViewHolder_ViewBinding(BannersAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout mismatch shows up when the holder is created.
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.rl_banner_item, "field 'clickableContainer'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivBackground'", ImageView.class);
    target.textsContainer = Utils.findRequiredViewAsType(source, R.id.ll_banner_text, "field 'textsContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_banner_info, "field 'tvInfo'", TextView.class);
    target.label_new = Utils.findRequiredViewAsType(source, R.id.label_new_banner, "field 'label_new'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BannersAdapter.BannerViewHolder target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickableContainer = null;
    target.ivBackground = null;
    target.textsContainer = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.label_new = null;
  }
}
