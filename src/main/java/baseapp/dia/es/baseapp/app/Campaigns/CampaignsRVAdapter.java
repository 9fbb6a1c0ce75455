/*
 * Shows campaign rows in a RecyclerView and keeps their backing list, in which a null entry stands
 * for a loading row. getItemViewType maps each entry to a view type, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then fills a campaign row from its CampaignInfo,
 * writing dates with Spanish month names and choosing the price by the IVA flag. appendCampaigns,
 * resetCampaigns and removeLoadingItem change the list and notify the RecyclerView. Binding and
 * removeLoadingItem use the context and RecyclerView captured in onAttachedToRecyclerView, so the
 * adapter must be attached first.
 */
package baseapp.dia.es.baseapp.app.Campaigns;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.LocaleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Adapter for the campaigns list.
 */
public class CampaignsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int campaignViewType = 0;
    private final int loadingViewType = 1;
    /**
     * Campaign entries in display order. A null entry marks the loading row, which
     * removeLoadingItem and appendCampaigns remove only when it is the last entry.
     */
    private List<CampaignInfo> campaigns;
    private OnCampaignClickListener clickListener;
    private RecyclerView.OnScrollListener scrollListener;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Read at bind time, so a change made through setPricesWithIva shows only once rows are bound
     * again. The fragment causes that rebind by appending campaigns right after it sets the flag.
     */
    private boolean pricesWithIva = true;

    /**
     * Creates the adapter for the recycler view.
     */
    public CampaignsRVAdapter() {
        campaigns = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == campaignViewType) {
            // Inflates the layout for the list item.
            View campaignsListItem = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.campaign_list_item, parent, false);
            return new CampaignsRVAdapter.CampaignViewHolder(campaignsListItem);

        } else if (viewType == loadingViewType) {
            // Inflates the layout for the loading item.
            View loadingView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loading_list_item, parent, false);
            return new LoadingViewHolder(loadingView);
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for removeLoadingItem, which clears its scroll listeners; the context is kept for
        // the string lookups in onBindViewHolder.
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Loading rows fail this check and are left as inflated, with nothing to bind.
        if (holder instanceof CampaignsRVAdapter.CampaignViewHolder) {
            CampaignViewHolder viewHolder = (CampaignsRVAdapter.CampaignViewHolder) holder;
            CampaignInfo elementItem = campaigns.get(position);
            if (elementItem.getCampaignTitle() != null) {
                viewHolder.title.setText(elementItem.getCampaignTitle());
            } else {
                viewHolder.title.setText(context.getString(R.string.product_null));
            }

            // Reads server dates as day-month-year, and a string that fails to parse leaves date
            // null. Each branch below either sets its view or hides its container, which keeps a
            // recycled holder from showing the previous campaign's values.
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            // A missing end date shows the placeholder outright.
            if (elementItem.getPeriodEnd() == null) {
                viewHolder.endDate.setText(context.getString(R.string.product_null));
            } else {
                Date date = null;
                try {
                    date = df.parse(elementItem.getPeriodEnd());
                } catch (ParseException ignored) {}
                if (date != null) {
                    String day = (String) DateFormat.format("dd", date);
                    SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale()); // full month name
                    String monthStr = simpleDateformat.format(date);
                    // Joins the until string, the two-digit day, the of string and the full
                    // Spanish month name with no spaces, so any spacing has to come from those
                    // string resources.
                    viewHolder.endDate.setText(String.format("%s%s%s%s", context.getString(R.string.campaign_date_until), day, context.getString(R.string.campaign_date_of), monthStr));
                } else {
                    viewHolder.endDate.setText(context.getString(R.string.product_null));
                }
            }


            if (elementItem.getPeriodStart() != null) {
                Date date = null;
                try {
                    date = df.parse(elementItem.getPeriodStart());
                } catch (ParseException ignored) {}
                if (date != null) {
                    String day = (String) DateFormat.format("dd", date);
                    SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale()); // full month name
                    String monthStr = simpleDateformat.format(date);
                    viewHolder.startDate.setText(String.format("%s%s%s", day, context.getString(R.string.campaign_date_of), monthStr));
                }else {
                    viewHolder.startDate.setText(context.getString(R.string.product_null));
                }
            } else {
                viewHolder.startDate.setText(context.getString(R.string.product_null));
            }

            // Unlike the start and end dates, a missing or unparseable shipping date hides the
            // whole row instead of showing the product_null text.
            if (!TextUtils.isEmpty(elementItem.getShipStart())) {
                viewHolder.llStartSendDate.setVisibility(View.VISIBLE);
                Date date = null;
                    try {
                        date = df.parse(elementItem.getShipStart());
                    } catch (ParseException ignored) {}
                if (date != null) {
                    String day = (String) DateFormat.format("dd", date);
                    SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale()); // full month name
                    String monthStr = simpleDateformat.format(date);
                    viewHolder.sendDate.setText(String.format("%s%s%s", day, context.getString(R.string.campaign_date_of), monthStr));
                } else {
                    viewHolder.llStartSendDate.setVisibility(View.GONE);
                }
            } else {
                viewHolder.llStartSendDate.setVisibility(View.GONE);
            }

            // A null status hides the badge. Codes 1 to 4 each set a label and a colored
            // background, and any other code keeps the badge visible with empty text on the yellow
            // background.
            if (elementItem.getStatus() != null) {
                String state;
                int backgroundResId;
                switch (elementItem.getStatus()) {
                    case "1":
                        state = context.getString(R.string.campaign_state_available);
                        backgroundResId = R.drawable.green_rectangle_shape;
                        break;
                    case "2":
                        state = context.getString(R.string.campaign_state_nearclose);
                        backgroundResId = R.drawable.yellow_rectangle_shape;
                        break;
                    case "3":
                        state = context.getString(R.string.campaign_state_close);
                        backgroundResId = R.drawable.red_rectangle_shape;
                        break;
                    case "4":
                        state = context.getString(R.string.campaign_state_sent);
                        backgroundResId = R.drawable.blue_rectangle_shape;
                        break;
                    default:
                        state = "";
                        backgroundResId = R.drawable.yellow_rectangle_shape;
                }
                viewHolder.state.setText(state);
                viewHolder.state.setBackgroundResource(backgroundResId);
                viewHolder.state.setVisibility(View.VISIBLE);
            } else {
                viewHolder.state.setVisibility(View.GONE);
            }

            // With the Spanish locale this pattern groups thousands with dots and writes two
            // decimals after a comma, so 1234.5 becomes 1.234,50 followed directly by the euro
            // string.
            final String preffix = "%,.2f%s";
            // The with-IVA mode shows getPriceMin and the other mode shows getPriceMax; a null
            // price shows the _null string.
            if (pricesWithIva) {
                viewHolder.totalPrice.setText(elementItem.getPriceMin() != null ? String.format(LocaleResources.createSpanishLocale(), preffix, elementItem.getPriceMin(), context.getString(R.string.product_euro)) : context.getString(R.string._null));
            } else {
                viewHolder.totalPrice.setText(elementItem.getPriceMax() != null ? String.format(LocaleResources.createSpanishLocale(), preffix, elementItem.getPriceMax(), context.getString(R.string.product_euro)) : context.getString(R.string._null));
            }

            // Only the end timestamp decides whether the return-date row appears, and when it is
            // nonzero the start timestamp is formatted as well.
            if (elementItem.getEndTime() != 0) {
                viewHolder.ll_return_dates.setVisibility(View.VISIBLE);
                viewHolder.start_return_date.setText(formatReturnDate(context.getString(R.string.campaign_date_from), elementItem.getStartTime()));
                viewHolder.end_return_date.setText(formatReturnDate(context.getString(R.string.campaign_date_to), elementItem.getEndTime()));
            } else {
                viewHolder.ll_return_dates.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return campaigns == null ? 0 : campaigns.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gets the loading view type; every other entry is a campaign row.
        return campaigns.get(position) == null ? loadingViewType : campaignViewType;
    }

    /**
     * Sets the click listener for the adapter.
     *
     * @param clickListener OnCampaignClickListener containing click method implementation.
     */
    void setClickListener(OnCampaignClickListener clickListener) {
        // With no listener set, CampaignViewHolder.onClick ignores taps.
        this.clickListener = clickListener;
    }

    /**
     * Removes the loading item used for paginated search.
     */
    public void removeLoadingItem() {
        // Clears every scroll listener on the RecyclerView, not only this adapter's. It also needs
        // the adapter to be attached, since recyclerView stays null until onAttachedToRecyclerView
        // runs.
        recyclerView.clearOnScrollListeners();
        scrollListener = null;
        if (!campaigns.isEmpty() && campaigns.get(campaigns.size() - 1) == null) {
            campaigns.remove(campaigns.size() - 1);
            // After the removal the size equals the removed entry's old index. With five entries
            // whose last is null, the list shrinks to four and position 4 is reported as removed.
            notifyItemRemoved(campaigns.size());
        }
    }

    /**
     * Receives a list of campaigns and adds it to the already loaded campaigns.
     *
     * @param campaigns List of campaigns.
     */
    void appendCampaigns(List<CampaignInfo> campaigns) {
        // A trailing loading entry is dropped first so the new campaigns follow the last real one.
        // The argument must not be null, since addAll throws on a null collection.
        if (!this.campaigns.isEmpty() && this.campaigns.get(this.campaigns.size() - 1) == null) {
            this.campaigns.remove(this.campaigns.size() - 1);
            notifyItemRemoved(this.campaigns.size());
        }
        this.campaigns.addAll(campaigns);
        // The full refresh rebinds every row, so each one picks up the current pricesWithIva.
        notifyDataSetChanged();
    }

    /**
     * Removes all the items from the campaigns list for a new search.
     */
    void resetCampaigns() {
        campaigns.clear();
        // The list is already empty at this point, so this call only clears the scroll listeners,
        // and it still needs an attached RecyclerView.
        removeLoadingItem();
        notifyDataSetChanged();
    }

    void setPricesWithIva(boolean pricesWithIva) {
        this.pricesWithIva = pricesWithIva;
    }

    /**
     * Formats a millisecond timestamp, in the device's default time zone, into a two-digit day and
     * a full Spanish month name. Both are passed as format arguments to prefix, so the from and to
     * resources show them only if they contain two string specifiers, for the day and then the
     * month.
     */
    private String formatReturnDate(String prefix, long timestamp){
        Calendar c = Calendar.getInstance(LocaleResources.createSpanishLocale());
        c.setTimeInMillis(timestamp);
        SimpleDateFormat df = new SimpleDateFormat("dd", LocaleResources.createSpanishLocale());
        SimpleDateFormat nmf = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());
        String day = df.format(c.getTime());
        String month = nmf.format(c.getTime());
        return String.format(prefix, day, month);
    }

    /**
     * Interface to implement the item click inside the adapter.
     */
    interface OnCampaignClickListener {
        void onCampaignClick(RecyclerView.ViewHolder viewHolder, String campaignId);
    }

    /**
     * As an inner class, it reads the adapter's campaigns list and clickListener directly in
     * onClick.
     */
    public class CampaignViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.cv_campaign_list_item)
        CardView cardView;

        @BindView(R.id.tv_campaign_item_title)
        TextView title;

        @BindView(R.id.tv_campaign_item_end_date)
        TextView endDate;

        @BindView(R.id.tv_campaign_item_start_date)
        TextView startDate;

        @BindView(R.id.tv_campaign_item_state)
        TextView state;

        @BindView(R.id.tv_campaign_item_total_price)
        TextView totalPrice;

        @BindView(R.id.ll_campaign_list_item_clickable)
        LinearLayout clickableContainer;

        @BindView(R.id.ll_campaign_list_item_start_send_date)
        LinearLayout llStartSendDate;

        @BindView(R.id.tv_campaign_item_start_send_date)
        TextView sendDate;

        @BindView(R.id.ll_campaign_list_item_return)
        LinearLayout ll_return_dates;

        @BindView(R.id.tv_campaign_item_start_date_return)
        TextView start_return_date;

        @BindView(R.id.tv_campaign_item_end_date_return)
        TextView end_return_date;

        public CampaignViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Only the clickable container inside the card reacts to taps, not the whole item
            // view.
            clickableContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION once the row has been removed, or after
            // notifyDataSetChanged and before the next layout pass. Such taps are dropped instead
            // of indexing the list.
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                CampaignInfo campaign = campaigns.get(position);
                // The holder itself is passed on so the listener can read its adapter position,
                // which the fragment sends with its analytics events.
                clickListener.onCampaignClick(CampaignViewHolder.this, campaign.getCampaignId());
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
