/*
 * Feeds a RecyclerView with pending assortment order items, one row per item, plus a loading row
 * for each null entry in the list. Rows show name, SKU, add or delete marker, date, discount,
 * prices, image and a checkbox mirroring the SKUs kept in selectedCodes; tapping a row toggles
 * that list and notifies the selection listener. addItems strips a trailing loading row, appends a
 * page and attaches a scroll listener when none is present, while stopLoadMore and clear detach
 * it. Context, colors and typefaces are cached on attachment, which binding relies on.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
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

import app.di.LocaleResources;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class SurtidoPendienteTabRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Incoming item dates must be day/month/four-digit-year separated by slashes to parse;
     * monthFormat renders the full month name in the locale from createSpanishLocale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", LocaleResources.createSpanishLocale());
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());
    private Context context;
    private RecyclerView recyclerView;
    /**
     * SKUs of the checked rows; this list, not the checkbox views, is the state that survives
     * recycling, and getSelectedCodes hands out this same list.
     */
    private List<String> selectedCodes = new ArrayList<>();
    private int primaryColor;
    private int greenColor;
    private Typeface regularTypeface;
    private Typeface mediumTypeface;
    private OnSelectionChangedListener selectionChangedListener;
    /**
     * May end with a null entry standing for the loading row; addItems and stopLoadMore remove it.
     */
    List<OrderItem> items = new ArrayList<>();
    OnLoadMoreListener loadMoreListener;
    boolean loading;
    int visibleThreshold;
    int previousTotal = 0;
    int totalItemCount;
    int lastVisibleItem;
    private RecyclerView.OnScrollListener scrollListener;

    interface OnLoadMoreListener {
        void onLoadMore();
    }

    interface OnSelectionChangedListener {
        void onClick();
    }

    /**
     * Holds one product row; only the clickable container reacts to taps, and the tap sets the
     * checkbox in code and updates selectedCodes to match.
     */
    class SurtidoPendienteItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_surtido_image) ImageView image;
        @BindView(R.id.tv_surtido_name) TextView name;
        @BindView(R.id.tv_surtido_code) TextView code;
        @BindView(R.id.tv_surtido_add_or_delete) TextView addOrDeleteText;
        @BindView(R.id.tv_surtido_date) TextView date;
        @BindView(R.id.ll_surtido_date) LinearLayout linearLayoutDate;
        @BindView(R.id.ll_surtido_pendiente_item_clickable) LinearLayout clickableContainer;
        @BindView(R.id.checkBox) CheckBox checkBox;
        @BindView(R.id.tv_surtido_discount) TextView discount;
        @BindView(R.id.tv_surtido_precio_cesion) TextView precioCesion;
        @BindView(R.id.tv_surtido_precio_pvp) TextView precioPvp;
        @BindView(R.id.surtido_category_top) LinearLayout categoryTop;
        @BindView(R.id.product_category_top_number) TextView categoryTopNumber;

        SurtidoPendienteItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickableContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the holder is being removed or right after a data change,
            // so the tap is dropped.
            int position = this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            OrderItem selectedItem = items.get(position);
            String selectedCode = selectedItem.getSku();
            // Rows without SKU have their checkbox hidden in onBindViewHolder and cannot be
            // selected.
            if (selectedCode == null) {
                return;
            }
            // The current checkbox state decides the direction: checked removes the SKU, unchecked
            // adds it, keeping the list in step with what onBindViewHolder later restores from it.
            if (this.checkBox.isChecked()){
                this.checkBox.setChecked(false);
                selectedCodes.remove(selectedCode);
            } else{
                this.checkBox.setChecked(true);
                selectedCodes.add(selectedCode);
            }

            // The listener runs after the list changed, so it reads the new getSelectedCount.
            if(selectionChangedListener != null){
                selectionChangedListener.onClick();
            }
        }
    }


    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // null items are loading placeholders (1), the rest are product rows (0)
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Caches context, colors and typefaces on attachment; onBindViewHolder, addScrollListener
        // and stopLoadMore use these fields, so they need the adapter to be attached first.
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        greenColor = android.support.v4.content.ContextCompat.getColor(this.recyclerView.getContext(), R.color.green);
        primaryColor = android.support.v4.content.ContextCompat.getColor(this.recyclerView.getContext(), R.color.colorPrimary);
        regularTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
        mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (holder instanceof SurtidoPendienteItemViewHolder) {
            SurtidoPendienteItemViewHolder ciewHolder = (SurtidoPendienteItemViewHolder) holder;
            OrderItem item = items.get(position);
            ciewHolder.name.setText(item.getName() != null ? item.getName() : this.context.getString(R.string.product_null));

            //SKU
            String itemSku = item.getSku();
            // Each branch sets both text and visibility, because a recycled holder still shows the
            // previous item's values.
            if (itemSku != null) {
                ciewHolder.code.setText(itemSku);
                ciewHolder.checkBox.setVisibility(View.VISIBLE);
                // The checkbox is restored from selectedCodes, so a row scrolled away and back
                // keeps its selection.
                if (this.selectedCodes.contains(itemSku)) {
                    ciewHolder.checkBox.setChecked(true);
                } else {
                    ciewHolder.checkBox.setChecked(false);
                }
            } else {
                ciewHolder.code.setText(this.context.getString(R.string.product_null));
                ciewHolder.checkBox.setVisibility(View.GONE);
            }

            //Top assortment
            if (item.getTopAssortment() != null) {
                // The top assortment badge shows only when the value is present and not the string
                // "0".
                if (!"0".equals(item.getTopAssortment())) {
                    ciewHolder.categoryTop.setVisibility(View.VISIBLE);
                    ciewHolder.categoryTopNumber.setText(item.getTopAssortment());
                } else {
                    ciewHolder.categoryTop.setVisibility(View.GONE);
                }
            } else {
                ciewHolder.categoryTop.setVisibility(View.GONE);
            }

            // Tipo ALTA/BAJA
            String itemType = item.getType();
            if (itemType != null && !itemType.isEmpty()) {
                // A marks an addition in green with the medium typeface, B a deletion in the
                // primary color with the regular typeface; the date text takes the same color and
                // weight.
                if (itemType.equals("A")) {
                    ciewHolder.addOrDeleteText.setText(this.context.getString(R.string.surtido_add));
                    ciewHolder.addOrDeleteText.setTextColor(greenColor);
                    ciewHolder.date.setTextColor(greenColor);
                    ciewHolder.addOrDeleteText.setTypeface(mediumTypeface);
                    ciewHolder.date.setTypeface(mediumTypeface);
                } else if (itemType.equals("B")) {
                    ciewHolder.addOrDeleteText.setText(this.context.getString(R.string.surtido_delete));
                    ciewHolder.addOrDeleteText.setTextColor(primaryColor);
                    ciewHolder.date.setTextColor(primaryColor);
                    ciewHolder.addOrDeleteText.setTypeface(regularTypeface);
                    ciewHolder.date.setTypeface(regularTypeface);
                }
                ciewHolder.addOrDeleteText.setVisibility(View.VISIBLE);
            } else {
                ciewHolder.addOrDeleteText.setVisibility(View.GONE);
            }

            //Date
            if (item.getDate() != null) {
                Date formattedDate = null;
                // An unparseable date leaves formattedDate null and ends in the same placeholder
                // text as a missing date.
                try {
                    formattedDate = dateFormat.parse(item.getDate());
                } catch (ParseException ignored) {
                }

                if (formattedDate != null) {
                    // Today's date shows a fixed label; any other day shows day number, month name
                    // and four-digit year separated by spaces.
                    String dateString = !DateUtils.isToday(formattedDate.getTime())
                            ? String.format("%s %s %s", DateFormat.format("dd", formattedDate), monthFormat.format(formattedDate), DateFormat.format("yyyy", formattedDate).toString())
                            : this.context.getString(R.string.surtido_today);

                    ciewHolder.date.setText(dateString);
                } else {
                    ciewHolder.date.setText(this.context.getString(R.string._null));
                }
            } else {
                ciewHolder.date.setText(this.context.getString(R.string._null));
            }

            //Discount, precio cesion and PVP
            ciewHolder.discount.setText(item.getDiscount() != null ? String.format("%s%s", item.getDiscount(), this.context.getString(R.string.product_porcentaje)) : "");
            // Price strings must parse with Double.parseDouble; they print with grouping and two
            // decimals in the createSpanishLocale locale plus the euro sign, so 1234.5 gets a
            // thousands separator and the decimals 50.
            ciewHolder.precioCesion.setText(item.getCessionPrice() != null ? String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(item.getCessionPrice())) : this.context.getString(R.string.product_null));
            ciewHolder.precioPvp.setText(item.getPvpIva() != null ? String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(item.getPvpIva())) : this.context.getString(R.string.product_null));

            // Picasso shows the default product drawable while loading and again when the load
            // fails.
            RequestCreator creator = PicassoProvider.getInstance(this.context).load(String.valueOf(item.getImage()));
            creator.placeholder(R.drawable.product_image_default);
            creator.error(R.drawable.product_image_default);
            creator.into(ciewHolder.image);
            // The checked set comes first because ColorStateList takes the first matching set and
            // the empty set matches every state; checked uses the tint for the session title's
            // style, unchecked is gray.
            int[][] states = new int[][] {
                    new int[] { android.R.attr.state_checked},
                    new int[] { }
            };
            int[] colors = new int[] {
                    android.support.v4.content.ContextCompat.getColor(this.context, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())),
                    Color.GRAY
            };
            android.support.v4.widget.CompoundButtonCompat.setButtonTintList(ciewHolder.checkBox, new ColorStateList(states, colors));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View types come from getItemViewType: 0 is a product row, 1 the loading row.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.surtido_pendiente_list_item, parent, false);
                return new SurtidoPendienteItemViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.loading_list_item, parent, false);
                return new LoadingViewHolder(view);
            default:
                return null;
        }
    }


    private void resetLoading() {
        this.loading = false;
    }

    private void addScrollListener() {
        // Needs the layout manager to be a LinearLayoutManager, as the fragment sets it, and
        // recyclerView set by attachment.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        scrollListener = new PendingScrollListener(this, linearLayoutManager);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public List<String> getSelectedCodes(){
        return this.selectedCodes;
    }

    public int getSelectedCount() {
        return this.selectedCodes.size();
    }

    public void stopLoadMore() {
        // clearOnScrollListeners removes every scroll listener on the RecyclerView, not only the
        // one added here; nulling scrollListener lets the next addItems attach a fresh one.
        recyclerView.clearOnScrollListeners();
        scrollListener = null;
        // Drops a trailing loading row; after removal items.size() equals its old index, so 11
        // entries with a null last one leave 10 and notify position 10.
        if (!(this.items.isEmpty()) && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }


    public void clearSelection() {
        selectedCodes.clear();
    }

    void setSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }

    void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void addItems(List<OrderItem> newItems) {
        // Same trailing loading row removal as stopLoadMore, so the new page directly follows the
        // last real item.
        if (!(this.items.isEmpty()) && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }

        this.items.addAll(newItems);
        this.notifyDataSetChanged();

        // A listener is attached for the first page and again after stopLoadMore or clear detached
        // it.
        if (scrollListener == null) {
            this.addScrollListener();
        }
        // Clears the loading flag once the page is in, so another page may be requested.
        this.resetLoading();
    }

    public void clear() {
        this.items.clear();
        // With items already empty, stopLoadMore here only detaches scroll listeners and clears
        // scrollListener.
        this.stopLoadMore();
        this.notifyDataSetChanged();
    }
}
