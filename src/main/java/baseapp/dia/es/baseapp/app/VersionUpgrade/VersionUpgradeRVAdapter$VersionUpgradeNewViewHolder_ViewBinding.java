/*
 * Binds the single text view of a VersionUpgradeRVAdapter news row into its view holder by id, and
 * clears it again on unbind. Because target is set to null on the first unbind, a second call
 * throws IllegalStateException.
 */
package baseapp.dia.es.baseapp.app.VersionUpgrade;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class VersionUpgradeRVAdapter$VersionUpgradeNewViewHolder_ViewBinding implements Unbinder {
    private VersionUpgradeRVAdapter.VersionUpgradeNewViewHolder target;

    public VersionUpgradeRVAdapter$VersionUpgradeNewViewHolder_ViewBinding(VersionUpgradeRVAdapter.VersionUpgradeNewViewHolder target, View source) {
        this.target = target;
        // Fails at once, naming the field, if the row layout lacks this id or it is not a
        // TextView.
        target.tvListitemAppUpgradeNewText = Utils.findRequiredViewAsType(source, R.id.tv_listitem_app_upgrade_new_text, "field 'tvListitemAppUpgradeNewText'", TextView.class);
    }

    @Override
    public void unbind() {
        VersionUpgradeRVAdapter.VersionUpgradeNewViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the null check above catches a repeat call.
        this.target = null;
        target.tvListitemAppUpgradeNewText = null;
    }
}
