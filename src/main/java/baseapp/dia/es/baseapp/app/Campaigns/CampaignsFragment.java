package baseapp.dia.es.baseapp.app.Campaigns;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import app.async.TaskExecutor;
import app.di.ComponentFactory;
import app.session.SessionData;
import baseapp.dia.es.baseapp.app.CampaignsMain.CampaignsMainFragment;
import baseapp.dia.es.baseapp.app.DisplayList.DisplayListActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dia.comercial.franquicias.R;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Fragment containing the view with the campaigns list.
 */
public final class CampaignsFragment extends Fragment implements CampaignsView, CampaignsRVAdapter.OnCampaignClickListener {
    /**
     * Shown while the campaign list is empty. showEmptyState makes it visible and
     * hideEmptyState hides it again.
     */
    @BindView(R.id.nsv_empty_campaigns)
    NestedScrollView nsvEmptyCampaigns;

    @BindView(R.id.sr_campaigns_fragment)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_campaigns_fragment)
    RecyclerView recViewCampaigns;

    @BindView(R.id.sw_prices_without_iva)
    Switch swPricesWithoutIva;

    private Context context;

    private Unbinder unbinder;

    // Flag to determine if it has been requested campaigns. Used to change tracking screen.
    private boolean requestedCampaigns = false;

    CampaignsPresenter presenter;

    private CampaignsRVAdapter adapter;

    private CampaignsMainFragment mainFragment;

    /**
     * Campaign id taken from the "campaign" argument. It is opened once, when the first list
     * arrives, and then cleared.
     */
    private String campaignId = null;

    private static final String REQUESTED_CAMPAIGNS = "REQUESTED_CAMPAIGNS";

    /**
     * True shows prices with IVA. The switch is inverted, so a checked switch means prices without
     * IVA.
     */
    boolean pricesWithIva = true;

    /**
     * Shows an error message when loading campaigns fails.
     * @param message Error message string.
     */
    @Override
    public void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Refreshes campaigns list with the new list received.
     * @param campaigns List of campaigns to show.
     */
    @Override
    public void showCampaigns(List<CampaignInfo> campaigns) {
        // Opens the pending campaign before filling the list. It is cleared at once so later
        // refreshes do not open it again. The null view holder skips the click analytics.
        if (campaignId != null) {
            onCampaignClick(null ,campaignId);
            campaignId = null;
        }

        // Set before appending so the rows bound next use the current price mode.
        adapter.setPricesWithIva(pricesWithIva);
        adapter.appendCampaigns(campaigns);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideEmptyState() {
        nsvEmptyCampaigns.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        nsvEmptyCampaigns.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the recycler view containing campaings list.
     */
    @Override
    public void setupList() {
        // Builds a fresh layout manager and adapter on every call, dropping anything the old
        // adapter held. It must run before showCampaigns, clearCampaigns or hideLoading, which
        // all use the adapter.
        recViewCampaigns.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recViewCampaigns.setLayoutManager(linearLayoutManager);

        adapter = new CampaignsRVAdapter();
        recViewCampaigns.setAdapter(adapter);

        adapter.setClickListener(this);
    }

    /**
     * Clears the campaings list of the recycler view.
     */
    @Override
    public void clearCampaigns() {
        adapter.resetCampaigns();
    }

    /**
     * Hides loading on recycler view containing campaings list.
     */
    @Override
    public void hideLoading() {
        // Stops the swipe spinner and drops the trailing loading row. This also clears every
        // scroll listener on the RecyclerView.
        swipeRefreshLayout.setRefreshing(false);
        adapter.removeLoadingItem();
    }

    /*
     * Method related with the interface implementation. It opens the display list of the campaign.
     * @param viewHolder View holder of the clicked campaign, or null when not opened from the list.
     * @param campaignId Id of the campaign to show.
     */
    @Override
    public void onCampaignClick(RecyclerView.ViewHolder viewHolder, String campaignId) {
        Intent intent = new Intent(context, DisplayListActivity.class);
        intent.putExtra(getString(R.string.key_campaign_id), campaignId);
        intent.putExtra(getString(R.string.key_display_prices_with_iva), pricesWithIva);

        // Nothing is launched until setMainFragment has been called.
        if (mainFragment != null) {
            // Analytics are sent only for taps on a list row. A pending id opened from
            // showCampaigns has no holder.
            if (viewHolder != null) {
                AnalyticsTracker.trackEventWithDim10(getString(R.string.ga_event_label_banner_campana), getString(R.string.ga_action_campaing_display),
                        getString(R.string.ga_label_campaing_id).concat(campaignId), getString(R.string.ga_dimension_campagins), viewHolder.getAdapterPosition(), getActivity());
                Bundle bundle = new Bundle();
                bundle.putString("ID_Elemento", getString(R.string.ga_label_campaing_id).concat(campaignId));
                bundle.putString("Tipo", getString(R.string.ga_action_campaing_display));
                bundle.putLong("Posici\u00f3n", viewHolder.getAdapterPosition());
                AnalyticsTracker.trackEventWithBundle("click_campa\u00f1a", bundle, getActivity());
            }

            @SuppressWarnings("ConstantConditions")
            CampaignsMainFragment parent = mainFragment;
            // Started from the parent fragment with request code 7, so the result goes to the
            // parent's onActivityResult, not this fragment's.
            parent.startActivityForResult(intent, 7);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts, intents and the repository lookup in onViewCreated.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The id is removed from the arguments after reading. A recreated view then does not
        // reopen the same campaign. Empty ids are ignored.
        if (getArguments() != null){
            String campaignId = getArguments().getString("campaign");
            if(!StringUtils.isEmpty(campaignId)){
                this.campaignId = campaignId ;
                getArguments().remove("campaign");
            }
        }
        View view = inflater.inflate(R.layout.fragment_campaigns, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // Picks which list the presenter loads and which screen name onResume tracks. It
            // defaults to false.
            requestedCampaigns = getArguments().getBoolean(REQUESTED_CAMPAIGNS, false);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding allows only one unbind; a second call throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, not only the first.
        if (!requestedCampaigns)
            AnalyticsTracker.trackScreenWithDimension(getString(R.string.ga_campaigns_list), getString(R.string.ga_dimension_campagins), getActivity());
        else
            AnalyticsTracker.trackScreenWithDimension(getString(R.string.ga_campaigns_list_requested), getString(R.string.ga_dimension_campagins), getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRefreshListener();

        // Drawable.setTintList exists only from API 21, so older devices keep the default switch
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            swPricesWithoutIva.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
            swPricesWithoutIva.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(getResources(), R.color.switch_track_default, null));
        }

        // Created only after the refresh listener is set. loadCampaigns immediately drives the
        // view callbacks above.
        presenter = new CampaignsPresenterImpl(CampaignsFragment.this, TaskExecutor.getInstance(), ComponentFactory.createGetCampaignList(context));
        presenter.loadCampaigns(requestedCampaigns);

        // Attached after the presenter exists because the listener calls
        // presenter.showCachedCampaigns.
        swPricesWithoutIva.setOnCheckedChangeListener(new PricesWithoutIvaListener(CampaignsFragment.this));

    }

    /**
     * It sets up the refresh listener for the SwipeRefreshLayout.
     */
    public void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new CampaignsRefreshListener(CampaignsFragment.this));
    }

    /**
     * Requires the view to be bound, since the switch is used without a check. Changing the
     * checked state fires PricesWithoutIvaListener, which also redisplays the cached campaigns,
     * before refresh reloads them.
     */
    public void setPricesWithIva(boolean showPricesWithIva) {
        this.pricesWithIva = showPricesWithIva;
        if (pricesWithIva) {
            swPricesWithoutIva.setChecked(false);
        } else {
            swPricesWithoutIva.setChecked(true);
        }
        if(presenter != null) {
            presenter.refresh();
        }
    }

    public void setMainFragment(CampaignsMainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }
}
