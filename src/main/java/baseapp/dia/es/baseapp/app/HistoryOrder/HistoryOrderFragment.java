/*
 * Shows the order history as a screen with two tabs. When the view is created it sets the toolbar
 * text from session data, tints the tab strip with the session's colours, builds a pager with a
 * sent tab and a saved tab, and then creates the presenter. The fragment's own arguments reach the
 * sent tab and can preselect the saved tab. On Lollipop and later, a page listener reads the
 * elevation stored here to flatten the strip on the saved tab.
 */
package baseapp.dia.es.baseapp.app.HistoryOrder;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import baseapp.dia.es.baseapp.app.HistorySavedTab.HistorySavedTabFragment;
import baseapp.dia.es.baseapp.app.HistorySentTab.HistorySentTabFragment;
import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import app.async.TaskExecutor;
import app.session.SessionData;

import butterknife.BindView;

import com.dia.comercial.franquicias.R;

public final class HistoryOrderFragment
        extends BaseNavigationMenuFragment
        implements HistoryOrderView {

    @BindView(R.id.tabs_history) TabLayout tabs;
    @BindView(R.id.viewpager_history_order) ViewPager viewpagerHistoryOrder;

    private HistoryOrderPresenter presenter;
    /**
     * Elevation of the tab strip captured during pager setup. It is package-visible so the page
     * listener can restore it, and it stays 0 below Lollipop.
     */
    float tabElevation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_order, container, false);
    }

    @Override public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(getString(R.string.ga_history_order), getActivity());
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(), getString(R.string.history_order_fragment));

        // Colour resource ids are looked up by the session title and then parsed as colour
        // strings. Color.parseColor throws IllegalArgumentException if a string is not a valid
        // colour.
        tabs.setSelectedTabIndicatorColor(Color.parseColor(getResources().getString(StyleResources.getStyleBrandColor(SessionData.getInstance().getTitle()))));
        tabs.setTabTextColors(Color.parseColor(getResources().getString(StyleResources.getStyleTabTextColor(SessionData.getInstance().getTitle()))), Color.parseColor(getResources().getString(StyleResources.getStyleIconColor(SessionData.getInstance().getTitle()))));
        tabs.setupWithViewPager(viewpagerHistoryOrder);

        setupViewPager();

        presenter = new HistoryOrderPresenterImpl(this, TaskExecutor.getInstance());
    }

    public void setupViewPager() {
        // The pager is nested in this fragment, so its tabs belong to the child fragment manager.
        HistoryOrderPagerAdapter adapter = new HistoryOrderPagerAdapter(getChildFragmentManager());

        android.support.v4.app.Fragment sentTabFragment = new HistorySentTabFragment();
        // Only the sent tab receives this fragment's arguments; the saved tab is created with
        // none.
        sentTabFragment.setArguments(getArguments());

        adapter.addFragment(sentTabFragment, getString(R.string.history_order_tab_title_enviados));
        adapter.addFragment(new HistorySavedTabFragment(), getString(R.string.history_order_tab_title_guardados));
        viewpagerHistoryOrder.setAdapter(adapter);

        // View elevation exists only from Lollipop on, so the listener that switches elevation is
        // registered only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabElevation = tabs.getElevation();
            viewpagerHistoryOrder.addOnPageChangeListener(new HistoryOrderPageListener(this));
        }

        Bundle bundle = getArguments();
        // Index 1 is the saved tab because it was added second. A missing bundle or key leaves the
        // pager on the sent tab.
        if(bundle != null && bundle.getBoolean(getString(R.string.key_preselect_tab_saved_orders), false))
            viewpagerHistoryOrder.setCurrentItem(1);
    }
}
