/*
 * Lists sent orders as cards, filling each card from an Order's id, mode, date, total, counts and
 * status; a null field shows a placeholder text instead. The list can end in a null entry that
 * stands for a loading row, and appendOrders and stopLoadMore drop that entry before new data is
 * shown or loading ends. The RecyclerView and context are captured on attach and used in binding
 * and in stopLoadMore, so the adapter must be attached before those run. Clicks go from each row's
 * holder to the one item listener, carrying the order id.
 */
package baseapp.dia.es.baseapp.app.HistorySentTab;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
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

public class HistorySentTabRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ORDER = 0;
    private final int TYPE_LOADING = 1;
    /**
     * Holds the last date parsed in onBindViewHolder; it is shared across binds, as is dateFormat.
     */
    Date parsedDate = null;
    /**
     * Entries may be null, and each null shows as a loading row. This list is separate from the
     * presenter's copy.
     */
    private List<Order> orders;
    private RecyclerView recyclerView;
    private Context context;
    private OnItemClickListener itemClickListener;
    private SimpleDateFormat dateFormat;

    public HistorySentTabRVAdapter() {
        this.orders = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading layout in onCreateViewHolder.
        return orders.get(position) == null ? TYPE_LOADING : TYPE_ORDER;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistorySentTabViewHolder) {
            HistorySentTabViewHolder hisHolder = (HistorySentTabViewHolder) holder;
            Order order = orders.get(position);

            if (order.getOrderId() != null) {
                hisHolder.title.setText(context.getString(R.string.pedido_no) + " " + order.getOrderId());
            } else {
                hisHolder.title.setText(context.getString(R.string.product_null));
            }

            // Mode 0 shows only the type label. Mode 1 adds the letter type and, when present, the
            // planning line. Any other mode hides the type row and the planning line. Visibility
            // is set in these branches because a recycled holder keeps whatever the previous order
            // left.
            if (order.getOrderMode() == 0) {
                hisHolder.rlType.setVisibility(View.VISIBLE);
                hisHolder.letter_type.setVisibility(View.GONE);
                hisHolder.type.setText(context.getString(R.string.order_type_automatic));
                hisHolder.planning.setVisibility(View.GONE);
            } else if (order.getOrderMode() == 1) {
                hisHolder.rlType.setVisibility(View.VISIBLE);
                hisHolder.letter_type.setVisibility(View.VISIBLE);
                hisHolder.type.setText(context.getString(R.string.order_type_schedule));
                // orderType fills the placeholder in the order_item_letter_type string.
                hisHolder.letter_type.setText(String.format(context.getString(R.string.order_item_letter_type),
                        order.getOrderType()));

                if (order.getPlanning() != null) {
                    hisHolder.planning.setVisibility(View.VISIBLE);
                    hisHolder.planning.setText(String.format(context.getString(R.string.order_item_planning),
                            order.getPlanning()));
                } else {
                    hisHolder.planning.setVisibility(View.GONE);
                }

            } else {
                hisHolder.rlType.setVisibility(View.GONE);
                hisHolder.planning.setVisibility(View.GONE);
            }

            if (order.getDateTime() != null) {
                String datefinal = order.getDateTime();
                try {
                    // Reads the stored text as day/month/year plus 24-hour time, then rewrites it
                    // as the day, the month name in the LocaleResources locale, and the time,
                    // dropping the year. If parsing fails, the raw string is shown unchanged and
                    // the error is only logged.
                    dateFormat = new SimpleDateFormat("dd/MM/yyy - HH:mm", LocaleResources.createSpanishLocale());
                    parsedDate = dateFormat.parse(order.getDateTime());
                    dateFormat = new SimpleDateFormat("dd MMMM - HH:mm", LocaleResources.createSpanishLocale());
                    datefinal = dateFormat.format(parsedDate);
                } catch (ParseException e) {
                    AppLog.logInfo("onBindViewHolder", e.getMessage());
                }

                hisHolder.date.setText(datefinal);
            } else {
                hisHolder.date.setText(context.getString(R.string.product_null));
            }

            if (order.getTotal() != null) {
                // Groups thousands and keeps two decimals under the default locale, then appends
                // the product_euro string. With an English default locale, "1234.5" becomes
                // "1,234.50" before the suffix. A total that is not a number makes parseDouble
                // throw here.
                hisHolder.price.setText(String.format("%,.2f%s",
                        Double.parseDouble(order.getTotal()), context.getString(R.string.product_euro)));
            } else {
                hisHolder.price.setText(context.getString(R.string.product_null));
            }

            if (order.getTotalArticles() != null) {
                // The article count is shown as stored, with no number formatting.
                hisHolder.articulos.setText(order.getTotalArticles());
            } else {
                hisHolder.articulos.setText(context.getString(R.string.product_null));
            }

            if (order.getTotalPackages() != null) {
                // Rounds the package count to three decimals under an English locale, so the
                // separator is a dot when GeneralUtils.formatDecimal receives it; for example "2"
                // becomes "2.000".
                hisHolder.bultos.setText(GeneralUtils.formatDecimal(String.format(Locale.ENGLISH, "%.3f", Double.parseDouble(order.getTotalPackages()))));
            } else {
                hisHolder.bultos.setText(context.getString(R.string.product_null));
            }

            if (order.getStatus() != null) {
                String state;
                int color;

                // Map the status code to its label and background colour
                switch (order.getStatus()) {
                    case "1":
                        state = context.getString(R.string.history_sent_state_processing);
                        // Colours are read through LocaleResources' resources, not the adapter's
                        // context. A null theme reads the plain colour value.
                        color = ResourcesCompat.getColor(LocaleResources.getResources(), R.color.grey_02, null);
                        break;
                    case "2":
                        state = context.getString(R.string.history_sent_state_canceled);
                        color = ResourcesCompat.getColor(LocaleResources.getResources(), R.color.switch_track_default, null);
                        break;
                    case "3":
                        state = context.getString(R.string.history_sent_state_on_route);
                        color = ResourcesCompat.getColor(LocaleResources.getResources(), R.color.orange, null);
                        break;
                    case "4":
                        state = context.getString(R.string.history_sent_state_delivered);
                        color = ResourcesCompat.getColor(LocaleResources.getResources(), R.color.green, null);
                        break;
                    case "6":
                        state = context.getString(R.string.history_sent_state_sending_error);
                        color = ResourcesCompat.getColor(LocaleResources.getResources(), R.color.red, null);
                        break;
                    case "7":
                        state = context.getString(R.string.history_sent_state_on_warehouse);
                        color = ResourcesCompat.getColor(LocaleResources.getResources(), R.color.blue, null);
                        break;
                    // Status "5", like any code not listed above, lands here and gets the same
                    // label and colour as "6".
                    default:
                        state = context.getString(R.string.history_sent_state_sending_error);
                        color = ResourcesCompat.getColor(LocaleResources.getResources(), R.color.red, null);
                        break;
                }
                hisHolder.state.setText(state);
                hisHolder.state.setBackgroundColor(color);
                // Made visible again because a recycled holder may have hidden it for an order
                // with no status.
                hisHolder.state.setVisibility(View.VISIBLE);
            } else {
                hisHolder.state.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Both view types build the same holder class and differ only in the layout inflated.
        if (viewType == TYPE_ORDER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_sent_list_item, parent, false);
            return new HistorySentTabViewHolder(v);
        } else if (viewType == TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_list_item, parent, false);
            return new HistorySentTabViewHolder(v);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void stopLoadMore() {
        // recyclerView is set only in onAttachedToRecyclerView, so this needs the adapter to be
        // attached. The call removes every scroll listener on the list.
        recyclerView.clearOnScrollListeners();
        if (!orders.isEmpty() && orders.get(orders.size() - 1) == null) {
            orders.remove(orders.size() - 1);
            // After the removal, the size equals the old last index. With five entries, the null
            // at index 4 is removed and notifyItemRemoved(4) is sent.
            notifyItemRemoved(orders.size());
        }
    }

    public void appendOrders(List<Order> orders) {
        // Dropping a trailing loading entry first means it never ends up between the old and the
        // new orders.
        if (!this.orders.isEmpty() && this.orders.get(this.orders.size() - 1) == null) {
            this.orders.remove(this.orders.size() - 1);
            notifyItemRemoved(this.orders.size());
        }
        this.orders.addAll(orders);
        // A full refresh follows the removal notice, so every row is bound again.
        notifyDataSetChanged();
    }

    public void clearItems() {
        orders.clear();
        // The list is already empty, so this only clears the scroll listeners.
        stopLoadMore();
        notifyDataSetChanged();
    }

    /**
     * Gets the holder and the clicked order's id; the fragment implements it.
     */
    interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, String orderId);
    }

    class HistorySentTabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.cv_order_list_item)
        CardView cardView;
        @BindView(R.id.tv_order_item_title)
        TextView title;
        @BindView(R.id.tv_order_item_price)
        TextView price;
        @BindView(R.id.rl_order_item_type)
        LinearLayout rlType;
        @BindView(R.id.tv_order_item_type)
        TextView type;
        @BindView(R.id.tv_order_item_letter_type)
        TextView letter_type;
        @BindView(R.id.tv_order_item_date)
        TextView date;
        @BindView(R.id.tv_order_item_articulos)
        TextView articulos;
        @BindView(R.id.tv_order_item_bultos)
        TextView bultos;
        @BindView(R.id.tv_order_item_state)
        TextView state;
        @BindView(R.id.tv_order_item_planning)
        TextView planning;
        @BindView(R.id.ll_order_list_item_clickable)
        LinearLayout clickableContainer;

        HistorySentTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the inner container takes clicks, and the holder handles them itself.
            clickableContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row was removed or the data changed before the next layout, so
            // such clicks are ignored.
            int position = getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                // As an inner class, the holder reads the adapter's list directly.
                Order order = orders.get(position);
                itemClickListener.onItemClick(this, order.getOrderId());
            }
        }
    }
}
