/*
 * Lists article types in a RecyclerView, with each row showing the type code, the name and a
 * tinted checkbox. The selection lives with the OrderTypeListener: each bind reads its map of
 * selected types, keyed by type code, to decide whether the box is checked. Clicks on the checkbox
 * go to an OrderTypeClickListener created once per holder, which receives the holder and this
 * adapter. setOrderTypes replaces the list and redraws every row.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.session.SessionData;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

public class OrderTypeRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This can become null through setOrderTypes; getItemCount treats null as an empty list.
     */
    List<baseapp.dia.es.baseapp.data.responses.DTO.ArticleType> orderTypes;
    private Context context;
    OrderTypeListener listener;

    public OrderTypeRVAdapter(Context context) {
        this.context = context;
        orderTypes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return orderTypes == null ? 0 : orderTypes.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderTypeCategoryViewHolder orderTypeHolder = (OrderTypeCategoryViewHolder) holder;
        baseapp.dia.es.baseapp.data.responses.DTO.ArticleType orderTypeItem = orderTypes.get(position);

        // A null text is replaced by an empty string, because the holder is reused and would
        // otherwise keep the previous row's text.
        if (orderTypeItem.getArticleType() != null) {
            orderTypeHolder.orderType.setText(orderTypeItem.getArticleType());
        } else {
            orderTypeHolder.orderType.setText("");
        }

        if (orderTypeItem.getName() != null){
            orderTypeHolder.nameOrderType.setText(orderTypeItem.getName());
        } else {
            orderTypeHolder.nameOrderType.setText("");
        }


       //Si el pedido (checkBox del OrderType) ya estaba seleccionado con antelación lo marcamos al crear los items
        if (listener != null) {
            // The lookup uses the article type code as the key, the same value shown in orderType;
            // only the presence of the key matters, not its Boolean value.
            if (listener.getSelectedOrderTypes().containsKey(orderTypeItem.getArticleType())) {
                orderTypeHolder.checkBoxOrderTypeItem.setChecked(true);
            } else {
                orderTypeHolder.checkBoxOrderTypeItem.setChecked(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, and RecyclerView attaches the row itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_type_category_list_item, parent, false);
        return new OrderTypeCategoryViewHolder(mView);
    }

    public void setListener(OrderTypeListener listener) {
        this.listener = listener;
    }

    public void setOrderTypes(List<baseapp.dia.es.baseapp.data.responses.DTO.ArticleType> orderTypes) {
        this.orderTypes = orderTypes;
        notifyDataSetChanged();
    }

    /**
     * The holder is an inner class, so it uses the adapter's context for the tint and passes
     * OrderTypeRVAdapter.this to the click listener.
     */
    class OrderTypeCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_order_type)
        TextView orderType;
        @BindView(R.id.tv_name_order_type)
        TextView nameOrderType;
        @BindView(R.id.checkBox_order_type_item)
        CheckBox checkBoxOrderTypeItem;

        OrderTypeCategoryViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields, so it has to run before the checkbox is tinted or
            // given a listener below.
            ButterKnife.bind(this, itemView);

            // Create the ColorStateList programically
            //Permite cambiar el color a la que tiene el checkBox(tintmode)
            int[][] states = new int[][] {new int[] { android.R.attr.state_checked},  // checked
                    new int[] {}  // unchecked
            };

            // The tint is read once, when the holder is created, from the session title at that
            // moment; rebinding does not recompute it.
            int[] colors = new int[] {
                    ContextCompat.getColor(context, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())),
                    Color.GRAY
            };

            CompoundButtonCompat.setButtonTintList(checkBoxOrderTypeItem, new ColorStateList(states, colors));

            //Listener del click en el checkBox del tipo de pedido
            checkBoxOrderTypeItem.setOnClickListener(new OrderTypeClickListener(this, OrderTypeRVAdapter.this));
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Implemented by the owner of the order-type selection: getSelectedOrderTypes drives the
     * checkbox state, and the select and deselect methods receive the full ArticleType.
     */
    public interface OrderTypeListener {

        HashMap<String, Boolean> getSelectedOrderTypes();

        void selectOrderType(baseapp.dia.es.baseapp.data.responses.DTO.ArticleType orderType);

        void deselectOrderType(baseapp.dia.es.baseapp.data.responses.DTO.ArticleType orderType);
    }


}
