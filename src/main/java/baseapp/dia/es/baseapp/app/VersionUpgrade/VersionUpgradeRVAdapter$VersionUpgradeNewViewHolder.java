package baseapp.dia.es.baseapp.app.VersionUpgrade;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dia.comercial.franquicias.R;

/**
 * Holds one news line, whose text view is filled by its ViewBinding.
 */
class VersionUpgradeRVAdapter$VersionUpgradeNewViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_listitem_app_upgrade_new_text) TextView tvListitemAppUpgradeNewText;

    protected VersionUpgradeRVAdapter$VersionUpgradeNewViewHolder() {
        super(null);
    }
}
