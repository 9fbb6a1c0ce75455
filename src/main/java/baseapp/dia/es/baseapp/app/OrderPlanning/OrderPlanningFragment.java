/*
 * Hosts the order-planning screen: a two-page ViewPager (truck tab, then orders tab) linked to a
 * TabLayout, plus an alerts strip. onViewCreated first clears a one-time navigation flag, then
 * sets the toolbar, tints the tabs from the session's brand resources, and wires the alerts strip
 * and the pager, in that order. setupAlerts places the strip at 55dp and registers
 * PageChangeListener, which from then on moves the strip with the scroll offset. Clicking the
 * strip opens the activation dialog, and its result comes back through showMessage or
 * finishWithResult.
 */
package baseapp.dia.es.baseapp.app.OrderPlanning;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.OrderPlanningTruck.OrderPlanningTabTruckFragment;
import baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderPlanningTabOrdersFragment;
import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import app.session.SessionData;
import app.util.PreferencesStore;

import butterknife.BindView;

import com.dia.comercial.franquicias.R;

public class OrderPlanningFragment extends BaseNavigationMenuFragment implements OrderPlanningView {

    @BindView(R.id.tabs_order_planning) TabLayout tabs;
    @BindView(R.id.viewpager_order_planning) ViewPager viewPager;
    /**
     * Package-visible so PageChangeListener can move it and showMessage can anchor snackbars to
     * it.
     */
    @BindView(R.id.activate_alerts_layout) LinearLayout alerts;
    /**
     * Holds 55dp in pixels, set in setupAlerts. PageChangeListener scales it by the scroll offset
     * to position the strip.
     */
    float alertsTranslation;

    private void applyTabColors() {
        // Colours are string resources chosen by the session title and parsed with
        // Color.parseColor. Each resource must therefore hold a colour string such as #RRGGBB, or
        // parseColor throws IllegalArgumentException.
        tabs.setSelectedTabIndicatorColor(Color.parseColor(getResources().getString(StyleResources.getStyleBrandColor(SessionData.getInstance().getTitle()))));
        // The first argument is the normal tab text colour; the second, taken from the icon colour
        // resource, is the selected-tab text colour.
        tabs.setTabTextColors(Color.parseColor(getResources().getString(StyleResources.getStyleTabTextColor(SessionData.getInstance().getTitle()))),
                Color.parseColor(getResources().getString(StyleResources.getStyleIconColor(SessionData.getInstance().getTitle()))));
    }

    private void setupAlerts() {
        // Converts 55dp to device pixels; at a display density of 2.0 this gives 110px.
        alertsTranslation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55f, getResources().getDisplayMetrics());
        alerts.setY(alertsTranslation);
        alerts.setOnClickListener(new AlertsClickListener(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * The snackbar is anchored on the alerts strip, so it appears within this screen's view
     * hierarchy.
     */
    public void showMessage(String message) {
        Snackbar.make(alerts, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_planning, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is turned off before the menu progress marker is hidden, so the marker is
        // cleared only on the first visit. The host activity must be a MainActivity, or the cast
        // fails.
        if (PreferencesStore.getFlag(getActivity(), "show_nav_planning_label")) {
            PreferencesStore.saveBoolean(getActivity(), "show_nav_planning_label", false);
            ((MainActivity) getActivity()).hideMenuProgress(R.id.nav_planning);
        }
        // The bound views tabs, viewPager and alerts are used only after this super call.
        super.onViewCreated(view, savedInstanceState);
        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity()
                , getString(R.string.order_planning_fragment));

        applyTabColors();
        // The tabs are linked before any adapter exists; their titles come from the adapter that
        // setupViewPager installs afterwards.
        tabs.setupWithViewPager(viewPager);
        setupAlerts();
        setupViewPager();
    }

    /**
     * Pages are added truck first, then orders, so the truck tab is position 0 and the orders tab
     * is position 1. Position 1 is the page on which PageChangeListener sets the alerts strip to Y
     * 0.
     */
    private void setupViewPager() {
        OrderPlanningTabTruckFragment orderPlanningTabTruckFragment = new OrderPlanningTabTruckFragment();
        OrderPlanningTabOrdersFragment orderPlanningTabOrdersFragment = new OrderPlanningTabOrdersFragment();

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        OrderPlanningPagerAdapter adapter = new OrderPlanningPagerAdapter(fragmentManager);
        adapter.addFragment(orderPlanningTabTruckFragment, getString(R.string.order_planning_tab_title_truck));
        adapter.addFragment(orderPlanningTabOrdersFragment, getString(R.string.order_planning_tab_title_orders));
        // With only two pages, this limit keeps both page fragments created, so switching tabs
        // does not rebuild either one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
    }
}
