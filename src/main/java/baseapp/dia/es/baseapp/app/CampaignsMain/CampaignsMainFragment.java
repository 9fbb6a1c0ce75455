/*
 * Shows the campaigns screen as two CampaignsFragment tabs in a ViewPager. onViewCreated sets the
 * toolbar title and themed tab colours, links the tabs to the pager, and then builds both pages:
 * the first page gets this fragment's own arguments and the second gets a REQUESTED_CAMPAIGNS
 * flag. When an activity result carries the IVA key, its value is passed to both tabs so they
 * share one price mode.
 */
package baseapp.dia.es.baseapp.app.CampaignsMain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.session.SessionData;

import baseapp.dia.es.baseapp.app.Campaigns.CampaignsFragment;
import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.utils.ThemeUtils;

import butterknife.BindView;

import com.dia.comercial.franquicias.R;

public class CampaignsMainFragment extends BaseNavigationMenuFragment {

    @BindView(R.id.tabs_campaigns)
    TabLayout tabs;

    @BindView(R.id.viewpager_campaigns)
    ViewPager viewPager;

    CampaignsFragment allCampaignsFragment;
    CampaignsFragment requestedCampaignsFragment;


    private void updateTabColors(){

        // Each colour comes from a string resource picked by the session title and is read with
        // Color.parseColor, so those resources must hold colour text such as "#RRGGBB" or parsing
        // throws.
        int indicator = Color.parseColor(getResources().getString(ThemeUtils.getTabIndicatorColor(SessionData.getInstance().getTitle())));
        tabs.setSelectedTabIndicatorColor(indicator);

        int textNormal = Color.parseColor(getResources().getString(ThemeUtils.getTabTextColor(SessionData.getInstance().getTitle())));
        int textSelected = Color.parseColor(getResources().getString(ThemeUtils.getTabSelectedTextColor(SessionData.getInstance().getTitle())));

        tabs.setTabTextColors(textNormal, textSelected);
    }

    private void setupViewPager(){

        allCampaignsFragment = new CampaignsFragment();
        allCampaignsFragment.setMainFragment(this);
        // The all-campaigns tab gets this fragment's arguments: the "campaign" id from a push.
        allCampaignsFragment.setArguments(getArguments());
        requestedCampaignsFragment = new CampaignsFragment();
        requestedCampaignsFragment.setMainFragment(this);
        //lo marcamos para que pida las campañas solicitadas
        Bundle args = new Bundle();
        // This flag marks the second tab to load the requested campaigns; that tab gets none of
        // this fragment's arguments.
        args.putBoolean("REQUESTED_CAMPAIGNS", true);
        requestedCampaignsFragment.setArguments(args);


        // The pager is nested in this fragment, so its tabs belong to the child fragment manager.
        FragmentManager fragmentManager = getChildFragmentManager();
        CampaignsPagerAdapter adapter = new CampaignsPagerAdapter(fragmentManager);
        // Tab order follows the order of addFragment calls: all campaigns at position 0 and
        // requested campaigns at position 1.
        adapter.addFragment(allCampaignsFragment, getString(R.string.campaigns_tab_title));
        adapter.addFragment(requestedCampaignsFragment, getString(R.string.campaigns_requested_tab_title));

        // There are only two pages, so a limit of 2 keeps both tab fragments alive whichever tab
        // is selected.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //recuperamos el dato para saber si la vista de
        //campañas tiene que mostrar precios con IVA o no
        if(resultCode == Activity.RESULT_OK &&
                data != null &&
                    data.getExtras().containsKey(getString(R.string.key_display_prices_iva_back))) {

            super.onActivityResult(requestCode, resultCode, data);
            // The key is checked above, so the default true only applies if the extra is not a
            // boolean.
            boolean display = data.getBooleanExtra(getString(R.string.key_display_prices_iva_back), true);

            // Both tabs get the same value.
            requestedCampaignsFragment.setPricesWithIva(display);
            allCampaignsFragment.setPricesWithIva(display);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_campaigns_main, container, false);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The toolbar shows the store label followed by the session city.
        String tienda = getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity();
        setToolbarText(tienda, getString(R.string.campaigns_fragment));

        //cargamos el estilo de las pestañas
        updateTabColors();
        // The tabs are linked before the pager has an adapter; TabLayout picks up the adapter once
        // setupViewPager sets it.
        tabs.setupWithViewPager(viewPager);

        setupViewPager();
    }
}
