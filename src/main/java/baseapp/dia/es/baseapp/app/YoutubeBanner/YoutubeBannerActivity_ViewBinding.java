/*
 * Connects YoutubeBannerActivity to its inflated layout on top of the base toolbar activity's
 * binding. The constructor first runs the base binding, then looks up each container, header view
 * and the subscription button by id and writes them into the activity's fields. It also attaches a
 * SubscriptionClickListener to the button. unbind undoes this in reverse order: it clears this
 * class's fields and listener, then delegates to the base unbind. Calling it twice throws
 * IllegalStateException.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.base.BaseExpandedToolBarActivity_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class YoutubeBannerActivity_ViewBinding extends BaseExpandedToolBarActivity_ViewBinding {
    private View subscriptionButtonView;
    private YoutubeBannerActivity target;

    public YoutubeBannerActivity_ViewBinding(YoutubeBannerActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each findRequiredViewAsType fails at once if the id is missing from the layout or has
        // another view type, naming the field in the message.
        target.flProgressContainerBannerYoutube = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_banner_youtube, "field 'flProgressContainerBannerYoutube'", FrameLayout.class);
        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flYoutubeContainer, "field 'flVideoContainer'", FrameLayout.class);
        target.llHeaderContainer = Utils.findRequiredViewAsType(source, R.id.llYoutubeHeaderContainer, "field 'llHeaderContainer'", LinearLayout.class);
        target.llFilesHeaderClickable = Utils.findRequiredViewAsType(source, R.id.llYoutubeHeaderClickable, "field 'llFilesHeaderClickable'", LinearLayout.class);
        target.tvFilesHeaderNumber = Utils.findRequiredViewAsType(source, R.id.tvYoutubeFilesAvailableNumber, "field 'tvFilesHeaderNumber'", TextView.class);
        target.ivFilesHeaderArrow = Utils.findRequiredViewAsType(source, R.id.ivYoutubeFilesHeaderArrow, "field 'ivFilesHeaderArrow'", ImageView.class);
        target.llFilesContainerDesplegable = Utils.findRequiredViewAsType(source, R.id.llYoutubeFilesContainerDesplegable, "field 'llFilesContainerDesplegable'", LinearLayout.class);
        target.llImagesContainer = Utils.findRequiredViewAsType(source, R.id.llYoutubeImagesContainer, "field 'llImagesContainer'", LinearLayout.class);
        target.flSubscription = Utils.findRequiredViewAsType(source, R.id.flBannerYoutubeSubscription, "field 'flSubscription'", FrameLayout.class);
        // The button is found once as a plain View. That one instance serves as the btSubscription
        // field, after castView checks it is a Button, and as the click target kept for unbind.
        View view = Utils.findRequiredView(source, R.id.btBannerYoutubeSubscription, "field 'btSubscription' and method 'onSuscriptionButtonClick'");
        target.btSubscription = Utils.castView(view, R.id.btBannerYoutubeSubscription, "field 'btSubscription'", Button.class);
        this.subscriptionButtonView = view;
        view.setOnClickListener(new SubscriptionClickListener(this, target));
    }

    @Override
    public void unbind() {
        YoutubeBannerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second call stops at the check above.
        this.target = null;
        target.flProgressContainerBannerYoutube = null;
        target.flVideoContainer = null;
        target.llHeaderContainer = null;
        target.llFilesHeaderClickable = null;
        target.tvFilesHeaderNumber = null;
        target.ivFilesHeaderArrow = null;
        target.llFilesContainerDesplegable = null;
        target.llImagesContainer = null;
        target.flSubscription = null;
        target.btSubscription = null;
        // The listener set in the constructor is detached before the button reference is dropped.
        this.subscriptionButtonView.setOnClickListener(null);
        this.subscriptionButtonView = null;
        // The base binding is unbound last, after this class's own fields.
        super.unbind();
    }
}
