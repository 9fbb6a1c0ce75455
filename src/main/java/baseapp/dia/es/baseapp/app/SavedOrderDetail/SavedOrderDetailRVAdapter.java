/*
 * Shows saved-order lines (CartLine) in a RecyclerView using one of two layouts, read-only or
 * editable, chosen for the whole list by the editable flag. setItems copies the lines in and calls
 * UnavailableListener when no line has a usable price. Later edits change the stored CartLine
 * objects by position and redraw the whole list. The context behind every string resource and
 * image load is captured in onAttachedToRecyclerView, so the adapter must be attached before rows
 * are created. Editable rows wire their checkbox, plus and minus buttons and quantity field to
 * listener objects that receive both the holder and this adapter.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.LocaleResources;
import app.data.order.Product;
import app.session.SessionData;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for savedOrderDetail list
 */
public class SavedOrderDetailRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list object belongs to the adapter and is refilled by setItems, but the CartLine
     * elements are the caller's own instances, so updateQuantity and setItemChecked change them
     * too.
     */
    List<CartLine> items;
    /**
     * Null until onAttachedToRecyclerView runs; binding, setItems and the editable holder
     * constructor all read it.
     */
    private Context context;
    RecyclerView recyclerView;
    ItemActionListener actionListener;
    /**
     * Applies to every row at once; see getItemViewType.
     */
    private boolean editable;
    private UnavailableListener unavailableListener;
    /**
     * Fixed view type codes, 0 for the read-only layout and 1 for the editable one, matched again
     * in onCreateViewHolder.
     */
    private final int viewTypeReadOnly;
    private final int viewTypeEditable;

    SavedOrderDetailRVAdapter() {
        viewTypeReadOnly = 0;
        viewTypeEditable = 1;
        items = new ArrayList<>();
        editable = false;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all rows share one type. setEditable sends no notification, so
        // rows already on screen keep their layout until a later change notification, such as the
        // one from setItems, rebinds them.
        return editable ? viewTypeEditable : viewTypeReadOnly;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach adds a new AdapterScrollListener, and the context captured here drives every
        // getString and Picasso call.
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(new AdapterScrollListener(this));
        context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both labels start empty, so a service-format code not listed below leaves tipoFormato
        // empty rather than showing the null-product text.
        String tipoFormato = "";
        String tipoUnidadesBulto = "";
        CartLine savedOrderProduct = items.get(position);
        if (savedOrderProduct.getServiceFormat() != null) {
            switch (savedOrderProduct.getServiceFormat()) {
                case "A":
                    tipoFormato = context.getString(R.string.product_tipo_a);
                    break;
                case "B":
                    tipoFormato = context.getString(R.string.product_tipo_b);
                    break;
                case "C":
                    tipoFormato = context.getString(R.string.product_tipo_c);
                    break;
                case "X":
                    tipoFormato = context.getString(R.string.product_tipo_x);
                    break;
                case "Y":
                    tipoFormato = context.getString(R.string.product_tipo_y);
                    break;
                case "Z":
                    tipoFormato = context.getString(R.string.product_tipo_z);
                    break;
                case "U":
                    tipoFormato = context.getString(R.string.product_tipo_u);
                    break;
                case "P":
                    tipoFormato = context.getString(R.string.product_tipo_p);
                    break;
                case "K":
                    tipoFormato = context.getString(R.string.product_tipo_k);
                    break;
                case "S":
                    tipoFormato = context.getString(R.string.product_tipo_s);
                    break;
                case "J":
                    tipoFormato = context.getString(R.string.product_tipo_j);
                    break;
            }
        }
        // Builds the packing text from a units figure and the bulk count. For example, units 6 and
        // bulk count 3 give "6 ", the max-units label, " 3 " and the plural bultos label, while a
        // bulk count of 1 takes the singular label. The units figure is unitsPerBulk when the
        // format equals the UNIDADES code and unitsPerFormat otherwise.
        if (savedOrderProduct.getUnitsPerFormat() != null && savedOrderProduct.getBulkCount() != null) {
            if (savedOrderProduct.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
                tipoUnidadesBulto = savedOrderProduct.getUnitsPerBulk() + " ";
            } else {
                tipoUnidadesBulto = savedOrderProduct.getUnitsPerFormat() + " ";
            }

            tipoUnidadesBulto += context.getString(R.string.product_max_unidades) + " "
                    + savedOrderProduct.getBulkCount() + " ";
            if (savedOrderProduct.getBulkCount() > 1) {
                tipoUnidadesBulto += context.getString(R.string.product_max_bultos);
            } else {
                tipoUnidadesBulto += context.getString(R.string.product_max_bulto);
            }
        } else {
            // If either count is missing, the whole packing text becomes the null-product string.
            tipoUnidadesBulto = context.getString(R.string.product_null);
        }

        // The holder's class, not the current editable flag, decides which fields are filled, so
        // each holder is filled according to the layout it was created with.
        if (holder instanceof SavedOrderProductViewHolder) {
            SavedOrderProductViewHolder readOnlyHolder = (SavedOrderProductViewHolder) holder;
            if (!TextUtils.isEmpty(savedOrderProduct.getName())) {
                readOnlyHolder.tvSavedDetailListItemTitle.setText(savedOrderProduct.getName());
            } else {
                readOnlyHolder.tvSavedDetailListItemTitle.setText(context.getString(R.string.product_null));
            }
            if (!TextUtils.isEmpty(savedOrderProduct.getSku())) {
                readOnlyHolder.tvSavedDetailListItemCod.setText(savedOrderProduct.getSku());
            } else {
                readOnlyHolder.tvSavedDetailListItemCod.setText(context.getString(R.string.product_null));
            }
            if (!TextUtils.isEmpty(savedOrderProduct.getQuantity())) {
                // Parsing and reprinting drops leading zeros, so "007" shows as 7; a non-numeric
                // quantity throws NumberFormatException here.
                readOnlyHolder.tvSavedDetailListItemQty.setText(String.valueOf(Integer.parseInt(savedOrderProduct.getQuantity())));
            } else {
                readOnlyHolder.tvSavedDetailListItemQty.setText(context.getString(R.string.product_null));
            }

            if (!TextUtils.isEmpty(savedOrderProduct.getSubtotal())) {
                // The subtotal is printed with grouping, two decimals and a euro sign in the
                // locale from LocaleResources, so "1234.5" becomes 1234.50 with that locale's
                // separators.
                readOnlyHolder.tvSavedDetailListItemPrice.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f €", Double.parseDouble(savedOrderProduct.getSubtotal())));
            } else {
                readOnlyHolder.tvSavedDetailListItemPrice.setText(context.getString(R.string.n_d));
            }

            // The not-available overlay is hidden only when the current price is non-empty and
            // differs from the n_d text; setItems applies the same test.
            if (!TextUtils.isEmpty(savedOrderProduct.getActualProductPrice()) && !context.getString(R.string.n_d).equals(savedOrderProduct.getActualProductPrice())) {
                readOnlyHolder.flSavedDetailNoDisponible.setVisibility(View.GONE);
            } else {
                readOnlyHolder.flSavedDetailNoDisponible.setVisibility(View.VISIBLE);
            }
            if (savedOrderProduct.getServiceFormat() != null) {
                readOnlyHolder.tvSavedDetailListItemFormatoServicio.setText(tipoFormato);
                readOnlyHolder.productFormato.setText(savedOrderProduct.getServiceFormat());
            } else {
                readOnlyHolder.tvSavedDetailListItemFormatoServicio.setText(context.getString(R.string.product_null));
                readOnlyHolder.productFormato.setText(context.getString(R.string.product_null));
            }
            readOnlyHolder.productInfoBulto.setText(tipoUnidadesBulto);
            // String.valueOf turns a null URL into the text "null"; the default drawable serves as
            // both the loading placeholder and the error image.
            RequestCreator imageProduct = PicassoProvider.getInstance(context).load(String.valueOf(savedOrderProduct.getImageUrl()));
            imageProduct.placeholder(R.drawable.product_image_default);
            imageProduct.error(R.drawable.product_image_default);
            imageProduct.into(readOnlyHolder.ivImage);

        } else if (holder instanceof EditableSavedOrderProductViewHolder) {
            EditableSavedOrderProductViewHolder editableHolder = (EditableSavedOrderProductViewHolder) holder;
            Picasso picassoProvider = PicassoProvider.getInstance(context);
            if (!TextUtils.isEmpty(savedOrderProduct.getName())) {
                editableHolder.tv_itemTitle.setText(savedOrderProduct.getName());
            } else {
                editableHolder.tv_itemTitle.setText(context.getString(R.string.product_null));
            }
            if (!TextUtils.isEmpty(savedOrderProduct.getSku())) {
                editableHolder.itemCod.setText(savedOrderProduct.getSku());
            } else {
                editableHolder.itemCod.setText(context.getString(R.string.product_null));
            }
            if (!TextUtils.isEmpty(savedOrderProduct.getQuantity())) {
                // Unlike the read-only row, the quantity string goes into the EditText unchanged.
                editableHolder.itemQty.setText(savedOrderProduct.getQuantity());
            } else {
                editableHolder.itemQty.setText(context.getString(R.string.product_null));
            }
            if (!TextUtils.isEmpty(savedOrderProduct.getSubtotal())) {
                editableHolder.itemPrice.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f €", Double.parseDouble(savedOrderProduct.getActualProductPrice())));
            } else {
                editableHolder.itemPrice.setText(context.getString(R.string.n_d));
            }
            // A checked line allows editing, and the quantity must then be numeric because it is
            // parsed here.
            if (savedOrderProduct.isChecked()) {
                editableHolder.checkBox.setChecked(true);
                int quantity = Integer.parseInt(savedOrderProduct.getQuantity());
                // Enabled state, clickability and grey tint are set together in every branch
                // because holders are recycled, and a branch that skipped one would leave the
                // state from the row previously bound. Quantity 0 greys out minus; with 12 units
                // per box, a quantity of 12 greys out plus.
                if (quantity == 0) {
                    editableHolder.btProductMenos.setEnabled(false);
                    editableHolder.btProductMenos.setClickable(false);
                    editableHolder.btProductMenos.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
                } else {
                    editableHolder.btProductMenos.setEnabled(true);
                    editableHolder.btProductMenos.setClickable(true);
                    editableHolder.btProductMenos.setColorFilter(null);
                }
                if (savedOrderProduct.getUnitsPerBox() != null && quantity == savedOrderProduct.getUnitsPerBox()) {
                    editableHolder.btProductMas.setEnabled(false);
                    editableHolder.btProductMas.setClickable(false);
                    editableHolder.btProductMas.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
                } else {
                    editableHolder.btProductMas.setEnabled(true);
                    editableHolder.btProductMas.setClickable(true);
                    editableHolder.btProductMas.setColorFilter(null);
                }
                editableHolder.itemQty.setEnabled(true);
                editableHolder.itemQty.setBackgroundResource(R.drawable.shadow_edittext_quantity);
            } else {
                // An unchecked line locks both buttons and the quantity field and gives the field
                // a plain white background.
                editableHolder.checkBox.setChecked(false);
                editableHolder.btProductMenos.setEnabled(false);
                editableHolder.btProductMenos.setClickable(false);
                editableHolder.btProductMenos.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
                editableHolder.btProductMas.setEnabled(false);
                editableHolder.btProductMas.setClickable(false);
                editableHolder.btProductMas.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
                editableHolder.itemQty.setEnabled(false);
                editableHolder.itemQty.setBackgroundResource(R.color.white);
            }
            if (savedOrderProduct.getServiceFormat() != null) {
                editableHolder.productFormato.setText(savedOrderProduct.getServiceFormat());
            } else {
                editableHolder.productFormato.setText(context.getString(R.string.product_null));
            }
            editableHolder.productInfoBulto.setText(tipoUnidadesBulto);

            RequestCreator imageProduct = picassoProvider.load(String.valueOf(savedOrderProduct.getImageUrl()));
            imageProduct.placeholder(R.drawable.product_image_default);
            imageProduct.error(R.drawable.product_image_default);
            imageProduct.into(editableHolder.ivImage);

            // Any progress overlay left on a reused row is hidden on every bind.
            editableHolder.progressContainer.setVisibility(View.GONE);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the two codes returns null, but getItemViewType only ever produces
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == viewTypeReadOnly) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_detail_list_item, parent, false);
            viewHolder = new SavedOrderProductViewHolder(v);
        } else if (viewType == viewTypeEditable) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_detail_list_item_edit, parent, false);
            viewHolder = new EditableSavedOrderProductViewHolder(v);
        }
        return viewHolder;
    }

    void setUnavailableListener(UnavailableListener unavailableListener) {
        this.unavailableListener = unavailableListener;
    }

    void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setItems(List<CartLine> items) {
        // The adapter keeps its own list and copies references into it, so later additions or
        // removals in the caller's list are not seen here.
        if (!this.items.isEmpty()) {
            this.items.clear();
        }
        this.items.addAll(items);

        // Notify the listener when no product has an available price
        boolean noHayNDisponible = false;
        // context is read only for lines with a non-empty price. An empty list also triggers the
        // callback, because the flag stays false when the loop never runs.
        for (CartLine cartLine : items) {
            if (!TextUtils.isEmpty(cartLine.getActualProductPrice()) && !context.getString(R.string.n_d).equals(cartLine.getActualProductPrice())) {
                noHayNDisponible = true;
                break;
            }
        }
        if (!noHayNDisponible) {
            if(unavailableListener != null) {
                unavailableListener.onAllUnavailable();
            }
        }
        // Redraws every row, which is also the point where a changed editable flag takes effect.
        notifyDataSetChanged();
    }

    void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Positions at or past the end are ignored. The quantity is stored as text, so 5 becomes "5",
     * and the whole list is redrawn rather than one row.
     */
    void updateQuantity(int position, int quantity) {
        if (items != null && items.size() > position) {
            items.get(position).setQuantity(String.valueOf(quantity));
            notifyDataSetChanged();
        }
    }

    /**
     * Uses the same bounds rule as updateQuantity; the checked flag decides which controls
     * onBindViewHolder enables.
     */
    void setItemChecked(int position, boolean checked) {
        if (items != null && items.size() > position) {
            items.get(position).setChecked(checked);
            notifyDataSetChanged();
        }
    }

    void setAllChecked(boolean checked) {
        // On an empty list nothing changes and no redraw is sent.
        if (items != null && !items.isEmpty()) {
            for (CartLine cartLine : items) {
                cartLine.setChecked(checked);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holder for the read-only layout; ButterKnife fills its fields through the matching
     * ViewBinding class.
     */
    static class SavedOrderProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_saved_detail_list_item_title)
        TextView tvSavedDetailListItemTitle;
        @BindView(R.id.tv_saved_detail_list_item_price)
        TextView tvSavedDetailListItemPrice;
        @BindView(R.id.tv_saved_detail_list_item_cod)
        TextView tvSavedDetailListItemCod;
        @BindView(R.id.tv_saved_detail_list_item_qty)
        TextView tvSavedDetailListItemQty;
        @BindView(R.id.product_formato)
        TextView productFormato;
        @BindView(R.id.product_info_bulto)
        TextView productInfoBulto;
        @BindView(R.id.tv_saved_detail_list_item_formato_servicio)
        TextView tvSavedDetailListItemFormatoServicio;
        @BindView(R.id.fl_saved_detail_no_disponible)
        FrameLayout flSavedDetailNoDisponible;

        SavedOrderProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inner rather than static because it reads the adapter's context and passes
     * SavedOrderDetailRVAdapter.this to its listeners, so it can only be built once
     * onAttachedToRecyclerView has set the context.
     */
    class EditableSavedOrderProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_saved_detail_list_item_title)
        TextView tv_itemTitle;
        @BindView(R.id.cb_saved_detail_list_item)
        CheckBox checkBox;
        @BindView(R.id.tv_saved_detail_list_item_price)
        TextView itemPrice;
        @BindView(R.id.tv_saved_detail_list_item_cod)
        TextView itemCod;
        @BindView(R.id.et_saved_detail_list_item_qty)
        EditText itemQty;
        @BindView(R.id.product_formato)
        TextView productFormato;
        @BindView(R.id.product_info_bulto)
        TextView productInfoBulto;
        @BindView(R.id.bt_saved_detail_list_item_menos)
        ImageButton btProductMenos;
        @BindView(R.id.bt_saved_detail_list_item_mas)
        ImageButton btProductMas;
        @BindView(R.id.fl_progress_container_saved_list_item)
        FrameLayout progressContainer;


        EditableSavedOrderProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // State lists are matched from the top, and the empty set matches every state, so the
            // checked entry must come first. The checkbox is tinted with the session title's style
            // color when checked and gray otherwise.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{}

            };
            int colorCheck = ContextCompat.getColor(context,
                    StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle()));
            int colors[] = new int[]{
                    colorCheck, // checked
                    Color.GRAY

            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
            // Listeners are attached once, when the holder is created, and stay with it as it is
            // rebound to other rows; each one receives this holder and the adapter.
            checkBox.setOnClickListener(new AdapterCheckBoxClickListener(this, SavedOrderDetailRVAdapter.this));
            btProductMenos.setOnClickListener(new MinusClickListener(this, SavedOrderDetailRVAdapter.this));
            btProductMas.setOnClickListener(new PlusClickListener(this, SavedOrderDetailRVAdapter.this));
            itemQty.setOnFocusChangeListener(new QuantityFocusChangeListener(this, SavedOrderDetailRVAdapter.this));
            itemQty.setOnEditorActionListener(new QuantityEditorActionListener(this, SavedOrderDetailRVAdapter.this));
        }
    }

    /**
     * Row-level callbacks for the editable layout, stored in actionListener through
     * setActionListener.
     */
    interface ItemActionListener {
        void onItemMinus(int position);

        void onItemPlus(int position);

        void onRefresh();

        void onItemEdited(int quantity, int position, boolean isCorrected, String name);

        void onItemChecked(int position, boolean checked);
    }

    /**
     * Called once by setItems whenever no line in the new list has an available price.
     */
    interface UnavailableListener {
        void onAllUnavailable();
    }
}
