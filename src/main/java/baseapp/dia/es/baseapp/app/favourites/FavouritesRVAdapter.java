/*
 * RecyclerView adapter for the favourites list, in which a null element of products stands for a
 * loading row and every other element becomes a product card. addProducts drops any trailing
 * loading row, appends the new page, attaches an infinite-scroll listener if none is present, and
 * clears the loading flag. removeLoadingItem detaches scroll listeners and drops a trailing null.
 * onAttachedToRecyclerView must run before binding or adding products, because it supplies the
 * RecyclerView and Context those paths dereference. Row widgets hand clicks, quantity edits and
 * favourite taps to small listener classes, and row clicks go to the ProductClickListener set by
 * the owner.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.LocaleResources;
import app.data.order.Product;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

class FavouritesRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getItemViewType and onCreateViewHolder must agree on them, and a loading
     * row is recognised only by a null element.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;

    /**
     * Rows are addressed by adapter position into this list. Elements may be null, meaning a
     * loading row, but the list itself starts non-null.
     */
    List<ProductDetail> products = new ArrayList<>();
    /**
     * Set in onAttachedToRecyclerView. attachScrollListener, removeLoadingItem and the row click
     * handler all dereference it.
     */
    RecyclerView recyclerView;
    private Context context;

    /**
     * Non-null while this adapter's InfiniteScrollListener is attached. addProducts attaches one
     * only when this is null, and removeLoadingItem resets it so the next addProducts attaches a
     * fresh listener.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public int getItemCount() {
        return (products == null) ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView only asks for positions below getItemCount, so the get is in range. A null
        // element selects the loading layout.
        if (products.get(position) == null) {
            return viewTypeLoading;
        } else {
            return viewTypeItem;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
        // Taken from the RecyclerView and reused in onBindViewHolder for string lookups and for
        // the image loader.
        context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows are not bound and show their layout as inflated.
        if (holder instanceof CatalogoViewHolder) {

            CatalogoViewHolder catalogViewHolder = ((CatalogoViewHolder) holder);
            ProductDetail item = products.get(position);

            // Each field below is set on both branches because holders are recycled. Leaving a
            // branch empty would let a row keep the previous product's text or visibility.
            if (item.getName() != null) {
                catalogViewHolder.name.setText(item.getName());
            } else {
                catalogViewHolder.name.setText("");
            }

            // Only the exact string "1" marks a favourite. Null and every other value show the
            // outlined icon.
            if ((item.getFavorite() != null) && ("1".equals(item.getFavorite()))) {
                catalogViewHolder.favourite.setImageResource(R.drawable.ic_favourite);
            } else {
                catalogViewHolder.favourite.setImageResource(R.drawable.ic_favourite_border);
            }

            if (item.getDiscount() != null) {
                // Shows the raw discount value followed by the product_porcentaje string; for
                // example, "10" becomes "10" plus that suffix.
                catalogViewHolder.discount.setText(String.format("%s%s", item.getDiscount(), context.getString(R.string
                        .product_porcentaje)));
            } else {
                catalogViewHolder.discount.setText("");
            }

            if (item.getSku() != null) {
                catalogViewHolder.code.setText(item.getSku());
            } else {
                catalogViewHolder.code.setText("");
            }

            if (item.getMaxBulks() != null) {
                catalogViewHolder.bulto.setText(item.getMaxBulks());
            } else {
                catalogViewHolder.bulto.setText(context.getString(R.string.product_null));
            }

            if (item.getCessionPrice() != null) {
                // Prices arrive as strings and are parsed with Double.parseDouble, then shown with
                // two decimals, grouping and a euro sign. A non-numeric string throws
                // NumberFormatException during binding.
                catalogViewHolder.precioCesion.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble
                        (item.getCessionPrice())));
            } else {
                catalogViewHolder.precioCesion.setText(context.getString(R.string.product_null));
            }

            if (item.getPriceWithVat() != null) {
                catalogViewHolder.precio.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(item.getPriceWithVat())));
            } else {
                catalogViewHolder.precio.setText(context.getString(R.string.product_null));
            }

            if (item.getServiceFormat() != null) {
                catalogViewHolder.formato.setText(String.format("%s%s", item.getServiceFormat(), context.getString(R.string
                        .product_asterisco)));
            } else {
                catalogViewHolder.formato.setText(context.getString(R.string.product_null));
            }

            if (item.getOrderType() != null) {
                catalogViewHolder.tvTipoPedido.setText(item.getOrderType());
            } else {
                catalogViewHolder.tvTipoPedido.setText(context.getString(R.string.product_null));
            }

            if (item.getAmount() != null) {
                int amount = item.getAmount();
                catalogViewHolder.cantidad.setText(String.valueOf(amount));
                // At zero the minus button is disabled and grey. At any other amount it is enabled
                // and red.
                if (amount == 0) {
                    catalogViewHolder.btProductMenos.setEnabled(false);
                    catalogViewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                } else {
                    catalogViewHolder.btProductMenos.setEnabled(true);
                    catalogViewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_red);
                }

                // Plus is disabled only when the amount equals maxBulks parsed as an integer. For
                // example, with maxBulks "5", amount 5 disables it while 4 or 6 leaves it enabled.
                // A non-integer maxBulks throws NumberFormatException here.
                if ((item.getMaxBulks() != null) && (amount == Integer.parseInt(item.getMaxBulks()))) {
                    catalogViewHolder.btProductMas.setEnabled(false);
                    catalogViewHolder.btProductMas.setImageResource(R.drawable.ic_add_gray);
                } else {
                    catalogViewHolder.btProductMas.setEnabled(true);
                    catalogViewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
                }

                if (item.getCessionPriceFormatVat() != null) {
                    // The row total is the parsed cessionPriceFormatVat value multiplied by the
                    // amount. For example, "1.50" with amount 3 gives 4.5, shown with two decimals
                    // and a euro sign.
                    catalogViewHolder.total.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(item.getCessionPriceFormatVat
                            ()) * item.getAmount()));
                } else {
                    catalogViewHolder.total.setText(context.getString(R.string.product_null));
                }

            } else {
                // With no amount, the quantity shows the product_quantity_zero string, minus is
                // disabled and plus is enabled, mirroring the zero-amount branch.
                catalogViewHolder.cantidad.setText(context.getString(R.string.product_quantity_zero));
                catalogViewHolder.btProductMenos.setEnabled(false);
                catalogViewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                catalogViewHolder.btProductMas.setEnabled(true);
                catalogViewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
            }

            if (item.getBulkCount() != null) {

                // Units per format is shown by default. For products sold by unit, units per bulk
                // is shown instead.
                String unidadesBulto = String.valueOf(item.getUnitsPerFormat());

                if (item.getServiceFormat() != null && item.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {

                    unidadesBulto = item.getUnitsPerBulk();
                }

                // A bulk count of exactly "1" uses the singular product_max_bulto string and any
                // other count uses product_max_bultos. For example, "3" yields units, the
                // product_max_unidades text, "3", then the plural text.
                if ("1".equals(item.getBulkCount())) {
                    catalogViewHolder.infoBulto.setText(unidadesBulto + " " +
                            context.getString(R.string.product_max_unidades) + " " + item.getBulkCount() + " " +
                            context.getString(R.string.product_max_bulto));
                } else {
                    catalogViewHolder.infoBulto.setText(unidadesBulto + " " +
                            context.getString(R.string.product_max_unidades) + " " + item.getBulkCount() + " " +
                            context.getString(R.string.product_max_bultos));
                }

            } else {
                // With no bulk count, both numbers are replaced by product_null while keeping the
                // same four-part layout with the plural suffix.
                catalogViewHolder.infoBulto.setText(context.getString(R.string.product_null) + " "
                        + context.getString(R.string.product_max_unidades) + " "
                        + context.getString(R.string.product_null) + " "
                        + context.getString(R.string.product_max_bultos));
            }

            if ("1".equals(item.getNewProduct())) {
                catalogViewHolder.categoryNuevo.setVisibility(View.VISIBLE);
            } else {
                catalogViewHolder.categoryNuevo.setVisibility(View.GONE);
            }

            // The promotion tag is shown only for a non-empty string. Null and "" both hide it.
            if (item.getPromotionType() != null) {
                if (!TextUtils.isEmpty(item.getPromotionType())) {
                    catalogViewHolder.categoryPromo.setText(item.getPromotionType());
                    catalogViewHolder.categoryPromo.setVisibility(View.VISIBLE);
                } else {
                    catalogViewHolder.categoryPromo.setVisibility(View.GONE);
                }
            } else {
                catalogViewHolder.categoryPromo.setVisibility(View.GONE);
            }

            if (item.getTop() != null) {
                // The top badge appears for any value other than "0", and that value is shown as
                // the badge number.
                if (!"0".equals(item.getTop())) {
                    catalogViewHolder.categoryTop.setVisibility(View.VISIBLE);
                    catalogViewHolder.categoryTopNumber.setText(item.getTop());
                } else {
                    catalogViewHolder.categoryTop.setVisibility(View.GONE);
                }
            } else {
                catalogViewHolder.categoryTop.setVisibility(View.GONE);
            }

            if (item.getCentral() != null) {
                // Any non-null central value shows the badge: "1" labels it central and anything
                // else labels it flujo. Only null hides it.
                if ("1".equals(item.getCentral())) {
                    catalogViewHolder.categoryCentral.setText(R.string.product_category_central);
                    catalogViewHolder.categoryCentral.setVisibility(View.VISIBLE);
                } else {
                    catalogViewHolder.categoryCentral.setText(R.string.product_category_flujo);
                    catalogViewHolder.categoryCentral.setVisibility(View.VISIBLE);
                }
            } else {
                catalogViewHolder.categoryCentral.setVisibility(View.GONE);
            }

            // The stock label's visibility depends only on whether stock is non-null. Its text is
            // not set here.
            if (item.getStock() != null) {
                catalogViewHolder.stock.setVisibility(View.VISIBLE);
            } else {
                catalogViewHolder.stock.setVisibility(View.GONE);
            }

            // A null image URL becomes the string "null" rather than null. The default product
            // image is shown while loading and again on error.
            RequestCreator picasso = PicassoProvider.getInstance(context).load(String.valueOf(item.getImageUrl()));
            picasso.placeholder(R.drawable.product_image_default);
            picasso.error(R.drawable.product_image_default);
            picasso.into(catalogViewHolder.image);

            // Every bind of a product row ends with the row's progress overlay hidden.
            catalogViewHolder.progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated with attachToRoot false, because RecyclerView adds the
        // returned view to the parent itself.
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item, parent, false);
            return new CatalogoViewHolder(view);
        } else if (viewType == viewTypeLoading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_list_item, parent, false);
            return new LoadingViewHolder(view);
        } else {
            return null;
        }
    }

    /**
     * Clears the loading flag after a page has been appended. addProducts is its caller in this
     * class.
     */
    private void resetLoading() {
        loading = false;
    }

    private void attachScrollListener() {
        // The cast requires the RecyclerView to use a LinearLayoutManager, otherwise
        // ClassCastException is thrown. The new listener receives both this adapter and that
        // manager.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        InfiniteScrollListener rv_onScrollChange = new InfiniteScrollListener(this, layoutManager);
        scrollListener = rv_onScrollChange;
        recyclerView.addOnScrollListener(rv_onScrollChange);
    }

    public void removeLoadingItem() {
        //Remove listener
        recyclerView.clearOnScrollListeners();
        scrollListener = null;

        //Remove loading item
        if (!products.isEmpty()) {
            // Only a trailing null is removed. After the removal, products.size() equals the
            // removed index, which is why it is passed to notifyItemRemoved.
            if (products.get(products.size() - 1) == null) {
                products.remove(products.size() - 1);
                notifyItemRemoved(products.size());
            }
        }
    }

    class CatalogoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final FavouritesRVAdapter adapter = FavouritesRVAdapter.this;

        @BindView(R.id.cv_product_list_item)
        CardView cardView;

        @BindView(R.id.tv_product_name)
        TextView name;

        @BindView(R.id.tv_product_discount)
        TextView discount;

        @BindView(R.id.tv_product_code)
        TextView code;

        @BindView(R.id.tv_product_bulto)
        TextView bulto;

        @BindView(R.id.iv_image)
        ImageView image;

        @BindView(R.id.product_precio_cesion)
        TextView precioCesion;

        @BindView(R.id.product_precio_pvp)
        TextView precio;

        @BindView(R.id.product_tipo_pedido)
        TextView tvTipoPedido;

        @BindView(R.id.product_info_bulto)
        TextView infoBulto;

        @BindView(R.id.product_formato)
        TextView formato;

        @BindView(R.id.product_category_nuevo)
        TextView categoryNuevo;

        @BindView(R.id.product_category_promocion)
        TextView categoryPromo;

        @BindView(R.id.product_category_top)
        LinearLayout categoryTop;

        @BindView(R.id.product_category_top_number)
        TextView categoryTopNumber;

        @BindView(R.id.product_category_central)
        TextView categoryCentral;

        @BindView(R.id.et_product_cantidad)
        EditText cantidad;

        @BindView(R.id.bt_product_menos)
        ImageButton btProductMenos;

        @BindView(R.id.bt_product_mas)
        ImageButton btProductMas;

        @BindView(R.id.fl_progress_container_product_listitem)
        FrameLayout progressContainer;

        @BindView(R.id.product_stock)
        TextView stock;

        @BindView(R.id.product_precio_total)
        TextView total;

        @BindView(R.id.vCatalogListVeil)
        View velo;

        @BindView(R.id.ib_product_favourite)
        ImageButton favourite;

        @BindView(R.id.ll_product_list_item_clickable)
        LinearLayout clickableContainer;

        /**
         * ButterKnife.bind must run first because it fills clickableContainer, the buttons,
         * cantidad and favourite, which are dereferenced right below.
         */
        CatalogoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            clickableContainer.setOnClickListener(this);

            // Each listener receives this holder and the adapter, so it can read the holder's
            // position and views and reach the adapter's state.
            btProductMas.setOnClickListener(new IncreaseClickListener(this, FavouritesRVAdapter.this));
            btProductMenos.setOnClickListener(new DecreaseClickListener(this, FavouritesRVAdapter.this));
            cantidad.setOnFocusChangeListener(new QuantityFocusListener(this, FavouritesRVAdapter.this));
            cantidad.setOnEditorActionListener(new QuantityEditorActionListener(this, FavouritesRVAdapter.this));
            favourite.setOnClickListener(new RemoveClickListener(this, FavouritesRVAdapter.this));
        }

        @Override
        public void onClick(View v) {
            // The click is forwarded only when a listener is set, the focused view in the list is
            // not an EditText, and the holder still has an adapter position. So tapping a row
            // while a quantity is being edited does nothing.
            if ((listener != null) && (!(recyclerView.findFocus() instanceof EditText))
                    && getAdapterPosition() != RecyclerView.NO_POSITION) {

                ProductDetail productItem = products.get(getAdapterPosition());
                // stockExist simply reports whether the product's stock value is non-null.
                boolean stockExist = true;
                if (productItem.getStock() == null) {
                    stockExist = false;
                }

                // Along with SKU and position, passes the image, stock, veil and discount views so
                // the receiver can work with those exact row views.
                listener.onItemClick(this, productItem.getSku(), stockExist, image, stock, velo, discount, getAdapterPosition());
            }
        }

    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Callbacks the owner supplies through setListener. Of these, only onItemClick is invoked
     * within this class.
     */
    interface ProductClickListener {

        void onAddClick(RecyclerView.ViewHolder holder, String sku, int position);

        void onQuantityChanged(RecyclerView.ViewHolder holder, String sku, int position, int quantity, boolean add,
                               String cesionTex);

        void onItemClick(RecyclerView.ViewHolder holder, String sku, boolean stockExist, ImageView image, TextView
                stock, View velo, TextView discount, int position);

        void onRemoveClick(RecyclerView.ViewHolder holder, String sku, int position);

        void onFavouriteClick(RecyclerView.ViewHolder holder, String sku, int position);
    }

    ProductClickListener listener;


    interface LoadMoreListener {
        void onLoadMore();
    }

    LoadMoreListener loadMoreListener;

    /**
     * Paging state. This class only writes loading, clearing it in resetLoading.
     */
    boolean loading;
    int visibleThreshold;
    int previousTotal;

    void setListener(ProductClickListener listener) {
        this.listener = listener;
    }

    void addProducts(List<ProductDetail> items) {
        // Removes a trailing loading row before appending, so the placeholder does not end up in
        // the middle of the list.
        if (!products.isEmpty()) {
            if (products.get(products.size() - 1) == null) {
                products.remove(products.size() - 1);
                notifyItemRemoved(products.size());
            }
        }

        products.addAll(items);
        notifyDataSetChanged();

        // A scroll listener is attached when none is present: on the first page, and again after
        // removeLoadingItem has cleared it.
        if (scrollListener == null) {
            attachScrollListener();
        }

        resetLoading();


    }

    public void updateQuantity(int position, int amount) {

        // A position at or past the end of the list is ignored. Only the changed row is rebound.
        if ((products != null) && (products.size() > position)) {
            ProductDetail item = products.get(position);
            item.setAmount(amount);
            notifyItemChanged(position);
        }
    }

    public void updateProductField(int position, String favouriteValue) {

        if ((products != null) && (products.size() > position)) {
            ProductDetail item = products.get(position);
            item.setFavorite(favouriteValue);
            // Unlike updateQuantity, this rebinds the whole list after setting the favourite value
            // on one item.
            notifyDataSetChanged();
        }
    }

    void clearProducts() {
        // With the list already empty, removeLoadingItem finds no trailing null and only detaches
        // the scroll listeners. That still requires recyclerView to be set.
        products.clear();
        removeLoadingItem();
        notifyDataSetChanged();
    }
}
