/*
 * Connects a VersionUpgradeDialogFragment to its inflated layout. The constructor looks up the
 * title, the subtitle and the news list by id, writes them into the fragment's fields, and
 * attaches an UpdateClickListener to the update button. unbind reverses this: it clears those
 * fields and the button's listener. A second unbind throws IllegalStateException.
 */
package baseapp.dia.es.baseapp.app.VersionUpgrade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class VersionUpgradeDialogFragment_ViewBinding implements Unbinder {
    private VersionUpgradeDialogFragment target;
    private View updateButtonView;

    public VersionUpgradeDialogFragment_ViewBinding(VersionUpgradeDialogFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails right here if the id is missing or the view has another
        // type, naming the field in the message.
        target.tvAppUpgradeTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_upgrade_title, "field 'tvAppUpgradeTitle'", TextView.class);
        target.tvAppUpgradeSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_app_upgrade_subtitle, "field 'tvAppUpgradeSubtitle'", TextView.class);
        target.rvAppUpgradeNews = Utils.findRequiredViewAsType(source, R.id.rv_app_upgrade_news, "field 'rvAppUpgradeNews'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.bt_app_upgrade_updgrade, "method 'onUpdateClicked'");
        this.updateButtonView = view;
        view.setOnClickListener(new UpdateClickListener(this, target));
    }

    @Override
    public void unbind() {
        VersionUpgradeDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeat call stops at the check above.
        this.target = null;
        target.tvAppUpgradeTitle = null;
        target.tvAppUpgradeSubtitle = null;
        target.rvAppUpgradeNews = null;
        // The listener is detached before the button reference is dropped.
        this.updateButtonView.setOnClickListener(null);
        this.updateButtonView = null;
    }
}
