/*
 * Hosts the help screen as two tabs, a help list and a FAQ list, in a ViewPager driven by a
 * TabLayout. When the view is created it sets the toolbar text from the session's city, colours
 * the tabs from the session's brand style, links the tabs to the pager and then fills the pager.
 * The child fragment manager owns both pages, so they belong to this fragment and not to the
 * activity.
 */
package baseapp.dia.es.baseapp.app.help;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.session.SessionData;

import baseapp.dia.es.baseapp.app.OrderPlanning.OrderPlanningView;
import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.help.faqs.FaqsFragment;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import butterknife.BindView;

import com.dia.comercial.franquicias.R;

public class HelpContainerFragment extends BaseNavigationMenuFragment implements OrderPlanningView {
    @BindView(R.id.tabs_help_container)
    TabLayout tabs;
    @BindView(R.id.viewpager_help_container)
    ViewPager viewPager;

    /**
     * Each colour is a string resource chosen by the session title; Color.parseColor throws
     * IllegalArgumentException if that string is not a colour. The indicator uses the brand
     * colour, unselected tab text the tab-text colour and selected tab text the icon colour.
     */
    private void applyTabColors() {
        tabs.setSelectedTabIndicatorColor(Color.parseColor(getResources().getString(StyleResources.getStyleBrandColor(SessionData.getInstance().getTitle()))));
        tabs.setTabTextColors(Color.parseColor(getResources().getString(StyleResources.getStyleTabTextColor(SessionData.getInstance().getTitle()))),
                Color.parseColor(getResources().getString(StyleResources.getStyleIconColor(SessionData.getInstance().getTitle()))));
    }

    private void setupPager(){
        HelpFragment helpFragment = new HelpFragment();
        FaqsFragment faqsFragment = new FaqsFragment();
        // The child manager is used because the pages are nested inside this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(fragmentManager);
        // Page order follows insertion: the help list is tab 0 and the FAQs are tab 1.
        helpPagerAdapter.addFragment(helpFragment, getString(R.string.nav_help));
        helpPagerAdapter.addFragment(faqsFragment, getString(R.string.frequently_asked_questions));

        // With two pages, a limit of 2 keeps both pages alive, so switching tabs does not rebuild
        // them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(helpPagerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holds the views that the generated binding finds.
        return inflater.inflate(R.layout.fragment_help_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first toolbar text is a store label joined to the session's city with a space
        // between them.
        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(), getString(R.string.nav_help));
        // The colours are set before the tabs are linked and the pages are added.
        applyTabColors();
        tabs.setupWithViewPager(viewPager);
        setupPager();
    }
}
