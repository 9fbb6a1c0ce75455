/*
 * Fills a RecyclerView with the products of an order summary: one card per ProductDetail, plus a
 * loading row wherever the list holds a null entry. Items arrive through appendItems, which drops
 * any trailing loading row, appends the new page and installs an OrderSummaryScrollListener once.
 * updateQuantity rewrites one product's amount and rebinds that row. onBindViewHolder turns each
 * product's string fields into texts, prices, badges and button states. Each BasketViewHolder
 * wires its quantity buttons and quantity field to helper listeners and reports row taps to the
 * ItemActionListener. The RecyclerView and Context are captured in onAttachedToRecyclerView and
 * used by binding and tap handling.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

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

import app.di.LocaleResources;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

class OrderSummaryRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. The two values
     * must stay distinct.
     */
    private final int basketViewType = 0;
    private final int loadingViewType = 1;
    /**
     * Shared with the holders and listeners in this package. A null element marks the loading row,
     * so code that reads elements must expect null.
     */
    List<ProductDetail> items;
    RecyclerView recyclerView;
    /**
     * Set through setItemListener. While it is null, row taps are ignored.
     */
    ItemActionListener itemListener;
    private ClickListenerHolder clickListener;
    private Context context;
    private RecyclerView.OnScrollListener scrollListener;
    OrderSummaryRVAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row at the end of the list
        return items.get(position) == null ? loadingViewType : basketViewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Cached because binding needs strings and resources and row taps need the focus state.
        // The adapter must therefore be attached before any bind or appendItems call.
        this.recyclerView = recyclerView;
        context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only product rows are bound; the loading row has no data. Each check sets the view in
        // both branches because holders are recycled and would otherwise keep the previous
        // product's text, visibility or enabled state.
        if (holder instanceof BasketViewHolder) {
            BasketViewHolder viewHolder = (BasketViewHolder) holder;
            ProductDetail item = items.get(position);

            if (item.getName() != null) {
                viewHolder.name.setText(item.getName());
            } else {
                viewHolder.name.setText("");
            }

            if (item.getDiscount() != null) {
                // The discount is shown as the raw value followed by the percent string resource.
                viewHolder.discount.setText(String.format("%s%s", item.getDiscount(), context.getString(R.string.product_porcentaje)));
            } else {
                viewHolder.discount.setText("");
            }

            if (item.getSku() != null) {
                viewHolder.code.setText(item.getSku());
            } else {
                viewHolder.code.setText(item.getSku());
            }

            if (item.getMaxBulks() != null) {
                viewHolder.bulto.setText(item.getMaxBulks());
            } else {
                viewHolder.bulto.setText(context.getString(R.string.product_null));
            }

            // Prices are strings in the DTO. Double.parseDouble throws NumberFormatException on a
            // non-numeric value, so a malformed price fails the bind. The price is formatted with
            // grouping, two decimals and a euro sign in the locale from LocaleResources.
            if (item.getCessionPrice() != null) {
                viewHolder.precioCesion.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(item.getCessionPrice())));
            } else {
                viewHolder.precioCesion.setText(context.getString(R.string.product_null));
            }

            if (item.getPriceWithVat() != null) {
                viewHolder.precio.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(item.getPriceWithVat())));
            } else {
                viewHolder.precio.setText(context.getString(R.string.product_null));
            }

            if (item.getServiceFormat() != null) {
                viewHolder.formato.setText(String.format("%s%s", item.getServiceFormat(), context.getString(R.string.product_asterisco)));
            } else {
                viewHolder.formato.setText(context.getString(R.string.product_null));
            }

            // The minus button is disabled at zero, and the plus button is disabled when the
            // amount equals maxBulks. For example, maxBulks "6" with amount 6 turns plus gray and
            // disabled, while amount 5 leaves it red. maxBulks goes through Integer.parseInt,
            // which throws on a non-integer string.
            if (item.getAmount() != null) {
                int quantity = item.getAmount();
                viewHolder.cantidad.setText(String.valueOf(quantity));

                if (quantity == 0) {
                    viewHolder.btProductMenos.setEnabled(false);
                    viewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                } else {
                    viewHolder.btProductMenos.setEnabled(true);
                    viewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_red);
                }

                if (item.getMaxBulks() != null && quantity == Integer.parseInt(item.getMaxBulks())) {
                    viewHolder.btProductMas.setEnabled(false);
                    viewHolder.btProductMas.setImageResource(R.drawable.ic_add_gray);
                } else {
                    viewHolder.btProductMas.setEnabled(true);
                    viewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
                }

                // The row total is the VAT-inclusive cession price times the amount. For example,
                // a price of "2.5" and an amount of 4 give 10.0, shown with two decimals.
                if (item.getCessionPriceFormatVat() != null) {
                    viewHolder.total.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", Double.parseDouble(item.getCessionPriceFormatVat()) * item.getAmount()));
                } else {
                    viewHolder.total.setText(context.getString(R.string.product_null));
                }
            } else {
                // Without an amount, the field shows the zero-quantity string, minus is disabled
                // and plus is enabled.
                viewHolder.cantidad.setText(context.getString(R.string.product_quantity_zero));
                viewHolder.btProductMenos.setEnabled(false);
                viewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                viewHolder.btProductMas.setEnabled(true);
                viewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
            }

            // The singular bulk string is used only when bulkCount is exactly "1"; any other
            // value, including "0", uses the plural. Missing data fills both numbers with the null
            // placeholder.
            if (item.getBulkCount() != null) {
                if ("1".equals(item.getBulkCount())) {
                    viewHolder.infoBulto.setText(item.getUnitsPerFormat() + " " + context.getString(R.string.product_max_unidades) + " " + item.getBulkCount() + " " + context.getString(R.string.product_max_bulto));
                } else {
                    viewHolder.infoBulto.setText(item.getUnitsPerFormat() + " " + context.getString(R.string.product_max_unidades) + " " + item.getBulkCount() + " " + context.getString(R.string.product_max_bultos));
                }
            } else {
                viewHolder.infoBulto.setText(context.getString(R.string.product_null)
                        + " " + context.getString(R.string.product_max_unidades) + " "
                        + context.getString(R.string.product_null) + " "
                        + context.getString(R.string.product_max_bultos));
            }

            //Product Categorys
            String number = "1";

            // Category flags arrive as strings compared against literals. "1" shows the new badge,
            // a non-empty promotion type shows its text, and a top value other than "0" shows that
            // number. Any non-null central value shows either the central label or the flow label.
            if (number.equals(item.getNewProduct())) {
                viewHolder.categoryNuevo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.categoryNuevo.setVisibility(View.GONE);
            }

            if (item.getPromotionType() != null) {
                if (!TextUtils.isEmpty(item.getPromotionType())) {
                    viewHolder.categoryPromo.setText(item.getPromotionType());
                    viewHolder.categoryPromo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.categoryPromo.setVisibility(View.GONE);
                }
            } else {
                viewHolder.categoryPromo.setVisibility(View.GONE);
            }

            if (item.getTop() != null) {
                String zero = "0";
                if (!zero.equals(item.getTop())) {
                    viewHolder.categoryTop.setVisibility(View.VISIBLE);
                    viewHolder.categoryTopNumber.setText(item.getTop());
                } else {
                    viewHolder.categoryTop.setVisibility(View.GONE);
                }
            } else {
                viewHolder.categoryTop.setVisibility(View.GONE);
            }

            if (item.getCentral() != null) {
                if (number.equals(item.getCentral())) {
                    viewHolder.categoryCentral.setText(R.string.product_category_central);
                    viewHolder.categoryCentral.setVisibility(View.VISIBLE);

                } else {
                    viewHolder.categoryCentral.setText(R.string.product_category_flujo);
                    viewHolder.categoryCentral.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.categoryCentral.setVisibility(View.GONE);
            }


            // The image loads through the shared Picasso instance, with the default product image
            // as both the placeholder and the error image.
            RequestCreator jPicasso = PicassoProvider.getInstance(context).load(String.valueOf(item.getImageUrl()));
            jPicasso.placeholder(R.drawable.product_image_default);
            jPicasso.error(R.drawable.product_image_default);
            jPicasso.into(viewHolder.image);

            // isChecked decides whether the detail section is open, and the text and arrow follow
            // it. The tap handler receives this item and the bind position so it can toggle that
            // state.
            viewHolder.detalle.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            viewHolder.showDetailsText.setText(item.isChecked() ? R.string.order_type_detail_hide : R.string.order_type_detail_show);
            viewHolder.showDetailsArrow.setImageDrawable(item.isChecked() ? context.getResources().getDrawable(R.drawable.down_to_up)
                    : context.getResources().getDrawable(R.drawable.up_to_down));
            viewHolder.showDetails.setOnClickListener(new ItemChangedClickListener(this, item, position));

            // Hides any progress overlay left on a recycled holder.
            viewHolder.progressContainer.setVisibility(View.GONE);

        }


    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == basketViewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_summary_list_item, parent, false);
            return new BasketViewHolder(v);
        } else if (viewType == loadingViewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loading_list_item, parent, false);
            return new LoadingViewHolder(v);
        }

        return null;
    }


    void setItemListener(ItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    void setClickListener(ClickListenerHolder clickListener) {
        this.clickListener = clickListener;
    }

    private void addScrollListener() {
        scrollListener = new OrderSummaryScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void appendItems(List<ProductDetail> items) {
        // Removes a trailing loading row before appending. With five entries whose last is null,
        // the remove leaves size 4, and notifyItemRemoved(4) names the removed index.
        // notifyDataSetChanged then refreshes everything for the new page.
        if (!this.items.isEmpty() && this.items.get(this.items.size() - 1) == null) {
            this.items.remove(this.items.size() - 1);
            notifyItemRemoved(this.items.size());
        }
        this.items.addAll(items);
        notifyDataSetChanged();

        // The scroll listener is added only on the first append. This uses recyclerView, so the
        // adapter must already be attached.
        if (scrollListener == null) {
            addScrollListener();
        }
    }

    /**
     * Ignores positions at or beyond the list size. The item is changed in place, and only that
     * row rebinds.
     */
    public void updateQuantity(int position, int quantity) {
        if (items != null) {
            if (items.size() > position) {
                items.get(position).setAmount(quantity);
                notifyItemChanged(position);
            }
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    class BasketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final OrderSummaryRVAdapter adapter = OrderSummaryRVAdapter.this;
        @BindView(R.id.iv_image)
        ImageView image;

        @BindView(R.id.tv_product_name)
        TextView name;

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

        @BindView(R.id.ll_product_list_item_clickable)
        LinearLayout clickableContainer;

        @BindView(R.id.cv_product_list_item)
        CardView cardView;

        @BindView(R.id.product_precio_total)
        TextView total;

        @BindView(R.id.ll_order_summary_item_detail)
        LinearLayout detalle;

        @BindView(R.id.order_summary_show_details)
        LinearLayout showDetails;

        @BindView(R.id.order_summary_show_details_text)
        TextView showDetailsText;

        @BindView(R.id.order_summary_show_details_arrow)
        ImageView showDetailsArrow;

        @BindView(R.id.fl_progress_container_order_summary_item)
        FrameLayout progressContainer;

        /**
         * ButterKnife.bind fills the annotated fields first, because the listener wiring below
         * dereferences them. Each helper listener receives both this holder and the adapter.
         */
        BasketViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clickableContainer.setOnClickListener(this);
            btProductMas.setOnClickListener(new AddQuantityClickListener(this, OrderSummaryRVAdapter.this));
            btProductMenos.setOnClickListener(new RemoveQuantityClickListener(this, OrderSummaryRVAdapter.this));
            cantidad.setOnFocusChangeListener(new QuantityFocusListener(this, OrderSummaryRVAdapter.this));
            cantidad.setOnEditorActionListener(new QuantityEditorActionListener(this, OrderSummaryRVAdapter.this));
        }

        /**
         * If a quantity EditText holds focus, the first tap only moves focus to the list.
         * Otherwise the tap reports the product's sku, image view and position. The NO_POSITION
         * check skips holders that are no longer tied to an item.
         */
        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                if (recyclerView.findFocus() instanceof EditText) {
                    recyclerView.requestFocus();
                } else if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ProductDetail item = items.get(getAdapterPosition());
                    itemListener.onItemImageTapped(this, item.getSku(), image, getAdapterPosition());
                }
            }
        }
    }

    interface ClickListenerHolder {

    }

    /**
     * Callbacks the host provides through setItemListener. The row tap calls onItemImageTapped
     * with the product's sku.
     */
    interface ItemActionListener {
        void onItemEdited(RecyclerView.ViewHolder holder, String itemId, int quantity, int formatoClase, boolean supplement,
                          String formatoImpuesto);

        void onItemImageTapped(RecyclerView.ViewHolder holder, String orderId, ImageView image, int position);

        void onItemLongTapped(RecyclerView.ViewHolder holder, String itemId, int position);

        void onItemTapped(RecyclerView.ViewHolder holder, String sku, int position);
    }
}
