/*
 * Binds the banner files screen's views and its subscription button to a BannerFilesActivity, then
 * clears them again. The constructor looks up each view by id in the source view and writes it
 * into the activity's fields. Butter Knife's required lookups fail if a view is missing. The
 * subscription button also gets a listener that calls back into the activity. unbind can run only
 * once after construction: it nulls every bound field, detaches the listener and then hands off to
 * the base binding.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.base.BaseExpandedToolBarActivity_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class BannerFilesActivity_ViewBinding extends BaseExpandedToolBarActivity_ViewBinding {
  private BannerFilesActivity target;

  private View subscriptionButton;

  public BannerFilesActivity_ViewBinding(final BannerFilesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivHeaderImage = Utils.findRequiredViewAsType(source, R.id.ivBanerFilesHeaderImage, "field 'ivHeaderImage'", ImageView.class);
    target.llHeaderContainer = Utils.findRequiredViewAsType(source, R.id.llBanerFilesHeaderContainer, "field 'llHeaderContainer'", LinearLayout.class);
    target.tvFilesHeaderNumber = Utils.findRequiredViewAsType(source, R.id.tvBanerFilesFilesAvailableNumber, "field 'tvFilesHeaderNumber'", TextView.class);
    target.llFilesContainer = Utils.findRequiredViewAsType(source, R.id.llBanerFilesFilesContainer, "field 'llFilesContainer'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.flBanerFilesLoading, "field 'flLoading'", FrameLayout.class);
    target.flSubscription = Utils.findRequiredViewAsType(source, R.id.flBannerFilesSubscription, "field 'flSubscription'", FrameLayout.class);
    // The button is looked up once as a plain View. That one instance is cast into the field, kept
    // for unbind and given the click listener.
    View view = Utils.findRequiredView(source, R.id.btBannerFilesSubscription, "field 'btSubscription' and method 'onSuscriptionButtonClick'");
    target.btSubscription = Utils.castView(view, R.id.btBannerFilesSubscription, "field 'btSubscription'", Button.class);
    subscriptionButton = view;
    view.setOnClickListener(new SubscriptionClickListener(this, target));
    target.llImagesContainer = Utils.findRequiredViewAsType(source, R.id.llFilesImagesContainer, "field 'llImagesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerFilesActivity target = this.target;
    // A second unbind call finds target already null and throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderImage = null;
    target.llHeaderContainer = null;
    target.tvFilesHeaderNumber = null;
    target.llFilesContainer = null;
    target.flLoading = null;
    target.flSubscription = null;
    target.btSubscription = null;
    target.llImagesContainer = null;

    // The listener holds the activity, so it is removed here. The saved button reference is the
    // only handle left for this once the field is nulled.
    subscriptionButton.setOnClickListener(null);
    subscriptionButton = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
