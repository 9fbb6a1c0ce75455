/*
 * Drives a RecyclerView of display items that can end in a loading row: a null entry in items is
 * drawn with the loading layout, any other entry with the item card. Binding a card fills the
 * title, badges, quantities, prices, deferred-charge checkbox and image from its DisplaytItem,
 * choosing with-tax or without-tax prices by cesionMode. Every card holder wires its buttons,
 * quantity field and checkbox to listeners built with the holder and this adapter, and reports row
 * clicks to itemListener. Attaching stores the RecyclerView and its context and installs a scroll
 * listener. addItems, updateItem, removeLoadingItem and clear change items and notify the view.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.LocaleResources;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter para manejar el RecyclerView de Displays.
 */
class DisplayListRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //***************************************************************
    // Constants
    //***************************************************************

    private final int typeItem = 0;
    /**
     * typeItem (0) and typeLoading (1) are the two view types. getItemViewType maps a null entry
     * to typeLoading and onCreateViewHolder inflates the layout for each.
     */
    private final int typeLoading = 1;

    //***************************************************************
    // Members
    //***************************************************************

    ItemActionListener itemListener;

    /**
     * context and recyclerView stay null until onAttachedToRecyclerView runs. Binding, row clicks
     * and removeLoadingItem all use them, so the adapter must be attached before any of these.
     */
    Context context;
    RecyclerView recyclerView;
    /**
     * Holds the DisplayListScrollListener installed on attach; removeLoadingItem drops it together
     * with every other scroll listener on the RecyclerView.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * True binds the tax-inclusive prices and false the without-tax ones. The value is set through
     * setCesionMode and applies only to rows bound afterwards.
     */
    private boolean cesionMode = true;

    /**
     * A null entry stands for the loading row. addItems and removeLoadingItem only look for it at
     * the last position.
     */
    List<DisplaytItem> items = new ArrayList<>();

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        // viewType comes from getItemViewType, so real items get the card layout and null entries
        // the loading layout. attachToRoot is false because the RecyclerView adds each row to the
        // parent itself.
        if (viewType == typeItem) {
            return new DisplayListViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.display_list_itemv2,
                            parent,
                            false));
        } else if (viewType == typeLoading) {
            return new DisplayListRVAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.loading_list_item,
                    parent,
                    false));
        }

        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Stored for later use: the holders and removeLoadingItem use recyclerView, and binding
        // uses context for strings and image loading.
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();

        // A new scroll listener is added on every attach; removeLoadingItem later clears it along
        // with any others.
        addScrollListener();
    }

    @Override
    public int getItemCount() {
        // items starts as an empty list, so the count is 0 while nothing has been added.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // position must be inside items; a null entry becomes a loading row.
        return (items.get(position) == null) ? typeLoading : typeItem;
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position) {

        // Loading holders have nothing to fill, so only card holders are bound.
        if (holder instanceof DisplayListViewHolder) {
            DisplayListViewHolder dHolder = (DisplayListViewHolder)holder;
            DisplaytItem displaytItem = items.get(position);
            // The deferred-charge section shows only when getDeferredCharge is non-zero. In that
            // case the holder's itemId takes the row's deferred type.
            if (displaytItem.getDeferredCharge() != 0){
                dHolder.llCobroDiferido.setVisibility(View.VISIBLE);

                dHolder.itemId = displaytItem.getDeferredType();

                // A local change wins: if hasStatusChanged, isConfirmed sets the box, otherwise
                // any non-zero server deferred status checks it. setChecked also fires the
                // DisplayListCheckedListener set in the holder when the state differs from what
                // the recycled view showed.
                if (displaytItem.hasStatusChanged()){
                    dHolder.cbCobroDiferido.setChecked(displaytItem.isConfirmed());
                }
                else{
                    dHolder.cbCobroDiferido.setChecked(displaytItem.getDeferredStatus() != 0);
                }

                // A missing or non-numeric status leaves estado at 0, so only a parsed 3 disables
                // the checkbox here. The enabled state is set again near the end of binding.
                int estado=0;
                try {
                    estado = Integer.parseInt(displaytItem.getStatus());
                }catch(Exception e){};
                if (estado == 3){
                    dHolder.cbCobroDiferido.setEnabled(false);
                }

            }
            else{
                dHolder.llCobroDiferido.setVisibility(View.GONE);
            }

            // A null promo title falls back to the product_null string.
            if (displaytItem.getDisplayPromoTitle() != null) {
                dHolder.title.setText(displaytItem.getDisplayPromoTitle());
            } else {
                dHolder.title.setText(context.getString(R.string.product_null));
            }

            // The discount is a string, and both null and "0" hide the badge. Otherwise the badge
            // text is product_mas, then the value, then product_porcentaje.
            if (displaytItem.getDiscount() != null && !"0".equals(displaytItem.getDiscount())) {
                dHolder.discount.setVisibility(View.VISIBLE);
                dHolder.discount.setText(
                        context.getString(R.string.product_mas) +
                                displaytItem.getDiscount() +
                                context.getString(R.string.product_porcentaje));
            } else {
                dHolder.discount.setVisibility(View.GONE);
            }

            // The units row is hidden entirely when there is no units-per-format value.
            if (displaytItem.getUnitsPerFormat() != null) {
                dHolder.linearLayoutUnits.setVisibility(View.VISIBLE);
                dHolder.units.setText(displaytItem.getUnitsPerFormat());
            } else {
                dHolder.linearLayoutUnits.setVisibility(View.GONE);
            }

            // A null or zero minimum quantity shows the _null string instead of a number.
            if (displaytItem.getMinQuantity() != null && displaytItem.getMinQuantity() != 0) {
                dHolder.cantPos.setText(String.valueOf(displaytItem.getMinQuantity()));
            } else {
                dHolder.cantPos.setText(context.getString(R.string._null));
            }

            // The return-policy badge appears only when the policy string is exactly "1".
            if (displaytItem.getReturnPolicy() != null &&
                    displaytItem.getReturnPolicy().equals(String.valueOf(1))) {
                dHolder.devolucion.setVisibility(View.VISIBLE);
            } else {
                dHolder.devolucion.setVisibility(View.GONE);
            }

            // Status "3" locks the row. Both buttons and the field are disabled and shown in grey,
            // and the stored quantity is displayed as it is, so it must parse as an integer here.
            if(displaytItem.getStatus()!=null && displaytItem.getStatus().equals(String.valueOf(3))){
                dHolder.btMenos.setEnabled(false);
                dHolder.btMenos.setImageResource(R.drawable.ic_minus_gray);
                dHolder.btMas.setEnabled(false);
                dHolder.btMas.setImageResource(R.drawable.ic_add_gray);
                dHolder.cantidad.setEnabled(false);
                if (displaytItem.getQuantity() != null) {
                    int cant = Integer.parseInt(displaytItem.getQuantity());
                    dHolder.cantidad.setText(String.valueOf(cant));
                }
            }else{
                // Editable rows show the locally expected quantity when hasQuantityChanged, and
                // otherwise the server quantity. For example, an expected 2 after edits beats a
                // server "0". A quantity of 0 disables minus; plus stays enabled.
                dHolder.cantidad.setEnabled(true);
                int cantidad = 0;
                if (displaytItem.getQuantity() != null) {
                    if (displaytItem.hasQuantityChanged())
                    {
                        cantidad = displaytItem.getExpectedQuantity();
                    }
                    else
                    {
                        cantidad = Integer.parseInt(displaytItem.getQuantity());
                    }
                    dHolder.cantidad.setText(String.valueOf(cantidad));
                    if(cantidad == 0){
                        dHolder.btMenos.setEnabled(false);
                        dHolder.btMenos.setImageResource(R.drawable.ic_minus_gray);
                    }else{
                        dHolder.btMenos.setEnabled(true);
                        dHolder.btMenos.setImageResource(R.drawable.ic_minus_red);
                    }
                    dHolder.btMas.setEnabled(true);
                    dHolder.btMas.setImageResource(R.drawable.ic_add_red);
                }else{
                    // With no quantity at all there is nothing to decrease, so only plus is
                    // active.
                    dHolder.btMenos.setEnabled(false);
                    dHolder.btMenos.setImageResource(R.drawable.ic_minus_gray);
                    dHolder.btMas.setEnabled(true);
                    dHolder.btMas.setImageResource(R.drawable.ic_add_red);
                }
            }

            // cantTotal is the minimum quantity plus the quantity now in the field: a minimum of 4
            // and a field of "6" show 10. The field text must be an integer at this point.
            if (displaytItem.getMinQuantity() != null) {
                dHolder.cantTotal.setText(
                        String.valueOf(
                                displaytItem.getMinQuantity()
                                        + Integer.parseInt(
                                        dHolder.cantidad.getText()
                                                .toString())));
            } else {
                dHolder.cantTotal.setText(R.string._null);
            }

            // The price block must run after cantTotal is set, because the total is computed from
            // cantTotal's text.
            if (cesionMode) {
                if (displaytItem.getCessionPrice() != null) {
                    // %,.2f with the Spanish locale gives two decimals and Spanish grouping and
                    // decimal marks, followed by a literal euro sign.
                    dHolder.pCesion.setText(String.format(
                            LocaleResources.createSpanishLocale(),
                            "%,.2f€",
                            displaytItem.getCessionPrice()));
                } else {
                    dHolder.pCesion.setText(context.getString(R.string.product_null));
                }

                // PVP arrives as a string and is parsed here. Null or empty shows product_null;
                // any other value must be a parsable decimal.
                if (displaytItem.getPvpFormat() != null && !displaytItem.getPvpFormat().isEmpty()) {
                    dHolder.pvp.setText(String.format(
                            LocaleResources.createSpanishLocale(),
                            "%,.2f€",
                            Double.parseDouble(displaytItem.getPvpFormat())));
                } else {
                    dHolder.pvp.setText(context.getString(R.string.product_null));
                }

                if (displaytItem.getCessionPrice() != null
                        && displaytItem.getMinQuantity() != null) {
                    // If parsing fails, the exception is logged and the total field is set to the
                    // empty string.
                    String pTotal = "";
                    try {
                        // Total price is total units times the cession price. "10" times 2.5 gives
                        // 25.00 followed by the euro string, with grouping and decimal marks from
                        // LocaleResources.createSpanishLocale().
                        pTotal = String.format(
                                LocaleResources.createSpanishLocale(),
                                "%,.2f%s",
                                Double.parseDouble(dHolder.cantTotal.getText()
                                        .toString()) * displaytItem.getCessionPrice(),
                                context.getString(R.string.product_euro));
                    } catch (NumberFormatException e) {
                        AppLog.logInfo("NumberFormatException", e.toString());
                    }
                    dHolder.pTotal.setText(pTotal);
                } else {
                    dHolder.devolucion.setVisibility(View.GONE);
                }
            } else {
                // Without-tax branch: it fills the same three fields from the without-tax getters,
                // with the same fallbacks as the branch above.
                if (displaytItem.getCessionPriceWithoutTax() != null) {
                    dHolder.pCesion.setText(
                            String.format(
                                    LocaleResources.createSpanishLocale(),
                                    "%,.2f€",
                                    displaytItem.getCessionPriceWithoutTax()));
                } else {
                    dHolder.pCesion.setText(context.getString(R.string.product_null));
                }

                if (displaytItem.getPvpFormatWithoutTax() != null && !displaytItem.getPvpFormatWithoutTax().isEmpty()) {
                    dHolder.pvp.setText(String.format(
                            LocaleResources.createSpanishLocale(),
                            "%,.2f€",
                            Double.parseDouble(displaytItem.getPvpFormatWithoutTax())));
                } else {
                    dHolder.pvp.setText(context.getString(R.string.product_null));
                }

                if (displaytItem.getCessionPriceWithoutTax() != null
                        && displaytItem.getMinQuantity() != null) {
                    String pTotal = "";
                    try {
                        // Same total as the tax-inclusive branch, but using the cession price
                        // without tax.
                        pTotal = String.format(
                                LocaleResources.createSpanishLocale(),
                                "%,.2f%s",
                                Double.parseDouble(dHolder.cantTotal.getText()
                                        .toString()) * displaytItem.getCessionPriceWithoutTax(),
                                context.getString(R.string.product_euro));
                    } catch (NumberFormatException e) {
                        AppLog.logInfo("NumberFormatException", e.toString());
                    }
                    dHolder.pTotal.setText(pTotal);
                } else {
                    dHolder.devolucion.setVisibility(View.GONE);
                }
            }

            // Reads back the quantity shown after the branches above, so it must be an integer.
            // Zero disables the deferred checkbox; any other value enables it unless status 3
            // locks the row.
            int cantidad = Integer.parseInt(dHolder.cantidad.getText().toString());
            if(cantidad == 0){
                dHolder.cbCobroDiferido.setEnabled(false);
            }
            else{
                dHolder.cbCobroDiferido.setEnabled(!String.valueOf(3).equals(displaytItem.getStatus()));
            }

            // The same default drawable is shown while the image loads and if loading fails.
            // into() on a recycled ImageView replaces any earlier Picasso request for it.
            RequestCreator image = PicassoProvider.getInstance(context).load(String.valueOf(displaytItem.getImage()));
            image.placeholder(R.drawable.product_image_default);
            image.error(R.drawable.product_image_default);
            image.into(dHolder.image);

        }
    }

    /**
     * Called only from onAttachedToRecyclerView, after recyclerView has just been stored; the
     * listener gets this adapter.
     */
    private void addScrollListener() {
        scrollListener = new DisplayListScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
    }

    //***************************************************************
    // Actions
    //***************************************************************

    /**
     * Permite establecer el listener de acciones para el adapter.
     * @param listener Listener a establecer.
     */
    void setItemListener(ItemActionListener listener) {
        // itemListener may stay null; row clicks are ignored until a listener is set.
        this.itemListener = listener;
    }

    /**
     * Elimina el ítem de carga del final del RecyclerView. Se borra el ítem y se realiza un update
     * del RecyclerView para que refleje los cambios en la representación visual.
     */
    public void removeLoadingItem() {
        // This removes every scroll listener on the RecyclerView, not just this adapter's, so
        // DisplayListScrollListener gets no further events until the next attach.
        recyclerView.clearOnScrollListeners();
        scrollListener = null;

        // Only a trailing null is removed. After the remove, size() equals the old last index,
        // which is what notifyItemRemoved needs: with 5 entries ending in null, index 4 is removed
        // and reported.
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }

    /**
     * Permite añadir una nueva colección de elementos al RecyclerView. Se comprueba si existe algún
     * elemento de carga al final del repositorio, y si es así, se elimina. Posteriormente se añaden
     * los nuevos ítems y se realiza un update del contenido para reflejar los cambios.
     * @param newItems Colección de ítems con la que actualizar el contenido del RecyclerView.
     */
    void addItems(List<DisplaytItem> newItems) {
        // Same trailing-null removal as removeLoadingItem, but here the scroll listeners stay
        // installed.
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }

        // newItems must be non-null; if it ends with a null, that entry becomes the new loading
        // row. The full data-set notice then rebinds every row.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Permite actualizar el ítem en una posición concreta.
     * @param position Posición en la que actualizar el ítem.
     * @param item Informacion del nuevo ítem.
     */
    public void updateItem(int position, DisplaytItem item) {
        // Positions at or past the current size are ignored.
        if (items != null && items.size() > position) {
            items.set(position, item);
            notifyItemChanged(position);
        }
    }

    /**
     * Limpia todo el contenido del adapter. Se limpia la colección de ítems, se eliminan el
     * elemento de carga al final y de nuevo se realiza un update del contenido.
     */
    void clear() {
        // Clearing first leaves removeLoadingItem nothing to remove, so here it only detaches the
        // scroll listeners. The adapter must already be attached, because that call uses
        // recyclerView.
        items.clear();
        removeLoadingItem();
        notifyDataSetChanged();
    }

    /**
     * Permite establecer el modo de la cesión de precios.
     * @param cesionMode Permite definir el modo de la cesión, con IVA o sin IVA.
     */
    void setCesionMode(boolean cesionMode) {
        // Only rows bound afterwards change. CheckedChangeListener therefore calls
        // notifyDataSetChanged right after setting the mode.
        this.cesionMode = cesionMode;
    }

    //***************************************************************
    // ViewHolder
    //***************************************************************

    /**
     * ViewHolder de un ítem de tipo display.
     */
    class DisplayListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //***************************************************************
        // Members
        //***************************************************************

        @BindView(R.id.cv_display_list_item) CardView cardView;
        @BindView(R.id.ll_display_list_clickable) LinearLayout clickableContainer;
        @BindView(R.id.bt_display_list_mas) ImageButton btMas;
        @BindView(R.id.bt_display_list_menos) ImageButton btMenos;
        @BindView(R.id.et_display_list_cantidad) EditText cantidad;

        @BindView(R.id.tv_display_list_title) TextView title;
        @BindView(R.id.iv_display_list_image) ImageView image;
        @BindView(R.id.vDisplayListVeil) View veil;
        @BindView(R.id.tv_display_list_discount) TextView discount;
        @BindView(R.id.tv_display_list_category_devolucion) TextView devolucion;

        @BindView(R.id.ll_display_list_units) LinearLayout linearLayoutUnits;
        @BindView(R.id.tv_display_list_units) TextView units;
        @BindView(R.id.tv_display_list_precio_cesion) TextView pCesion;
        @BindView(R.id.tv_display_list_precio_pvp) TextView pvp;
        @BindView(R.id.tv_display_list_cant_pos) TextView cantPos;

        @BindView(R.id.tv_display_list_cant_total) TextView cantTotal;
        @BindView(R.id.tv_display_list_total) TextView pTotal;

        @BindView(R.id.ll_cobro_diferido) LinearLayout llCobroDiferido;
        @BindView(R.id.ll_click_cobro_diferido_info) LinearLayout llClickInfoCobroDiferido;

        @BindView(R.id.cb_item_cobro_diferido) CheckBox cbCobroDiferido;
        /**
         * Takes getDeferredType during binding whenever the bound row has a deferred charge.
         */
        String itemId;

        //***************************************************************
        // Constructor
        //***************************************************************

        /**
         * Constructor del ViewHolder.
         * @param view View que representa la estructura del ViewHolder.
         */
        DisplayListViewHolder(View view) {
            super(view);

            // Binding has to happen before the listener setup below, because it fills the fields
            // those calls use.
            ButterKnife.bind(this, view);

            // Listeners are created once per holder, not once per bind, and each one gets this
            // holder and the enclosing adapter.
            clickableContainer.setOnClickListener(this);
            btMas.setOnClickListener(new DisplayListPlusClickListener(this, DisplayListRVAdapter.this));
            btMenos.setOnClickListener(new DisplayListMinusClickListener(this, DisplayListRVAdapter.this));
            cantidad.setOnFocusChangeListener(new DisplayListFocusListener(this, DisplayListRVAdapter.this));
            cantidad.setOnEditorActionListener(new DisplayListEditorActionListener(this, DisplayListRVAdapter.this));
            llClickInfoCobroDiferido.setOnClickListener(new DisplayListDeferredInfoListener(this, DisplayListRVAdapter.this));
            cbCobroDiferido.setOnCheckedChangeListener(new DisplayListCheckedListener(this, DisplayListRVAdapter.this));

        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored when no listener is set or when the holder currently has no
            // adapter position, for example while its row is being removed.
            if (itemListener == null || getAdapterPosition() == RecyclerView.NO_POSITION) return;

            // While an EditText in the list has focus, a row click only requests focus for the
            // RecyclerView and does not report the item.
            if (!(recyclerView.findFocus() instanceof EditText)) {
                DisplaytItem item = items.get(getAdapterPosition());

                // Discount and devolucion are added only when the row shows them, using the same
                // tests as onBindViewHolder, so the receiver gets null for hidden badges.
                DisplayItemInfo itemInfo = new DisplayItemInfo(image, veil, null, null);

                if (item.getDiscount() != null && !"0".equals(item.getDiscount())) {
                    itemInfo.setDiscount(discount);
                } else {
                    itemInfo.setDiscount(null);
                }

                if (item.getReturnPolicy() != null &&
                        item.getReturnPolicy().equals(String.valueOf(1))) {
                    itemInfo.setDevolucion(devolucion);
                } else {
                    itemInfo.setDevolucion(null);
                }

                itemListener.onItemClick(getAdapterPosition(), itemInfo);
            } else {
                recyclerView.requestFocus();
            }
        }
    }

    /**
     * ViewHolder de un ítem de tipo carga.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        //***************************************************************
        // Constructor
        //***************************************************************

        /**
         * Constructor del ViewHolder.
         * @param view View que representa la estructura del ViewHolder.
         */
        LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * onItemClick is raised from DisplayListViewHolder.onClick with the holder's current adapter
     * position and the views gathered in DisplayItemInfo.
     */
    interface ItemActionListener {
        /**
         * Se llama cuando se pulsa sobre un ítem.
         *
         * @param position Posición del ítem.
         * @param itemInfo Información del ítem.
         */
        void onItemClick(int position, DisplayItemInfo itemInfo);

        void onQuantityChanged(int position, boolean add, String itemId);

        void onFieldChanged(RecyclerView.ViewHolder viewHolder, String quantityText);

    }

}
