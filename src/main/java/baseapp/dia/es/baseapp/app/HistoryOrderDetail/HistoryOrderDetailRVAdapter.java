/*
 * RecyclerView adapter that lists the CartLine rows of a past order. Rows are either read-only or,
 * when editable is set, carry a check box, a quantity field and two step buttons. The owner fills
 * it through setItems, which also tells an EmptyListener when no line has a usable current price.
 * It adjusts rows with setQuantity, setChecked and setAllChecked, each of which changes the shared
 * CartLine objects and rebinds the whole list. onBindViewHolder works out a service-format label
 * and the bulto text for each line, then fills whichever holder type was created. The context
 * field comes from onAttachedToRecyclerView, so binding, setItems and creating editable holders
 * all need the adapter attached first.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.di.LocaleResources;
import app.data.order.Product;
import app.session.SessionData;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

class HistoryOrderDetailRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType chooses between these two values using editable, and onCreateViewHolder
     * switches on them to pick the layout.
     */
    private final int viewTypeProduct = 0;
    private final int viewTypeEditable = 1;
    /**
     * When true every row uses the editable layout; setEditable does not notify, so the change
     * appears only after the next rebind, such as the one setItems triggers.
     */
    private boolean editable;
    RecyclerView recyclerView;
    /**
     * Adapter-owned list, cleared and refilled by setItems; its CartLine elements are the caller's
     * own objects, so setQuantity and setChecked change them in place.
     */
    List<CartLine> items;
    /**
     * Taken from the RecyclerView on attach; setItems, binding and the editable holder's tint
     * lookup all read it, so they need the adapter attached before they run.
     */
    private Context context;
    ProductListener productListener;
    private EmptyListener emptyListener;

    /**
     * Told by setItems when no line has a current price that is non-empty and differs from the n_d
     * string.
     */
    interface EmptyListener {
        void onEmpty();
    }

    /**
     * Row-level callbacks registered through setProductListener; the field holding them is
     * package-visible so other classes in this package can reach it.
     */
    interface ProductListener {
        void onRefresh();

        void onQuantityChanged(int position, int quantity, boolean checked, String item);

        void onProductChecked(int position, boolean checked);

        void onProductRemoved(int multiplicity);

        void onProductAdded(int multiplicity);
    }

    /**
     * Starts read-only with an empty list, so getItemCount is 0 until setItems runs.
     */
    HistoryOrderDetailRVAdapter() {
        this.editable = false;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so every row gets the same type and switching editable changes all
        // rows at once.
        return editable ? viewTypeEditable : viewTypeProduct;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Each attach registers a new EditTextScrollListener built with this adapter on the
        // RecyclerView.
        this.recyclerView.addOnScrollListener(new EditTextScrollListener(this));
        this.context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartLine product = this.items.get(position);
        // Both texts start empty; prodFormatoServicio stays empty when the code is null or matches
        // none of the cases below.
        String prodFormatoServicio = "";
        String bulto = "";

        if (product.getServiceFormat() != null) {
            // Maps each one-letter service-format code to its localized label; the raw code itself
            // is shown separately in productFormato.
            switch (product.getServiceFormat()) {
                case "A":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_a);
                    break;
                case "B":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_b);
                    break;
                case "C":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_c);
                    break;
                case "X":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_x);
                    break;
                case "Y":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_y);
                    break;
                case "Z":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_z);
                    break;
                case "S":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_s);
                    break;
                case "P":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_p);
                    break;
                case "J":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_j);
                    break;
                case "K":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_k);
                    break;
                case "U":
                    prodFormatoServicio = this.context.getString(R.string.product_tipo_u);
                    break;
            }
        }


        // The bulto text is built only when all three counts are present, otherwise it falls back
        // to product_null. Example: a code other than UNIDADES, unitsPerFormat 6 and bulkCount 2
        // give "6 " + product_max_unidades + " 2 " + product_max_bultos. With bulkCount 1 the
        // singular product_max_bulto is used instead.
        if (product.getUnitsPerBulk() != null && product.getUnitsPerFormat() != null && product.getBulkCount() != null) {
            // Lines whose code equals the UNIDADES code lead with unitsPerBulk; any other code
            // leads with unitsPerFormat.
            if (product.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
                bulto = product.getUnitsPerBulk() + " ";
            } else {
                bulto = product.getUnitsPerFormat() + " ";
            }

            bulto += this.context.getString(R.string.product_max_unidades) + " " + product.getBulkCount() +
                    " ";

            if (product.getBulkCount() > 1) {
                bulto += this.context.getString(R.string.product_max_bultos);
            } else {
                bulto += this.context.getString(R.string.product_max_bulto);
            }
        } else {
            bulto = this.context.getString(R.string.product_null);
        }

        // Shared Picasso instance from PicassoProvider, used for the row image in both holder
        // types.
        Picasso picasso = PicassoProvider.getInstance(context);

        // The holder's class, fixed by the view type chosen at creation, decides which layout is
        // filled.
        if (holder instanceof HistoryOrderProductViewHolder) {
            HistoryOrderProductViewHolder ovh = (HistoryOrderProductViewHolder) holder;
            // Product title
            if (!TextUtils.isEmpty(product.getName())) {
                ovh.tvHistoryDetailListItemTitle.setText(product.getName());
            } else {
                ovh.tvHistoryDetailListItemTitle.setText(this.context.getString(R.string.product_null));
            }
            // Product reference
            if (!TextUtils.isEmpty(product.getSku())) {
                ovh.tvHistoryDetailListItemCod.setText(product.getSku());
            } else {
                ovh.tvHistoryDetailListItemCod.setText(this.context.getString(R.string.product_null));
            }

            // Product quantity
            if (!TextUtils.isEmpty(product.getQuantity())) {
                // Parsing and re-printing normalises the stored text, e.g. "007" shows as 7; the
                // editable row shows the raw string instead.
                ovh.tvHistoryDetailListItemQty.setText(String.valueOf(Integer.parseInt(product.getQuantity())));
            } else {
                ovh.tvHistoryDetailListItemQty.setText(this.context.getString(R.string.product_null));
            }
            // Product price
            if (!TextUtils.isEmpty(product.getSubtotal())) {
                // The subtotal is printed with two decimals, using the grouping and decimal
                // separators of the locale from LocaleResources.createSpanishLocale(), followed by
                // a euro sign; an empty subtotal shows the n_d string.
                ovh.tvHistoryDetailListItemPrice.setText(String.format(
                        LocaleResources.createSpanishLocale(),
                        "%,.2f \u20ac",
                        Double.parseDouble(product.getSubtotal())));
            } else {
                ovh.tvHistoryDetailListItemPrice.setText(this.context.getString(R.string.n_d));
            }

            // The not-available overlay is hidden only when the current price is non-empty and not
            // the n_d string; setItems applies the same test to decide on onEmpty.
            if (!TextUtils.isEmpty(product.getActualProductPrice())
                    && !context.getString(R.string.n_d).equals(product.getActualProductPrice())) {
                ovh.flHistoryDetailNoDisponible.setVisibility(View.GONE);
            } else {
                ovh.flHistoryDetailNoDisponible.setVisibility(View.VISIBLE);
            }

            // Producto Formato y Servicio
            if (product.getServiceFormat() != null) {
                // Shows the label mapped by the switch above, which is empty for an unrecognised
                // code, and the raw code beside it.
                ovh.tvHistoryDetailListItemFormatoServicio.setText(prodFormatoServicio);
                ovh.productFormato.setText(product.getServiceFormat());
            } else {
                ovh.tvHistoryDetailListItemFormatoServicio.setText(this.context.getString(R.string.product_null));
                ovh.productFormato.setText(this.context.getString(R.string.product_null));
            }
            // Producto Info Bultos
            ovh.productInfoBulto.setText(bulto);
            // Product image
            RequestCreator picassoProv = picasso.load(
                    String.valueOf(product.getImageUrl()));
            // The default product drawable is shown both while the image loads and when the load
            // fails.
            picassoProv.placeholder(R.drawable.product_image_default);
            picassoProv.error(R.drawable.product_image_default);
            picassoProv.into(ovh.ivImage);

        } else if (holder instanceof EditableHistoryOrderProductViewHolder) {
            EditableHistoryOrderProductViewHolder evh = (EditableHistoryOrderProductViewHolder) holder;
            if (!TextUtils.isEmpty(product.getName())) {
                evh.tvHistoryDetailListItemTitle.setText(product.getName());
            } else {
                evh.tvHistoryDetailListItemTitle.setText(this.context.getString(R.string.product_null));
            }
            // Product reference
            if (!TextUtils.isEmpty(product.getSku())) {
                evh.tvHistoryDetailListItemCod.setText(product.getSku());
            } else {
                evh.tvHistoryDetailListItemCod.setText(this.context.getString(R.string.product_null));
            }
            // Product quantity
            if (!TextUtils.isEmpty(product.getQuantity())) {
                evh.etHistoryDetailListItemQty.setText(product.getQuantity());
            } else {
                evh.etHistoryDetailListItemQty.setText(this.context.getString(R.string.product_null));
            }
            // Product price
            if (!TextUtils.isEmpty(product.getSubtotal())) {
                // Editable rows format getActualProductPrice() here, while read-only rows format
                // getSubtotal().
                evh.tvHistoryDetailListItemPrice.setText(String.format(
                        LocaleResources.createSpanishLocale(),
                        "%,.2f \u20ac",
                        Double.parseDouble(product.getActualProductPrice())));
            } else {
                evh.tvHistoryDetailListItemPrice.setText(this.context.getString(R.string.n_d));
            }
            // Product checked
            if (product.isChecked()) {
                // A checked row enables the quantity field and sets each step button from the
                // quantity. At 0 the minus button is greyed and disabled; when the quantity equals
                // unitsPerBox, e.g. 12 of 12, the plus button is too. Every branch sets enabled,
                // clickable and the colour filter, because a recycled holder keeps what the
                // previous row left.
                evh.checkBox.setChecked(true);
                int quantity = Integer.parseInt(product.getQuantity());
                if (quantity == 0) {
                    evh.btProductMenos.setEnabled(false);
                    evh.btProductMenos.setClickable(false);
                    evh.btProductMenos.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
                } else {
                    evh.btProductMenos.setEnabled(true);
                    evh.btProductMenos.setClickable(true);
                    evh.btProductMenos.setColorFilter(null);
                }
                if (product.getUnitsPerBox() != null) {
                    if (quantity == product.getUnitsPerBox()) {
                        evh.btProductMas.setEnabled(false);
                        evh.btProductMas.setClickable(false);
                        evh.btProductMas.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
                    } else {
                        evh.btProductMas.setEnabled(true);
                        evh.btProductMas.setClickable(true);
                        evh.btProductMas.setColorFilter(null);
                    }
                } else {
                    // Without unitsPerBox there is no upper bound, so plus stays enabled.
                    evh.btProductMas.setEnabled(true);
                    evh.btProductMas.setClickable(true);
                    evh.btProductMas.setColorFilter(null);
                }

                evh.etHistoryDetailListItemQty.setEnabled(true);
                evh.etHistoryDetailListItemQty.setBackgroundResource(R.drawable.shadow_edittext_quantity);
            } else {
                // An unchecked row greys and disables both buttons and the quantity field, and
                // swaps the field's shadow background for plain white.
                evh.checkBox.setChecked(false);
                evh.btProductMenos.setEnabled(false);
                evh.btProductMenos.setClickable(false);
                evh.btProductMenos.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);

                evh.btProductMas.setEnabled(false);
                evh.btProductMas.setClickable(false);
                evh.btProductMas.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);

                evh.etHistoryDetailListItemQty.setEnabled(false);
                evh.etHistoryDetailListItemQty.setBackgroundResource(R.color.white);
            }

            if (product.getServiceFormat() != null) {
                evh.productFormato.setText(product.getServiceFormat());
            } else {
                evh.productFormato.setText(this.context.getString(R.string.product_null));
            }
            // Producto Info Bultos
            evh.productInfoBulto.setText(bulto);
            // Product image
            RequestCreator picassoProv = picasso.load(
                    String.valueOf(product.getImageUrl()));
            picassoProv.placeholder(R.drawable.product_image_default);
            picassoProv.error(R.drawable.product_image_default);
            // After the image request is queued, the progress overlay is hidden on every bind, so
            // a recycled row never keeps showing one.
            picassoProv.into(evh.ivImage);
            // Progress loading
            evh.progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two constants, which getItemViewType
        // never returns.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == viewTypeProduct) {
            // Layouts are inflated with attachToRoot false because RecyclerView adds row views to
            // itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.history_detail_list_item, parent, false);
            viewHolder = new HistoryOrderProductViewHolder(v);

        } else if (viewType == viewTypeEditable) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.history_detail_list_item_edit, parent, false);
            viewHolder = new EditableHistoryOrderProductViewHolder(v);
        }

        return viewHolder;
    }

    public void setEmptyListener(EmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setProductListener(ProductListener productListener) {
        this.productListener = productListener;
    }

    /**
     * Copies the caller's lines into the adapter's own list, then looks for a line with a usable
     * current price. If none has one and an EmptyListener is set, onEmpty runs before the rebind,
     * so an empty input list also triggers onEmpty.
     */
    public void setItems(List<CartLine> items) {
        if (!this.items.isEmpty()) {
            this.items.clear();
        }

        this.items.addAll(items);
        boolean validate = false;
        for (CartLine cartLine : this.items) {
            if (!TextUtils.isEmpty(cartLine.getActualProductPrice())
                    && !context.getString(R.string.n_d).equals(cartLine.getActualProductPrice())) {
                validate = true;
                // One available line is enough, so the scan stops at the first.
                break;
            }
        }

        // No line is available: let the listener know
        if (!validate && this.emptyListener != null) {
            this.emptyListener.onEmpty();
        }

        this.notifyDataSetChanged();
    }

    public void setQuantity(int position, int quantity) {
        // Only an upper bound is checked: positions at or past the end are ignored. The quantity
        // is stored as text, and the full rebind recomputes the step buttons for it.
        if (this.items != null && this.items.size() > position) {
            CartLine product = this.items.get(position);
            product.setQuantity(String.valueOf(quantity));
            this.notifyDataSetChanged();
        }
    }

    public void setChecked(int position, boolean checked) {
        // Same bounds rule as setQuantity; the check box and the row's controls follow on the
        // rebind.
        if (this.items != null && this.items.size() > position) {
            CartLine product = this.items.get(position);
            product.setChecked(checked);
            this.notifyDataSetChanged();
        }
    }

    public void setAllChecked(boolean checked) {
        // An empty or null list returns without notifying.
        if (this.items != null && !this.items.isEmpty()) {
            for (CartLine item : this.items) {
                item.setChecked(checked);
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Read-only row; ButterKnife.bind in the constructor fills the annotated fields through the
     * matching _ViewBinding class.
     */
    class HistoryOrderProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.tv_history_detail_list_item_title)
        TextView tvHistoryDetailListItemTitle;

        @BindView(R.id.tv_history_detail_list_item_price)
        TextView tvHistoryDetailListItemPrice;

        @BindView(R.id.tv_history_detail_list_item_cod)
        TextView tvHistoryDetailListItemCod;

        @BindView(R.id.tv_history_detail_list_item_qty)
        TextView tvHistoryDetailListItemQty;

        @BindView(R.id.product_formato)
        TextView productFormato;

        @BindView(R.id.product_info_bulto)
        TextView productInfoBulto;

        @BindView(R.id.tv_history_detail_list_item_formato_servicio)
        TextView tvHistoryDetailListItemFormatoServicio;

        @BindView(R.id.fl_history_detail_no_disponible)
        FrameLayout flHistoryDetailNoDisponible;

        HistoryOrderProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Editable row; as an inner class it reads the adapter's context for its tint, so it must be
     * created after onAttachedToRecyclerView.
     */
    class EditableHistoryOrderProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.tv_history_detail_list_item_title)
        TextView tvHistoryDetailListItemTitle;

        @BindView(R.id.cb_history_detail_list_item)
        CheckBox checkBox;

        @BindView(R.id.tv_history_detail_list_item_price)
        TextView tvHistoryDetailListItemPrice;

        @BindView(R.id.tv_history_detail_list_item_cod)
        TextView tvHistoryDetailListItemCod;

        @BindView(R.id.et_history_detail_list_item_qty)
        EditText etHistoryDetailListItemQty;

        @BindView(R.id.product_formato)
        TextView productFormato;

        @BindView(R.id.product_info_bulto)
        TextView productInfoBulto;

        @BindView(R.id.bt_history_detail_list_item_menos)
        ImageButton btProductMenos;

        @BindView(R.id.bt_history_detail_list_item_mas)
        ImageButton btProductMas;

        @BindView(R.id.fl_progress_container_history_list_item)
        FrameLayout progressContainer;

        EditableHistoryOrderProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // ColorStateList takes the first matching state set, so the checked entry must come
            // before the empty set, which matches any state. Checked boxes get the tint chosen
            // from the session title and all others gray.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{}
            };

            int[] colors = new int[]{
                    ContextCompat.getColor(context,
                            StyleResources.getStyleTintColorByName(
                                    SessionData.getInstance().getTitle())),
                    Color.GRAY
            };

            ColorStateList myList = new ColorStateList(states, colors);
            CompoundButtonCompat.setButtonTintList(checkBox, myList);

            // The check box, the minus and plus buttons, and the quantity field's focus and editor
            // actions each get their own listener class, built with both this holder and the
            // adapter.
            checkBox.setOnClickListener(new ProductCheckClickListener(this,
                    HistoryOrderDetailRVAdapter.this));

            btProductMenos.setOnClickListener(new ProductRowClickListener(this,
                    HistoryOrderDetailRVAdapter.this));

            btProductMas.setOnClickListener(new EditableProductClickListener(this,
                    HistoryOrderDetailRVAdapter.this));

            etHistoryDetailListItemQty.setOnFocusChangeListener(new QuantityFocusChangeListener(this,
                    HistoryOrderDetailRVAdapter.this));

            etHistoryDetailListItemQty.setOnEditorActionListener(new QuantityEditorActionListener(this,
                    HistoryOrderDetailRVAdapter.this));
        }
    }
}
