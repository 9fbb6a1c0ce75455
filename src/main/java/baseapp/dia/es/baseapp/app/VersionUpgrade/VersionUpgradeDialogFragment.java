package baseapp.dia.es.baseapp.app.VersionUpgrade;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.di.LocaleResources;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;

public final class VersionUpgradeDialogFragment extends DialogFragment {
    @BindView(R.id.rv_app_upgrade_news) RecyclerView rvAppUpgradeNews;
    @BindView(R.id.tv_app_upgrade_subtitle) TextView tvAppUpgradeSubtitle;
    @BindView(R.id.tv_app_upgrade_title) TextView tvAppUpgradeTitle;
    /**
     * Kept only in this field, not in the fragment's arguments; when it is null, loadUpgradeNews
     * leaves the views as inflated.
     */
    private VersionInfo upgradeInfo;

    /**
     * Fills the views from upgradeInfo's version. If upgradeInfo or its version is null, nothing
     * is set: the layout texts stay and the list gets no adapter.
     */
    private void loadUpgradeNews() {
        VersionInfo.VersionDetail version;
        VersionInfo versionInfo = this.upgradeInfo;
        if (versionInfo != null) {
            version = versionInfo.getVersion();
        } else {
            version = null;
        }
        if (version != null) {
            TextView titleView = this.tvAppUpgradeTitle;
            titleView.setText(version.getName());
            tvAppUpgradeSubtitle.setText(version.getDescription());
            rvAppUpgradeNews.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAppUpgradeNews.setAdapter(new VersionUpgradeRVAdapter(version.getNews()));
        }
    }

    public static void show(FragmentActivity activity, VersionInfo upgradeInfo) {
        FragmentManager fm = activity.getSupportFragmentManager();
        VersionUpgradeDialogFragment newFragment = new VersionUpgradeDialogFragment();
        // upgradeInfo is set before the transaction is committed, so it is already present when
        // onViewCreated calls loadUpgradeNews.
        newFragment.setUpgradeInfo(upgradeInfo);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Added into android.R.id.content under the tag VERSION_UPGRADE_DIALOG, with the standard
        // open transition.
        transaction.add(android.R.id.content, newFragment, "VERSION_UPGRADE_DIALOG");
        transaction.commit();
    }

    public void setUpgradeInfo(VersionInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // When shown as a dialog, it has no title bar, and neither back nor a touch outside closes
        // it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setHasOptionsMenu(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_app_ugrade_needed, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.bt_app_upgrade_updgrade)
    public void onUpdateClicked() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + "com.dia.comercial.franquicias"));
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // setStatusBarColor exists from API 21, so older versions skip the status bar change.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().addFlags(Integer.MIN_VALUE);
            getActivity().getWindow().setStatusBarColor(ResourcesCompat.getColor(LocaleResources.getResources(), R.color.semi_translucent_status_bar, null));
        }
        // Runs last, after the views are bound, because it writes into them.
        loadUpgradeNews();
    }
}
