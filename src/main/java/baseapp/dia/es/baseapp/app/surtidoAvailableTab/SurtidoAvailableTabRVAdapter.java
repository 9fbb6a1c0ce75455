/*
 * RecyclerView adapter for the available list that mixes product rows with a trailing null entry
 * acting as a loading row, tracks which SKUs are checked, and drives paging.
 * LoadMoreScrollListener also mutates items, appending the null row and setting the loading flag;
 * addItems removes that row, appends a page and clears the flag. The scroll listener is attached
 * only when addItems runs, after onAttachedToRecyclerView has stored the RecyclerView and context.
 * Selection lives in selectedCodes, is toggled by row clicks under the OnSelectionListener's
 * limit, and is re-applied to the checkboxes on every bind.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import app.di.LocaleResources;
import app.session.SessionData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class SurtidoAvailableTabRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both formatters are used only in onBindViewHolder: dateFormat parses item dates written as
     * day/month/year, and monthFormat renders the full month name in the Spanish locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", LocaleResources.createSpanishLocale());
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());

    /**
     * Set in onAttachedToRecyclerView; binding reads strings and colours from it, so rows must not
     * be bound before attachment.
     */
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Null until the first addItems and reset to null by removeLoadingItem, which lets the next
     * addItems attach a fresh listener.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * SKUs currently checked; kept across binds so recycled rows show the right state, and
     * getSelectedCodes returns this same list.
     */
    private List<String> selectedCodes = new ArrayList<>();
    private OnSelectionListener selectionListener;
    List<OrderItem> items = new ArrayList<>();

    /**
     * These four fields are shared with LoadMoreScrollListener; loading is true from the moment a
     * page is requested until addItems runs.
     */
    int totalItemCount;
    int lastVisiblePosition;
    boolean loading;
    OnLoadMoreListener loadMoreListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a product row and 1 the loading row, matching getItemViewType; any other
        // type returns null.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.surtido_available_list_item, parent, false);
            return new SurtidoAvailableItemViewHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_list_item, parent, false);
            return new LoadingViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows need no binding, so only product holders are filled in.
        if (holder instanceof SurtidoAvailableItemViewHolder) {
            SurtidoAvailableItemViewHolder itemViewHolder = (SurtidoAvailableItemViewHolder) holder;
            OrderItem item = items.get(position);

            itemViewHolder.name.setText(item.getName() != null ? item.getName() : context.getString(R.string.product_null));

            // Rows without a SKU hide the checkbox, and the click handler ignores them as well, so
            // they can never be selected.
            String code = item.getSku();
            if (code != null) {
                itemViewHolder.code.setText(code);
                itemViewHolder.checkBox.setVisibility(View.VISIBLE);
                itemViewHolder.checkBox.setChecked(selectedCodes.contains(code));
            } else {
                itemViewHolder.code.setText(context.getString(R.string.product_null));
                itemViewHolder.checkBox.setVisibility(View.GONE);
            }

            // The top badge shows only for a non-null value other than the string "0"; for example
            // "3" shows the badge with 3, while "0" and null hide it.
            if (item.getTopAssortment() != null ) {
                if (!"0".equals(item.getTopAssortment())) {
                    itemViewHolder.categoryTop.setVisibility(View.VISIBLE);
                itemViewHolder.categoryTopNumber.setText(item.getTopAssortment());
                }else {
                    itemViewHolder.categoryTop.setVisibility(View.GONE);
                }
            } else {
                itemViewHolder.categoryTop.setVisibility(View.GONE);
            }

            // The date row shows only when the date parses as dd/MM/yyyy; a parse failure is
            // swallowed and hides the row like a missing date.
            if (item.getDate() != null ) {
                Date parsed = null;
                try {
                    parsed = dateFormat.parse(item.getDate());
                } catch (ParseException ignored) {
                }
                if (parsed != null) {
                    String dateStr;
                    if (DateUtils.isToday(parsed.getTime())) {
                        dateStr = context.getString(R.string.surtido_today);
                    } else {
                        // Other dates show as two-digit day, full Spanish month name and
                        // four-digit year, separated by spaces.
                        dateStr = String.format("%s %s %s", DateFormat.format("dd", parsed), monthFormat.format(parsed),
                                DateFormat.format("yyyy", parsed).toString());
                    }
                    itemViewHolder.date.setText(dateStr);
                    itemViewHolder.linearLayoutDate.setVisibility(View.VISIBLE);
                }else {
                    itemViewHolder.linearLayoutDate.setVisibility(View.GONE);
                }
            } else {
                itemViewHolder.linearLayoutDate.setVisibility(View.GONE);
            }
            // The discount text is shown as given with the percent suffix resource appended, or
            // empty when null.
            itemViewHolder.discount.setText(item.getDiscount() != null ? String.format("%s%s", item.getDiscount(), context.getString(R.string.product_porcentaje)) : "");
            // Prices arrive as strings, are parsed as doubles and are formatted with grouping,
            // exactly two decimals and a trailing €, so 7.5 becomes 7,50€ in a locale with a
            // decimal comma; a non-numeric string makes parseDouble throw NumberFormatException.
            itemViewHolder.precioCesion.setText(item.getCessionPrice() != null ? String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(item.getCessionPrice())) : context.getString(R.string.product_null));
            itemViewHolder.precioPvp.setText(item.getPvpIva() != null ? String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(item.getPvpIva())) : context.getString(R.string.product_null));

            RequestCreator picassoImage = PicassoProvider.getInstance(context).load(String.valueOf(item.getImage()));
            // The same default drawable serves as the placeholder while loading and as the error
            // image if the load fails.
            picassoImage.placeholder(R.drawable.product_image_default);
            picassoImage.error(R.drawable.product_image_default);
            picassoImage.into(itemViewHolder.image);

            // The checked tint comes from StyleResources for the session title and the unchecked
            // tint is gray; the tint list is rebuilt on every bind.
            int selectedColor = StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle());
            // Order matters: ColorStateList picks the first matching state set, and the empty set
            // matches everything, so it must come last.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{}
            };
            int[] checkBoxColorsStateList = new int[]{
                    ContextCompat.getColor(context, selectedColor),
                    Color.GRAY
            };
            CompoundButtonCompat.setButtonTintList(itemViewHolder.checkBox, new ColorStateList(states, checkBoxColorsStateList));
        }
    }

    @Override
    public int getItemCount() {
        // The trailing null loading row is counted too, so it takes a position like any item.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder and gives type 1; every real item gives 0.
        return (items.get(position) == null ? 1 : 0);
    }

    private void setLoadingFinished() {
        loading = false;
    }

    private void attachScrollListener() {
        // Requires the RecyclerView to use a LinearLayoutManager, since the cast fails otherwise.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        scrollListener = new LoadMoreScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public List<String> getSelectedCodes() {
        return selectedCodes;
    }

    public int getSelectedCount() {
        return selectedCodes.size();
    }

    public void removeLoadingItem() {
        // Clears every scroll listener on the RecyclerView, not just this adapter's, which stops
        // further paging until addItems attaches a new one.
        recyclerView.clearOnScrollListeners();
        scrollListener = null;
        // Only a trailing null is removed; with 31 entries and the null at index 30, removal
        // leaves size 30, which is the removed position passed to notifyItemRemoved.
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }

    public void clearSelection() {
        selectedCodes.clear();
    }

    void setSelectionListener(OnSelectionListener listener) {
        this.selectionListener = listener;
    }

    void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void addItems(List<OrderItem> sections) {
        // Drops the loading row left by LoadMoreScrollListener before appending, so the
        // placeholder never sits between pages.
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
        items.addAll(sections);
        // A full data-set change follows the targeted removal, so all rows rebind.
        notifyDataSetChanged();

        // The first call attaches the paging listener; later calls keep the existing one unless
        // removeLoadingItem cleared it.
        if (scrollListener == null) {
            attachScrollListener();
        }

        // Clearing loading last lets the next scroll near the end request another page.
        setLoadingFinished();
    }

    public void clearItems() {
        // Items are cleared first, so removeLoadingItem finds nothing to remove and only detaches
        // scroll listeners; the selection is kept.
        items.clear();
        removeLoadingItem();
        notifyDataSetChanged();
    }

    class SurtidoAvailableItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_surtido_image)
        ImageView image;

        @BindView(R.id.tv_surtido_name)
        TextView name;

        @BindView(R.id.tv_surtido_code)
        TextView code;

        @BindView(R.id.tv_surtido_date)
        TextView date;

        @BindView(R.id.ll_surtido_date)
        LinearLayout linearLayoutDate;

        @BindView(R.id.ll_surtido_available_item_clickable)
        LinearLayout clickableContainer;

        @BindView(R.id.checkBox)
        CheckBox checkBox;

        @BindView(R.id.tv_surtido_discount)
        TextView discount;

        @BindView(R.id.tv_surtido_precio_cesion)
        TextView precioCesion;

        @BindView(R.id.tv_surtido_precio_pvp)
        TextView precioPvp;

        @BindView(R.id.surtido_category_top)
        LinearLayout categoryTop;

        @BindView(R.id.product_category_top_number)
        TextView categoryTopNumber;

        SurtidoAvailableItemViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields, so it must run before
            // clickableContainer is used.
            ButterKnife.bind(this, view);

            clickableContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (selectionListener != null) {
                int position = getAdapterPosition();
                // NO_POSITION occurs while the holder's position is pending, such as during a
                // layout change, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String sku = items.get(position).getSku();
                if (sku == null) {
                    return;
                }
                // Unchecking always succeeds; checking happens only when the listener, asked with
                // the count before adding, says the limit is not reached.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    selectedCodes.remove(sku);
                } else if (!selectionListener.isSelectionLimitReached(getSelectedCount())) {
                    checkBox.setChecked(true);
                    selectedCodes.add(sku);
                }
                // The listener is notified after every click on a SKU row, even when the limit
                // blocked the change.
                selectionListener.onClick();
            }
        }
    }

    /**
     * Holder for the loading row; it has no views to bind.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * onClick fires after each click on a SKU row; isSelectionLimitReached gets the count before
     * adding and returns true to refuse a new check.
     */
    interface OnSelectionListener {
        void onClick();
        boolean isSelectionLimitReached(int selectedCount);
    }

    /**
     * Called by LoadMoreScrollListener right after it has appended the loading row.
     */
    interface OnLoadMoreListener {
        void onLoadMore();
    }

}
