/*
 * Feeds a RecyclerView with basket products, turning each ProductDetail into a row of texts,
 * badges, quantity buttons and an image. The items list is the data source, and a null entry marks
 * a loading footer, which getItemViewType maps to its own layout. Row taps go to the
 * OnProductActionListener set by the owner. Plus, minus, delete and quantity-edit events go to
 * separate listener classes built with the holder and this adapter. addItems, updateQuantity,
 * clearItems and removeLoadingFooter change items and send the matching change notifications.
 * context and recyclerView are set only once the adapter is attached.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import app.data.order.Product;
import app.di.LocaleResources;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.ArrayList;
import java.util.List;

class BasketRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set on attach. Row taps use it to check focus and the scroll-listener helpers use it, so
     * both need the adapter attached first.
     */
    RecyclerView recyclerView;
    private Context context;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    /**
     * Product rows in display order. A trailing null stands for the loading footer.
     */
    List<ProductDetail> items;
    private OnLoadMoreListener loadMoreListener;
    BasketRVAdapter() {
        items = new ArrayList<>();
    }

    /**
     * RecyclerView calls this before binding any row, and onBindViewHolder relies on that because
     * it reads context for its strings.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        context = recyclerView.getContext();
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two codes from getItemViewType reach this method, so both branches replace the
        // null start value.
        RecyclerView.ViewHolder lh = null;
        View view;
        if (viewType == viewTypeItem) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_list_item, parent, false);
            lh = new BasketViewHolder(view);
        } else if (viewType == viewTypeLoading) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_list_item, parent, false);
            lh = new LoadingViewHolder(view);
        }
        return lh;
    }

    class BasketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final BasketRVAdapter owner = BasketRVAdapter.this;

        @BindView(R.id.cv_product_list_item) CardView cardView;
        @BindView(R.id.tv_product_name) TextView name;
        @BindView(R.id.tv_product_discount) TextView discount;
        @BindView(R.id.tv_product_code) TextView code;
        @BindView(R.id.tv_product_bulto) TextView bulto;
        @BindView(R.id.iv_image) ImageView image;
        @BindView(R.id.product_precio_cesion) TextView precioCesion;
        @BindView(R.id.product_precio_pvp) TextView precio;
        @BindView(R.id.product_info_bulto) TextView infoBulto;
        @BindView(R.id.product_formato) TextView formato;
        @BindView(R.id.product_category_nuevo) TextView categoryNuevo;
        @BindView(R.id.product_category_promocion) TextView categoryPromo;
        @BindView(R.id.product_category_top) LinearLayout categoryTop;
        @BindView(R.id.product_category_top_number) TextView categoryTopNumber;
        @BindView(R.id.product_category_central) TextView categoryCentral;
        @BindView(R.id.et_product_cantidad) EditText cantidad;
        @BindView(R.id.bt_product_menos) ImageButton btProductMenos;
        @BindView(R.id.bt_product_mas) ImageButton btProductMas;
        @BindView(R.id.product_precio_total) TextView subtotal;
        @BindView(R.id.basket_list_item_delete_clickable) LinearLayout btProductDelete;
        @BindView(R.id.ll_product_list_item_clickable) LinearLayout clickableContainer;
        @BindView(R.id.product_stock) TextView stock;
        @BindView(R.id.vCatalogListVeil) View velo;
        @BindView(R.id.product_tipo_pedido) TextView tvTipoPedido;

        BasketViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before the listener setup below, because the view fields stay
            // null until ButterKnife fills them. Each listener is built with this holder and the
            // enclosing adapter.
            ButterKnife.bind(this, itemView);
            clickableContainer.setOnClickListener(this);
            btProductMas.setOnClickListener(new QuantityPlusClickListener(this, BasketRVAdapter.this));
            btProductMenos.setOnClickListener(new QuantityMinusClickListener(this, BasketRVAdapter.this));
            btProductDelete.setOnClickListener(new ItemClickListener(this, BasketRVAdapter.this));
            cantidad.setOnFocusChangeListener(new QuantityFocusChangeListener(this, BasketRVAdapter.this));
            cantidad.setOnEditorActionListener(new BasketEditorActionListener(this, BasketRVAdapter.this));
        }

        /**
         * If a quantity field has focus, a tap on the row only clears that focus, so the tap that
         * ends editing does not also open the product. A later tap calls onProductSelected. With
         * no action listener set, a tap does nothing.
         */
        @Override
        public void onClick(View view) {
            if (actionListener != null) {
                if (recyclerView.findFocus() instanceof EditText){
                    // Takes the focus away from the quantity field instead of opening the product
                    recyclerView.requestFocus();
                } else if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // getAdapterPosition returns NO_POSITION while the row is being removed or a
                    // layout is pending, so the check above keeps items from being indexed with
                    // -1. hasStock matches the stock label, which onBindViewHolder shows only when
                    // getStock is non-null.
                    ProductDetail product = items.get(getAdapterPosition());
                    boolean hasStock = product.getStock() != null;
                    actionListener.onProductSelected(this, product.getSku(), hasStock, image, stock, velo, discount, getAdapterPosition());
                }

            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Loading-footer holders have nothing to bind, so only product rows are filled.
        if(holder instanceof BasketViewHolder) {
            BasketViewHolder basketViewHolder = (BasketViewHolder)holder;

            ProductDetail p = items.get(position);

            // Holders are reused, so every field is set in both branches. A view left untouched
            // would keep the previous product's value.
            if(p.getName() != null)
                basketViewHolder.name.setText(p.getName());
            else
                basketViewHolder.name.setText("");

            // A discount of 15 is shown as 15 followed by the product_porcentaje string.
            if (p.getDiscount() != null)
                basketViewHolder.discount.setText(String.format("%s%s", p.getDiscount(), context.getString(R.string.product_porcentaje)));
            else
                basketViewHolder.discount.setText("");

            if(p.getSku() != null)
                basketViewHolder.code.setText(p.getSku());
            else
                basketViewHolder.code.setText("");

            if(p.getMaxBulks() != null)
                basketViewHolder.bulto.setText(p.getMaxBulks());
            else
                basketViewHolder.bulto.setText(context.getString(R.string.product_null));

            // Prices arrive as strings and are parsed here, so a non-numeric value throws
            // NumberFormatException. The pattern adds grouping and two decimals in the locale from
            // LocaleResources, followed by a euro sign.
            if(p.getCessionPrice() != null) {
                basketViewHolder.precioCesion
                        .setText(String.format(LocaleResources.createSpanishLocale(),"%,.2f€", Double.parseDouble(p.getCessionPrice())));
            }
            else
                basketViewHolder.precioCesion.setText(context.getString(R.string.product_null));

            if(p.getPriceWithVat() != null) {
                basketViewHolder.precio
                        .setText(String.format(LocaleResources.createSpanishLocale(),"%,.2f€", Double.parseDouble(p.getPriceWithVat())));
            }
            else
                basketViewHolder.precio.setText(context.getString(R.string.product_null));

            if(p.getServiceFormat() != null)
                basketViewHolder.formato.setText(String.format("%s%s", p.getServiceFormat(), context.getString(R.string.product_asterisco)));
            else
                basketViewHolder.formato.setText(context.getString(R.string.product_null));

            if(p.getOrderType() != null)
            {
                basketViewHolder.tvTipoPedido.setText(p.getOrderType());
            }
            else
            {
                basketViewHolder.tvTipoPedido.setText(context.getString(R.string.product_null));
            }

            // The subtotal is the VAT-format cession price times the amount and needs both values.
            // For example, "2.50" with amount 3 gives 7.5, printed with two decimals.
            if (p.getCessionPriceFormatVat() != null && p.getAmount() != null) {
                basketViewHolder.subtotal.setText(String.format(LocaleResources.createSpanishLocale(),"%,.2f€",
                        Double.parseDouble(p.getCessionPriceFormatVat()) * p.getAmount()));
            } else {
                basketViewHolder.subtotal.setText(context.getString(R.string.product_null));
            }

            // The button states follow the amount. At 1, minus is disabled and grey. When the
            // amount equals maxBulks, for example amount 6 with maxBulks "6", plus is disabled and
            // grey. Otherwise each button is enabled in red.
            if (p.getAmount() != null) {
                int quantity = p.getAmount();
                basketViewHolder.cantidad.setText(String.valueOf(quantity));
                if (quantity == 1) {
                    basketViewHolder.btProductMenos.setEnabled(false);
                    basketViewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                } else {
                    basketViewHolder.btProductMenos.setEnabled(true);
                    basketViewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_red);
                }
                // maxBulks is parsed as an int here, so a non-numeric value throws. A null
                // maxBulks never disables plus.
                if (p.getMaxBulks() != null && quantity == Integer.parseInt(p.getMaxBulks())) {
                    basketViewHolder.btProductMas.setEnabled(false);
                    basketViewHolder.btProductMas.setImageResource(R.drawable.ic_add_gray);
                } else {
                    basketViewHolder.btProductMas.setEnabled(true);
                    basketViewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
                }
            } else {
                // With no amount, the field shows the zero-quantity text, minus is off and plus
                // stays available.
                basketViewHolder.cantidad.setText(context.getString(R.string.product_quantity_zero));
                basketViewHolder.btProductMenos.setEnabled(false);
                basketViewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                basketViewHolder.btProductMas.setEnabled(true);
                basketViewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
            }

            // Builds the text as units, units word, bulk count, bulk word. Units come from
            // getUnitsPerFormat, or from getUnitsPerBulk when the service format equals the
            // UNIDADES code. A count of "1" takes the singular product_max_bulto string instead of
            // the plural one.
            if(p.getBulkCount() != null)
            {
                String productUnitOrder = String.valueOf(p.getUnitsPerFormat());

                if (p.getServiceFormat() != null && p.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
                    productUnitOrder = p.getUnitsPerBulk();
                }

                if ("1".equals(p.getBulkCount())) {
                    basketViewHolder.infoBulto.setText(productUnitOrder + " " + context.getString(R.string.product_max_unidades)
                            + " " + p.getBulkCount() + " " + context.getString(R.string.product_max_bulto));
                } else {
                    basketViewHolder.infoBulto.setText(productUnitOrder + " " + context.getString(R.string.product_max_unidades)
                            + " " + p.getBulkCount() + " " + context.getString(R.string.product_max_bultos));
                }
            }
            else
            {
                // Without a bulk count, both numbers become product_null and the plural word is
                // used.
                basketViewHolder.infoBulto.setText(context.getString(R.string.product_null) + " " +
                        context.getString(R.string.product_max_unidades) + " " + context.getString(R.string.product_null) + " " + context.getString(R.string.product_max_bultos));
            }

            if ("1".equals(p.getNewProduct()))
                basketViewHolder.categoryNuevo.setVisibility(View.VISIBLE);
            else
                basketViewHolder.categoryNuevo.setVisibility(View.GONE);

            if(p.getPromotionType() != null) {
                if(!TextUtils.isEmpty((p.getPromotionType()))) {
                    basketViewHolder.categoryPromo.setText(p.getPromotionType());
                    basketViewHolder.categoryPromo.setVisibility(View.VISIBLE);
                }
                else
                    basketViewHolder.categoryPromo.setVisibility(View.GONE);
            }
            else
                basketViewHolder.categoryPromo.setVisibility(View.GONE);

            // The top badge shows the rank number unless the value is null or "0".
            if(p.getTop() != null) {
                if(!"0".equals(p.getTop())) {
                    basketViewHolder.categoryTop.setVisibility(View.VISIBLE);
                    basketViewHolder.categoryTopNumber.setText(p.getTop());
                }
                else
                    basketViewHolder.categoryTop.setVisibility(View.GONE);
            }
            else
                basketViewHolder.categoryTop.setVisibility(View.GONE);

            // Any non-null central flag shows the badge: "1" reads as central and every other
            // value reads as flujo.
            if(p.getCentral() != null) {
                if ("1".equals(p.getCentral())) {
                    basketViewHolder.categoryCentral.setText(R.string.product_category_central);
                    basketViewHolder.categoryCentral.setVisibility(View.VISIBLE);
                }
                else {
                    basketViewHolder.categoryCentral.setText(R.string.product_category_flujo);
                    basketViewHolder.categoryCentral.setVisibility(View.VISIBLE);
                }
            }
            else
                basketViewHolder.categoryCentral.setVisibility(View.GONE);

            if(p.getStock() != null)
                basketViewHolder.stock.setVisibility(View.VISIBLE);
            else
                basketViewHolder.stock.setVisibility(View.GONE);



            // String.valueOf passes a null URL on as the text "null" rather than null. The default
            // image is shown while loading and again if the load fails.
            RequestCreator picassoRequest = PicassoProvider.getInstance(context)
                    .load(String.valueOf(p.getImageUrl()));
            picassoRequest.placeholder(R.drawable.product_image_default);
            picassoRequest.error(R.drawable.product_image_default);
            picassoRequest.into(((BasketViewHolder) holder).image);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry at this position selects the loading layout.
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    /**
     * Requires the adapter to be attached, because recyclerView is dereferenced. The listener is
     * kept so that removeLoadingFooter can reset it.
     */
    private void attachScrollListener() {
        scrollListener = new BasketScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
    }

    private RecyclerView.OnScrollListener scrollListener;

    interface OnLoadMoreListener {

    }

    /**
     * onProductSelected receives the SKU, a stock flag, the row's image, stock, veil and discount
     * views, and the row's adapter position.
     */
    interface OnProductActionListener {

        void onProductSelected(RecyclerView.ViewHolder viewHolder,
                               String code, boolean hasStock, ImageView image,
                               TextView stock, View velo, TextView discount, int position);

        void onQuantityChanged(RecyclerView.ViewHolder viewHolder, String code, int quantity);

        void onProductEdited(RecyclerView.ViewHolder viewHolder, String code,
                             int previousQuantity, int newQuantity, int view, String event);

        void onProductDeleted(RecyclerView.ViewHolder viewHolder, String code, int position);

    }

    /**
     * Read on every row tap. While it is null, taps on rows do nothing.
     */
    OnProductActionListener actionListener;

    void setActionListener(OnProductActionListener listener) {
        this.actionListener = listener;
    }

    void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * A trailing footer is removed before the new page is appended, so the footer never ends up
     * between pages. The scroll listener is attached on the first call, and again on the next call
     * after removeLoadingFooter resets it.
     */
    public void addItems(final List<ProductDetail> newItems) {
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            // After the remove, items.size() equals the footer's old index. For example, 11
            // entries with the footer at index 10 leave a size of 10.
            notifyItemRemoved(items.size());
        }
        items.addAll(newItems);
        notifyDataSetChanged();
        if (scrollListener == null) {
            attachScrollListener();
        }
    }

    /**
     * Only positions below the list size are touched, and larger ones are ignored. An amount of 0
     * removes the row and re-notifies the rows after it, so their positions are rebound.
     */
    public void updateQuantity(int position, int changedQuantity) {
        if (items != null && items.size() > position) {
            items.get(position).setAmount(changedQuantity);
            notifyItemChanged(position);
            if (changedQuantity == 0) {
                items.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, items.size());
            }
        }
    }

    /**
     * Also drops the scroll listener, so the next addItems attaches it again.
     */
    public void clearItems() {
        items.clear();
        removeLoadingFooter();
        notifyDataSetChanged();
    }

    public void removeLoadingFooter() {
        // clearOnScrollListeners removes every scroll listener on the RecyclerView, not only the
        // one this adapter added.
        recyclerView.clearOnScrollListeners();
        scrollListener = null;
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }
}
