/*
 * Displays saved orders as cards and reports a tap on a card to a listener, together with the
 * order's id. The list may end in a null entry that stands for a loading row: getItemViewType maps
 * it to the loading layout, and addOrders, removeLoadingItem and clearOrders remove it. Each bound
 * row shows the name, a date re-formatted in Spanish, the article count and the package total,
 * with a placeholder string for any null field. The context and RecyclerView come from
 * onAttachedToRecyclerView, so the adapter must be attached before binding or removeLoadingItem.
 */
package baseapp.dia.es.baseapp.app.HistorySavedTab;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.LocaleResources;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class HistorySavedTabRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private List<Order> orders;

    private Context context;
    private RecyclerView recyclerView;
    private ItemClickListener itemClickListener;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Scratch fields overwritten on every bind; they carry nothing from one row to the next.
     */
    private Date date = null;

    HistorySavedTabRVAdapter() {
        orders = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        return orders.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistorySavedTabViewHolder) {
            HistorySavedTabViewHolder h = ((HistorySavedTabViewHolder) holder);
            Order order = orders.get(position);

            if (order.getName() != null) h.title.setText(order.getName());
            else h.title.setText(context.getString(R.string.product_null));

            if (order.getDateTime() != null) {

                // The raw string is kept as the fallback: if it does not match dd/MM/yyyy - HH:mm,
                // the ParseException is only logged and the unparsed text is shown.
                String datetime = order.getDateTime();
                try {
                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy - HH:mm", LocaleResources.createSpanishLocale());
                    date = simpleDateFormat.parse(order.getDateTime());
                    // Re-formats with the full month name, so the numeric month 03 is written as
                    // marzo, while day, year and time stay the same.
                    simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm", LocaleResources.createSpanishLocale());
                    datetime = simpleDateFormat.format(date);
                } catch (ParseException e) {
                    AppLog.logInfo("onBindViewHolder", e.getMessage());
                }

                h.date.setText(datetime);
            } else h.date.setText(context.getString(R.string.product_null));
            if (order.getTotalArticles() != null) h.articulos.setText(order.getTotalArticles());
            else h.articulos.setText(context.getString(R.string.product_null));
            // The value is parsed as a double and fixed to three decimals with a dot before
            // formatDecimal, so "2.5" becomes "2.500"; a non-numeric value makes Double.valueOf
            // throw NumberFormatException, which is not caught here.
            if (order.getTotalPackages() != null)
                h.bultos.setText(GeneralUtils.formatDecimal(String.format(Locale.ENGLISH, "%.3f", Double.valueOf(order.getTotalPackages()))));
            else h.bultos.setText(context.getString(R.string.product_null));
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // Item
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_saved_list_item, parent, false);
            return new HistorySavedTabViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            // Loading item
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_list_item, parent, false);
            return new HistorySavedTabViewHolder(v);
        }

        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void removeLoadingItem() {
        // Runs whenever a load ends, so scroll listeners are dropped even when there is no loading
        // row.
        recyclerView.clearOnScrollListeners();

        // Only a trailing null is removed. notifyItemRemoved gets the old last index, which after
        // the removal equals the new size: with 5 entries and a null last, index 4 is removed and
        // 4 is notified.
        if (!orders.isEmpty() && orders.get(orders.size() - 1) == null) {
            orders.remove(orders.size() - 1);
            notifyItemRemoved(orders.size());
        }
    }

    void addOrders(List<Order> orders) {
        // Performs the same trailing-null removal as removeLoadingItem but leaves the scroll
        // listeners in place; duplicates in the incoming list are not filtered.
        if (!this.orders.isEmpty() && this.orders.get(this.orders.size() - 1) == null) {
            this.orders.remove(this.orders.size() - 1);
            notifyItemRemoved(this.orders.size());
        }

        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    void clearOrders() {
        orders.clear();
        // The list is already empty here, so this call only clears the scroll listeners.
        removeLoadingItem();
        notifyDataSetChanged();
    }

    /**
     * The tap listener sits on the inner clickable container, not on the whole card.
     */
    class HistorySavedTabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.cv_saved_list_item) CardView cardView;
        @BindView(R.id.ll_saved_list_item_clickable) LinearLayout clickableContainer;
        @BindView(R.id.tv_saved_item_title) TextView title;
        @BindView(R.id.tv_saved_item_date) TextView date;
        @BindView(R.id.tv_saved_item_articulos) TextView articulos;
        @BindView(R.id.tv_saved_item_bultos) TextView bultos;

        HistorySavedTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clickableContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                // NO_POSITION (-1) is returned while the row is being removed or before layout;
                // returning here avoids calling orders.get(-1).
                if (position == RecyclerView.NO_POSITION) return;
                Order clickedOrder = orders.get(position);
                itemClickListener.onItemClick(this, clickedOrder.getOrderId());
            }
        }
    }

    interface ItemClickListener {

        void onItemClick(RecyclerView.ViewHolder viewHolder, String orderId);
    }
}
