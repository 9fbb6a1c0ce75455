/*
 * Shows catalog products as list rows and appends further pages to one growing list. The products
 * list is shared state: a trailing null entry stands for a loading footer, and addProducts and
 * removeLoadingItem strip it before changing the list. addProducts installs an
 * InfiniteScrollListener on the attached RecyclerView when none is present; removeLoadingItem and
 * clearProducts drop it, so the next addProducts puts a new one in. Each CatalogoViewHolder wires
 * its row widgets to listener objects built with the holder and this adapter, and a row tap is
 * reported through OnItemActionListener. The adapter must be attached before binding, because
 * context and recyclerView come from onAttachedToRecyclerView.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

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

class CatalogoRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * These view type ids are returned by getItemViewType and matched in onCreateViewHolder: 0 is
	 * a product row and 1 is the loading footer.
	 */
	private final int VIEW_TYPE_PRODUCT = 0;
	private final int VIEW_TYPE_LOADING = 1;
	/**
	 * Backing list for every row. Entries are ProductDetail, except for a possible null at the end
	 * that acts as the loading footer.
	 */
	List<ProductDetail> products = new ArrayList<>();
	int pageCount, lastPosition;
	/**
	 * addProducts sets this back to false through resetLoading each time it finishes.
	 */
	boolean loading;
	RecyclerView recyclerView;
	/**
	 * May be null. The holder's onClick checks it before reporting anything.
	 */
	OnItemActionListener itemListener;
	OnLoadMoreListener loadMoreListener;
	/**
	 * Null means no infinite-scroll listener is installed, and addProducts uses this to decide
	 * whether to add one.
	 */
	private RecyclerView.OnScrollListener scrollListener;
	/**
	 * Taken from the RecyclerView when the adapter is attached, and used for string lookups and
	 * image loading while binding.
	 */
	private Context context;


	/**
	 * The footer null is counted too, so it takes a position: 20 products plus the footer gives
	 * 21.
	 */
	@Override public int getItemCount() {
		return products == null ? 0 : products.size();
	}

	@Override public int getItemViewType(int position) {
		// A null entry marks the loading footer
		if (products.get(position) == null) {
			return VIEW_TYPE_LOADING;
		}

		return VIEW_TYPE_PRODUCT;
	}

	/**
	 * Keeps the RecyclerView and its context. addScrollListener and removeLoadingItem use
	 * recyclerView, so this must run before either of them.
	 */
	@Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		this.recyclerView = recyclerView;
		context = recyclerView.getContext();

	}

	/**
	 * Only product holders are filled, because the loading footer needs no data. Each field is set
	 * in both its present and missing branches, so a recycled row does not keep the previous
	 * product's value.
	 */
	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder instanceof CatalogoViewHolder) {
			CatalogoViewHolder viewHolder = (CatalogoViewHolder) holder;
			ProductDetail product = products.get(position);

			if (product.getName() != null) {
				viewHolder.name.setText(product.getName());
			} else {
				viewHolder.name.setText("");
			}

			// Only "1" shows the filled icon. Any other value, including null, shows the outline.
			if (product.getFavorite() != null && "1"
					.equals(product.getFavorite())) {
				viewHolder.favourite.setImageResource(R.drawable.ic_favourite);
			} else {
				viewHolder.favourite
						.setImageResource(R.drawable.ic_favourite_border);
			}

			if (product.getDiscount() != null) {
				viewHolder.discount.setText(String
						.format("%s%s", product.getDiscount(),
								context.getString(R.string.product_porcentaje)));
			} else {
				viewHolder.discount.setText("");
			}

			if (product.getSku() != null) {
				viewHolder.code.setText(product.getSku());
			} else {
				viewHolder.code.setText("");
			}

			// maxBulks is shown as its raw string. When it is null, the placeholder string is
			// used, as it is for the other missing fields below.
			if (product.getMaxBulks() != null) {
				viewHolder.bulto.setText(product.getMaxBulks());
			} else {
				viewHolder.bulto.setText(context.getString(R.string.product_null));
			}

			// Prices are parsed with Double.parseDouble, so a non-numeric string throws
			// NumberFormatException during binding. The format uses two decimals, grouping from
			// the createSpanishLocale locale and a trailing euro sign, e.g. 1234.5 shows as
			// 1234.50€ with that locale's separators.
			if (product.getCessionPrice() != null) {
				viewHolder.precioCesion.setText(String
						.format(LocaleResources.createSpanishLocale(), "%,.2f€",
								Double.parseDouble(product.getCessionPrice())));
			} else {
				viewHolder.precioCesion.setText(context.getString(R.string.product_null));
			}

			if (product.getPriceWithVat() != null) {
				viewHolder.precio.setText(String
						.format(LocaleResources.createSpanishLocale(), "%,.2f€",
								Double.parseDouble(product.getPriceWithVat())));
			} else {
				viewHolder.precio.setText(context.getString(R.string.product_null));
			}

			if (product.getServiceFormat() != null) {
				viewHolder.formato.setText(String
						.format("%s%s", product.getServiceFormat(),
								context.getString(R.string.product_asterisco)));
			} else {
				viewHolder.formato.setText(context.getString(R.string.product_null));
			}

			if (product.getOrderType() != null) {
				viewHolder.tvTipoPedido.setText(product.getOrderType());
			} else {
				viewHolder.tvTipoPedido.setText(context.getString(R.string.product_null));
			}

			// When an amount is present, the minus button is disabled only at 0.
			if (product.getAmount() != null) {
				int cantidad = product.getAmount();
				viewHolder.cantidad.setText(String.valueOf(cantidad));

				if (cantidad == 0) {
					viewHolder.btProductMenos.setEnabled(false);
					viewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
				} else {
					viewHolder.btProductMenos.setEnabled(true);
					viewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_red);
				}

				// Plus is disabled once the amount equals maxBulks, e.g. maxBulks "5" with amount
				// 5 gives the gray icon. maxBulks must parse as an integer, or Integer.parseInt
				// throws.
				if (product.getMaxBulks() != null && cantidad == Integer
						.parseInt(product.getMaxBulks())) {
					viewHolder.btProductMas.setEnabled(false);
					viewHolder.btProductMas.setImageResource(R.drawable.ic_add_gray);
				} else {
					viewHolder.btProductMas.setEnabled(true);
					viewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
				}

				// The check and the value multiplied are both getCessionPriceFormatVat. For
				// example 2.50 × 4 shows a total of 10.00€.
				if (product.getCessionPriceFormatVat() != null) {
					viewHolder.total.setText(String
							.format(LocaleResources.createSpanishLocale(), "%,.2f€",
									Double.parseDouble(product.getCessionPriceFormatVat()) * product
											.getAmount()));
				} else {
					viewHolder.total.setText(context.getString(R.string.product_null));
                }
            } else {
                // A missing amount is treated like zero: the zero-quantity text is shown, minus is
                // disabled and plus stays enabled.
                viewHolder.cantidad.setText(context.getString(R.string.product_quantity_zero));
                viewHolder.btProductMenos.setEnabled(false);
                viewHolder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);

                viewHolder.btProductMas.setEnabled(true);
                viewHolder.btProductMas.setImageResource(R.drawable.ic_add_red);
            }

            // Builds the line as units, units label, bulk count, bulk label. Units default to
            // getUnitsPerFormat, but when the service format equals the UNIDADES code,
            // getUnitsPerBulk is used instead. Only a bulk count of exactly "1" takes the singular
            // label: 12 with "1" gives the singular form, and 12 with "3" gives the plural.
            if (product.getBulkCount() != null) {
                String maxUnitsByService = String.valueOf(product.getUnitsPerFormat());
                if(Product.ProductType.UNIDADES.getCode().equals(product.getServiceFormat())){
                    maxUnitsByService = product.getUnitsPerBulk();
                }
                if ("1".equals(product.getBulkCount())) {
                    viewHolder.infoBulto.setText(maxUnitsByService + " " + context.getString(R.string.product_max_unidades) + " " + product.getBulkCount() + " " + context
                            .getString(R.string.product_max_bulto));
                } else {
                    viewHolder.infoBulto.setText(maxUnitsByService + " " + context.getString(R.string.product_max_unidades) + " " + product.getBulkCount() + " " + context
                            .getString(R.string.product_max_bultos));
                }
            } else {
                // Without a bulk count, both numbers become the placeholder string and the plural
                // label is used.
                viewHolder.infoBulto.setText(context.getString(R.string.product_null) + " " + context.getString(R.string.product_max_unidades) + " " + context.getString(R.string.product_null) + " " + context
                        .getString(R.string.product_max_bultos));

            }

			// Only "1" shows the new-product badge.
			if ("1".equals(product.getNewProduct())) {
				viewHolder.categoryNuevo.setVisibility(View.VISIBLE);
			} else {
				viewHolder.categoryNuevo.setVisibility(View.GONE);
			}

			// The promotion badge shows the promotion text and appears only when that text is
			// non-null and non-empty.
			if (product.getPromotionType() != null) {
				if (!TextUtils.isEmpty(product.getPromotionType())) {
					viewHolder.categoryPromo.setText(product.getPromotionType());
					viewHolder.categoryPromo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.categoryPromo.setVisibility(View.GONE);
                }
            } else {
                viewHolder.categoryPromo.setVisibility(View.GONE);
            }

            // The top badge appears for any non-null value except "0", and that value becomes its
            // number text.
            if (product.getTop() != null) {
                if (!"0".equals(product.getTop())) {
                    viewHolder.categoryTop.setVisibility(View.VISIBLE);
                    viewHolder.categoryTopNumber.setText(product.getTop());
                } else {
                    viewHolder.categoryTop.setVisibility(View.GONE);
                }
            } else {
                viewHolder.categoryTop.setVisibility(View.GONE);
            }

            // Any non-null value shows this badge: "1" gets the central label and every other
            // value gets the flujo label. Only null hides it.
            if (product.getCentral() != null) {
                if ("1".equals(product.getCentral())) {
                    viewHolder.categoryCentral.setText(R.string.product_category_central);
                    viewHolder.categoryCentral.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.categoryCentral.setText(R.string.product_category_flujo);
                    viewHolder.categoryCentral.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.categoryCentral.setVisibility(View.GONE);
            }

            // The stock view is shown only when stock is non-null, which is the same test onClick
            // uses for hasStock.
            if (product.getStock() != null) {
                viewHolder.stock.setVisibility(View.VISIBLE);
            } else {
                viewHolder.stock.setVisibility(View.GONE);
            }

            // String.valueOf turns a null URL into the text "null" instead of passing null. The
            // default image is shown both while loading and on error.
            RequestCreator request = PicassoProvider.getInstance(context).load(String.valueOf(product.getImageUrl()));
            request.placeholder(R.drawable.product_image_default);
            request.error(R.drawable.product_image_default);
            request.into(viewHolder.image);

			// Runs at the end of each product bind and hides any progress overlay left on a
			// recycled row.
			viewHolder.progressContainer.setVisibility(View.GONE);
		}

	}

	/**
	 * Rows are inflated with attachToRoot false because the RecyclerView adds each row itself.
	 */
	@Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_PRODUCT) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.product_list_item, parent, false);
			return new CatalogoViewHolder(view);
		} else if (viewType == VIEW_TYPE_LOADING) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.loading_list_item, parent, false);
			return new LoadingViewHolder(view);
		}

		return null;
	}


	private void resetLoading() {
		loading = false;
	}

	/**
	 * The attached RecyclerView must use a LinearLayoutManager, because the cast fails for any
	 * other manager.
	 */
	private void addScrollListener() {
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		scrollListener = new InfiniteScrollListener(this, layoutManager);
		recyclerView.addOnScrollListener(scrollListener);
	}

	/**
	 * clearOnScrollListeners removes every scroll listener on the RecyclerView, not only this
	 * adapter's. The footer is then dropped if present. After removal, products.size() equals the
	 * footer's old index: 21 entries become 20, and position 20 is reported as removed.
	 */
	public void removeLoadingItem() {
		recyclerView.clearOnScrollListeners();
		scrollListener = null;

		if (!products.isEmpty()) {
			if (products.get(products.size()-1) == null) {
				products.remove(products.size()-1);
				notifyItemRemoved(products.size());
			}
		}
	}

	void setItemListener(OnItemActionListener listener) {
		this.itemListener = listener;
	}

	void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	/**
	 * Drops any footer before appending, so no null sits between pages, then refreshes all rows. A
	 * scroll listener is installed only when none exists, which is the case on the first load and
	 * after removeLoadingItem.
	 */
	void addProducts(List<ProductDetail> products) {
		if (!this.products.isEmpty()) {
			if (this.products.get(this.products.size()-1) == null) {
				this.products.remove(this.products.size()-1);
				notifyItemRemoved(this.products.size());
			}
		}

		this.products.addAll(products);
		notifyDataSetChanged();

		if (scrollListener == null) {
			addScrollListener();
		}

		resetLoading();
	}


	/**
	 * A position at or past the list size is ignored. An in-range change rebinds just that row.
	 */
	public void updateQuantity(int position, int amount) {
		if (products != null && products.size() > position) {
			products.get(position).setAmount(amount);
			notifyItemChanged(position);
		}
	}

	/**
	 * Follows the same bounds rule as updateQuantity, but rebinds every row.
	 */
	public void updateFavourite(int position, String favourite) {
		if (products != null && products.size() > position) {
			products.get(position).setFavorite(favourite);
			notifyDataSetChanged();
		}
	}

	/**
	 * After clear the list is empty, so removeLoadingItem only detaches scroll listeners. The next
	 * addProducts installs a new one.
	 */
	void clearProducts() {
		products.clear();
		removeLoadingItem();
		notifyDataSetChanged();
	}

	interface OnLoadMoreListener {
		void onLoadMore();
	}

	/**
	 * Callbacks from a product row, each given the holder and the row's position. onItemClicked
	 * also receives the row's image, stock, veil and discount views.
	 */
	interface OnItemActionListener {
		void onItemClicked(RecyclerView.ViewHolder viewHolder, String id, boolean hasStock, ImageView image, TextView stockInfo, View veil, TextView discountInfo,
		                   int position);

		void onQuantityEdited(RecyclerView.ViewHolder viewHolder, String id, int quantity,
		                      int position, boolean corrected, String name);

		void onMinusClicked(RecyclerView.ViewHolder viewHolder, String id, int position);

		void onPlusClicked(RecyclerView.ViewHolder viewHolder, String id, int position);

		void onInputDismissed();

		void onFavouriteClicked(RecyclerView.ViewHolder viewHolder, String id, int position);


	}


	private class LoadingViewHolder extends RecyclerView.ViewHolder {

		LoadingViewHolder(View itemView) {
			super(itemView);
		}
	}


	class CatalogoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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
		@BindView(R.id.fl_progress_container_product_listitem) FrameLayout progressContainer;
		@BindView(R.id.product_stock) TextView stock;
		@BindView(R.id.product_precio_total) TextView total;
		@BindView(R.id.vCatalogListVeil) View velo;
		@BindView(R.id.product_tipo_pedido) TextView tvTipoPedido;
		@BindView(R.id.ib_product_favourite) ImageButton favourite;
		@BindView(R.id.ll_product_list_item_clickable) LinearLayout clickableContainer;

		/**
		 * ButterKnife.bind must run before the listener setup, because it fills the fields those
		 * calls use. Each listener receives this holder and the adapter.
		 */
		CatalogoViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			clickableContainer.setOnClickListener(this);
			btProductMas.setOnClickListener(new AddToBasketClickListener(this, CatalogoRVAdapter.this));
			btProductMenos.setOnClickListener(new RemoveFromBasketClickListener(this, CatalogoRVAdapter.this));
			cantidad.setOnFocusChangeListener(new QuantityFocusListener(this, CatalogoRVAdapter.this));
			cantidad.setOnEditorActionListener(new QuantityEditorActionListener(this, CatalogoRVAdapter.this));
			favourite.setOnClickListener(new FavoriteClickListener(this, CatalogoRVAdapter.this));
		}

		/**
		 * While an EditText in the list has focus, a tap only reports onInputDismissed and does
		 * not open the item. NO_POSITION means the holder is no longer tied to an entry, so the
		 * click is dropped.
		 */
		@Override public void onClick(View v) {
			if (itemListener != null) {
				if (recyclerView.findFocus() instanceof EditText) {
					itemListener.onInputDismissed();
				} else if (getAdapterPosition() != RecyclerView.NO_POSITION) {
					ProductDetail product = products.get(getAdapterPosition());
					boolean hasStock = (product.getStock() != null);
					itemListener
							.onItemClicked(this, product.getSku(), hasStock, this.image, this.stock, velo, this.discount,
									getAdapterPosition());
				}
			}
		}
	}

}
