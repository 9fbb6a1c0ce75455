/*
 * Feeds a RecyclerView with ProductDetail rows for the banner products screen. A null entry at the
 * end of the list stands for the loading row. addProducts and removeLoadingFooter trim that footer
 * and install or drop the scroll listener. Binding turns each product's string fields into texts,
 * badges, button states and an image load. The row listeners built in CatalogoViewHolder share the
 * package-visible products, productListener and recyclerView fields, so rows and those listeners
 * read the same list. recyclerView and context are set only in onAttachedToRecyclerView, so
 * binding and addProducts depend on the adapter being attached first.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.content.Context;
import android.support.v7.widget.CardView;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import app.di.LocaleResources;
import app.data.order.Product;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.ArrayList;
import java.util.List;

class BannerProductsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These must match the literals returned by getItemViewType: 0 for a product row and 1 for the
     * loading row.
     */
    private final int productViewType = 0;
    private final int loadingViewType = 1;
    /**
     * The list is package-visible and mutated in place, so row listeners and this adapter see the
     * same entries. Only the last position is ever checked for the null footer.
     */
    List<ProductDetail> products = new ArrayList<>();
    /**
     * Receives row events. Taps on a row are dropped while this is null.
     */
    ProductActionListener productListener;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * This is set on attach. addScrollListener, removeLoadingFooter and the row click handler all
     * call it, so they need the adapter to be attached first.
     */
    RecyclerView recyclerView;
    /**
     * Taken from the RecyclerView. Binding uses it for string resources and Picasso, so it is null
     * until the adapter is attached.
     */
    private Context context;

    BannerProductsRVAdapter(){
        super();
    }

    /**
     * The literals 1 and 0 stand for loadingViewType and productViewType; the two must stay in
     * step.
     */
    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading footer
        return products.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Loading rows have nothing to bind, so only product holders reach the code below.
        if (holder instanceof CatalogoViewHolder) {
            CatalogoViewHolder viewHolder = (CatalogoViewHolder) holder;
            ProductDetail product = products.get(position);


            if (product.getName() != null)
                viewHolder.name.setText(product.getName());
            else
                viewHolder.name.setText("");

            // Only the exact string "1" marks a favourite. Null, "0" or any other value shows the
            // outline icon.
            if (product.getFavorite() != null && "1".equals(product.getFavorite())) {

                viewHolder.favourite.setImageResource(R.drawable.ic_favourite);

            }else {

                viewHolder.favourite.setImageResource(R.drawable.ic_favourite_border);
            }

            // The discount is followed by the percentage suffix resource, so "15" shows as "15"
            // plus that suffix.
            if (product.getDiscount() != null)
                viewHolder.discount.setText(String.format("%s%s", product.getDiscount(), context.getString(R.string.product_porcentaje)));
            else
                viewHolder.discount.setText("");

            if (product.getSku() != null)
                viewHolder.code.setText(product.getSku());
            else
                viewHolder.code.setText(product.getSku());

            // The raw maxBulks string is shown. The same value is parsed as an int further down
            // for the plus button.
            if (product.getMaxBulks() != null)
                viewHolder.bulto.setText(product.getMaxBulks());
            else
                viewHolder.bulto.setText(context.getString(R.string.product_null));

            // Prices are strings parsed as doubles and shown in the Spanish locale with grouping
            // and two decimals, so "1234.5" becomes "1.234,50€". A value that is not numeric
            // throws NumberFormatException while the row binds.
            if (product.getCessionPrice() != null)
                viewHolder.precioCesion.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(product.getCessionPrice())));
            else
                viewHolder.precioCesion.setText(context.getString(R.string.product_null));

            if (product.getPriceWithVat() != null)
                viewHolder.precio.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(product.getPriceWithVat())));
            else
                viewHolder.precio.setText(context.getString(R.string.product_null));

            if (product.getServiceFormat() != null)
                viewHolder.formato.setText(String.format("%s%s", product.getServiceFormat(), context.getString(R.string.product_asterisco)));
            else
                viewHolder.formato.setText(context.getString(R.string.product_null));

            if (product.getOrderType() != null)
                viewHolder.tvTipoPedido.setText(product.getOrderType());
            else
                viewHolder.tvTipoPedido.setText(context.getString(R.string.product_null));


            // A null amount goes to the else branch: the default zero text, minus disabled and
            // plus enabled.
            if (null != product.getAmount()) {
                int cantidad = product.getAmount();
                viewHolder.cantidad.setText(String.valueOf(cantidad));

                // At zero the minus button is greyed and disabled, so the quantity cannot go below
                // 0 from this row.
                if (cantidad == 0) {
                    viewHolder.btProductMenos.setEnabled(false);
                    viewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                } else {
                    viewHolder.btProductMenos.setEnabled(true);
                    viewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_red);
                }

                // Plus is disabled only when the amount equals maxBulks parsed as an int. With
                // maxBulks "5", an amount of 5 greys it out and an amount of 4 leaves it red.
                // maxBulks must be an integer string, or parseInt throws.
                if (null != product.getMaxBulks() && cantidad == Integer.parseInt(product.getMaxBulks())) {
                    viewHolder.btProductMas.setEnabled(false);
                    viewHolder.btProductMas.setImageResource(R.drawable.ic_add_gray);
                } else {
                    viewHolder.btProductMas.setEnabled(true);
                    viewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
                }
                // The line total is the per-unit VAT price times the amount. For example, "2.5"
                // times 4 is shown as "10,00€".
                if (product.getCessionPriceFormatVat() != null)
                    viewHolder.total.setText(String.format(LocaleResources.createSpanishLocale(),
                            "%,.2f€", Double.parseDouble(product.getCessionPriceFormatVat()) * product.getAmount()));
                else
                    viewHolder.total.setText(context.getString(R.string.product_null));
            } else {
                viewHolder.cantidad.setText(context.getString(R.string.product_quantity_zero));
                viewHolder.btProductMenos.setEnabled(false);
                viewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                viewHolder.btProductMas.setEnabled(true);
                viewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
            }


            // The units figure is units per format, or units per bulk when the format is the
            // UNIDADES code. bulkCount "1" takes the singular bulto label, e.g. "12 <unidades> 1
            // <bulto>".
            if (product.getBulkCount() != null) {
                String infoBulto;
                // Starts from units per format. The UNIDADES check below can replace it with the
                // units-per-bulk string.
                String monto = String.valueOf(product.getUnitsPerFormat());

                if (product.getServiceFormat() != null && product.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
                    monto = product.getUnitsPerBulk();
                }

                // Only the exact string "1" takes the singular bulto label. "0", "12" and any
                // other value take the plural.
                if ("1".equals(product.getBulkCount())) {
                    infoBulto = monto + " " + context.getString(R.string.product_max_unidades) + " " + product.getBulkCount() + " " + context.getString(R.string.product_max_bulto);
                } else {
                    infoBulto = monto + " " + context.getString(R.string.product_max_unidades) + " " + product.getBulkCount() + " " + context.getString(R.string.product_max_bultos);
                }
                viewHolder.infoBulto.setText(infoBulto);
            } else {
                // With no bulk count, both figures show the null placeholder and the plural label
                // is used.
                String infoBulto = context.getString(R.string.product_null) + " " + context.getString(R.string.product_max_unidades) + " " + context.getString(R.string.product_null) + " " + context.getString(R.string.product_max_bultos);
                viewHolder.infoBulto.setText(infoBulto);
            }


            // The badge shows only for the exact string "1" and is hidden otherwise, so a recycled
            // row never keeps an old badge.
            if ("1".equals(product.getNewProduct())) {
                viewHolder.categoryNuevo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.categoryNuevo.setVisibility(View.GONE);
            }

            // Both a null and an empty promotion type hide the badge. Any other text becomes the
            // badge label.
            if (product.getPromotionType() != null) {
                if (!TextUtils.isEmpty(product.getPromotionType())) {
                    viewHolder.categoryPromo.setText(product.getPromotionType());
                    viewHolder.categoryPromo.setVisibility(View.VISIBLE);
                } else
                    viewHolder.categoryPromo.setVisibility(View.GONE);
            } else
                viewHolder.categoryPromo.setVisibility(View.GONE);

            // A top value of "0" hides the ranking badge. Any other non-null value is shown as the
            // number, for example "3".
            if (product.getTop() != null) {
                if (!"0".equals(product.getTop())) {
                    viewHolder.categoryTop.setVisibility(View.VISIBLE);
                    viewHolder.categoryTopNumber.setText(product.getTop());
                } else {
                    viewHolder.categoryTop.setVisibility(View.GONE);
                }
            } else
                viewHolder.categoryTop.setVisibility(View.GONE);

            // Any non-null value other than "1" shows the flujo label, so only a null hides this
            // badge.
            if (product.getCentral() != null) {
                if ("1".equals(product.getCentral())) {
                    viewHolder.categoryCentral.setText(R.string.product_category_central);
                    viewHolder.categoryCentral.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.categoryCentral.setText(R.string.product_category_flujo);
                    viewHolder.categoryCentral.setVisibility(View.VISIBLE);
                }
            } else
                viewHolder.categoryCentral.setVisibility(View.GONE);

            // Stock only controls whether the stock view is visible; its text is not set here.
            if (product.getStock() != null)
                viewHolder.stock.setVisibility(View.VISIBLE);
            else
                viewHolder.stock.setVisibility(View.GONE);

            // Each bind starts a new Picasso load into the row image. The placeholder shows while
            // it loads, and the same default drawable is shown if the load fails.
            RequestCreator picasso = PicassoProvider.getInstance(context).load(String.valueOf(product.getImageUrl()));

            picasso.placeholder(R.drawable.product_image_default);
            picasso.error(R.drawable.product_image_default);
            picasso.into(viewHolder.image);
            // Hides the row's progress overlay once the row has been bound.
            viewHolder.progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout is chosen by view type: product rows inflate product_list_item and the footer
        // inflates loading_list_item.
        if (viewType == productViewType) {
            View product = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item, parent, false);
            return new CatalogoViewHolder(product);
        } else if (viewType == loadingViewType) {
            View product = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_list_item, parent, false);
            return new LoadingViewHolder(product);
        }
        return null;
    }

    /**
     * recyclerView must already be set by attach. A new ScrollFocusListener is registered each
     * time this runs.
     */
    private void addScrollListener() {
        scrollListener = new ScrollFocusListener(this);
        recyclerView.addOnScrollListener(scrollListener);
    }

    void setProductListener(ProductActionListener productListener) {
        this.productListener = productListener;
    }


    /**
     * Clears every scroll listener on the RecyclerView, not only this adapter's. It then drops the
     * stored reference so the next addProducts installs a new one.
     */
    public void removeLoadingFooter() {
        recyclerView.clearOnScrollListeners();
        scrollListener = null;
        // After the remove, size() equals the old index of the footer, so that index is what gets
        // notified. For example, with 10 entries the footer at index 9 is removed and 9 is
        // notified.
        if (!products.isEmpty()) {
            if (products.get(products.size() - 1) == null) {
                products.remove(products.size() - 1);
                notifyItemRemoved(products.size());
            }
        }
    }

    /**
     * Removes a trailing null footer before appending the new page, so the footer never ends up in
     * the middle of the list. An empty incoming list still causes a full refresh.
     */
    public void addProducts(List<ProductDetail> products) {
        if (!this.products.isEmpty()) {
            if (this.products.get(this.products.size() - 1) == null) {
                this.products.remove(this.products.size() - 1);
                notifyItemRemoved(this.products.size());
            }
        }
        this.products.addAll(products);
        notifyDataSetChanged();
        // A scroll listener is added only when none is installed, so repeated pages do not stack
        // listeners. Once removeLoadingFooter has run, the next call adds one again.
        if (scrollListener != null) {
            // do nothing
        } else {
            addScrollListener();
        }
    }

    /**
     * Only the upper bound of position is checked. The row at that position is redrawn alone with
     * the new amount.
     */
    public void updateProductQuantity(int position, int quantity) {
        if (products != null && products.size() > position) {
            products.get(position).setAmount(quantity);
            notifyItemChanged(position);
        }
    }

    /**
     * Stores the given text as the product's favourite flag. Binding treats only "1" as a
     * favourite, and the whole list is redrawn.
     */
    public void updateProductText(int position, String texto) {
        if (products != null && products.size() > position) {
            products.get(position).setFavorite(texto);
            notifyDataSetChanged();
        }
    }

    /**
     * The list is cleared first, so removeLoadingFooter finds nothing to remove and only detaches
     * the scroll listeners before the full refresh.
     */
    public void clearProducts() {
        products.clear();
        removeLoadingFooter();
        notifyDataSetChanged();
    }

    /**
     * Row holder for a product. Its constructor wires each control to a listener that gets this
     * holder and the adapter.
     */
    class CatalogoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ll_product_list_item_clickable)
        LinearLayout clickableContainer;

        @BindView(R.id.fl_progress_container_product_listitem)
        FrameLayout progressContainer;

        @BindView(R.id.iv_image)
        ImageView image;

        @BindView(R.id.tv_product_name)
        TextView name;
        @BindView(R.id.ib_product_favourite)
        ImageButton favourite;
        @BindView(R.id.tv_product_discount)
        TextView discount;
        @BindView(R.id.tv_product_code)
        TextView code;
        @BindView(R.id.tv_product_bulto)
        TextView bulto;

        @BindView(R.id.product_precio_cesion)
        TextView precioCesion;
        @BindView(R.id.product_precio_pvp)
        TextView precio;

        @BindView(R.id.et_product_cantidad)
        EditText cantidad;
        @BindView(R.id.bt_product_menos)
        ImageButton btProductMenos;
        @BindView(R.id.bt_product_mas)
        ImageButton btProductMas;
        @BindView(R.id.cv_product_list_item)
        CardView cardView;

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
        @BindView(R.id.product_stock)
        TextView stock;
        @BindView(R.id.product_precio_total)
        TextView total;
        @BindView(R.id.vCatalogListVeil)
        View velo;
        @BindView(R.id.product_tipo_pedido)
        TextView tvTipoPedido;


        /**
         * ButterKnife.bind has to come first, because the view fields are null until it fills them
         * and the listener setup below uses them.
         */
        CatalogoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clickableContainer.setOnClickListener(this);
            btProductMas.setOnClickListener(new AddClickListener(this, BannerProductsRVAdapter.this));
            btProductMenos.setOnClickListener(new RemoveClickListener(this, BannerProductsRVAdapter.this));
            cantidad.setOnFocusChangeListener(new QuantityFocusListener(this, BannerProductsRVAdapter.this));
            cantidad.setOnEditorActionListener(new QuantityEditorListener(this, BannerProductsRVAdapter.this));
            favourite.setOnClickListener(new FavoriteClickListener(this,BannerProductsRVAdapter.this));


        }




        /**
         * Runs on a tap on the clickable part of the row.
         */
        @Override
        public void onClick(View v) {
            if (productListener != null) {
                // If an EditText in the list has focus, the tap only moves focus to the
                // RecyclerView and does not open the product.
                if (recyclerView.findFocus() instanceof EditText) {
                    recyclerView.requestFocus();

                } else if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ProductDetail item = products.get(getAdapterPosition());
                    // A product counts as in stock whenever its stock value is non-null, whatever
                    // that value is.
                    boolean inStock=(item.getStock() != null)?true:false;
                    productListener.onProductClicked(this,
                            item.getSku(),
                            inStock,
                            image,
                            stock,
                            velo,
                            discount,
                            getAdapterPosition());
                }
            }
        }
    }

    /**
     * Holder for the null footer entry; it has no bound fields.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Callbacks for taps, favourite toggles, quantity steps and quantity entry on a row. Each
     * passes the holder and its adapter position along with the product's id.
     */
    interface ProductActionListener {
        void onProductClicked(RecyclerView.ViewHolder viewHolder, String productId, boolean isStock, ImageView productImage, TextView stock, View velo, TextView textoSobrePromo, int position);
        void onFavouriteClicked(RecyclerView.ViewHolder viewHolder, String productId, int position);
        void onProductDecreased(RecyclerView.ViewHolder viewHolder, String productId, int position);
        void onProductIncreased(RecyclerView.ViewHolder viewHolder, String productId, int position);
        void onProductAdded(RecyclerView.ViewHolder viewHolder, String productId, int quantity, int position, boolean corrected, String name);
    }
}
