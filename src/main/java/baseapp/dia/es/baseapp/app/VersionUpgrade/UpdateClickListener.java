/*
 * Forwards a click on the upgrade fragment's update button to onUpdateClicked. As a
 * DebouncingOnClickListener, it ignores repeat clicks that arrive before the first one has been
 * handled.
 */
package baseapp.dia.es.baseapp.app.VersionUpgrade;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateClickListener extends DebouncingOnClickListener {
    final VersionUpgradeDialogFragment_ViewBinding binding;
    final VersionUpgradeDialogFragment fragment;

    /**
     * Built by VersionUpgradeDialogFragment_ViewBinding when it wires the update button.
     */
    UpdateClickListener(VersionUpgradeDialogFragment_ViewBinding versionUpgradeDialogFragment_ViewBinding, VersionUpgradeDialogFragment versionUpgradeDialogFragment) {
        this.binding = versionUpgradeDialogFragment_ViewBinding;
        this.fragment = versionUpgradeDialogFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onUpdateClicked();
    }
}
