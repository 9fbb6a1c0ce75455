/*
 * RecyclerView adapter that lists all order types as rows, each with a label and a tinted
 * checkbox. orderTypes fixes the rows. checkedTypes, which setCheckedTypes replaces, decides which
 * boxes start checked by comparing article type codes. Each change to a box is reported to the
 * OrderTypeCheckListener with the type's code, and the adapter's own lists are left unchanged.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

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
import android.widget.CompoundButton;
import android.widget.TextView;

import app.session.SessionData;

import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;

public class ActivateOrderTypesAdapter
        extends RecyclerView.Adapter<ActivateOrderTypesAdapter.ActivateOrderTypeViewHolder> {

    /**
     * All rows, in display order; its size is the item count.
     */
    private ArrayList<ArticleType> orderTypes;
    /**
     * Types shown as checked; the list is empty until setCheckedTypes is called.
     */
    private ArrayList<ArticleType> checkedTypes;
    private Context context;
    private OrderTypeCheckListener listener;

    ActivateOrderTypesAdapter(ArrayList<ArticleType> orderTypes, OrderTypeCheckListener listener) {
        this.orderTypes = orderTypes;
        this.listener = listener;

        this.checkedTypes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return orderTypes.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // context is captured here and used by onBindViewHolder for strings and colors, so binding
        // requires the adapter to be attached first.
        context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(ActivateOrderTypeViewHolder holder, int position) {
        ArticleType selectedType = orderTypes.get(position);

        // The row text is the order_type_activate_adapter format, filled with the type code and
        // then its name.
        holder.type.setText(String.format(context.getString(R.string.order_type_activate_adapter), selectedType.getArticleType(), selectedType.getName()));

        // The listener is removed before setChecked because a recycled holder still carries the
        // previous row's listener. Setting the state would otherwise report a change for the wrong
        // type.
        holder.check.setOnCheckedChangeListener(null);
        if (isChecked(selectedType)) {
            holder.check.setChecked(true);
        } else {
            holder.check.setChecked(false);
        }

        // A new listener tied to this row's type, so later clicks report the right code.
        holder.check.setOnCheckedChangeListener(new CheckChangeListener(selectedType));

        // ColorStateList uses the first state set that matches, so checked comes first and the
        // empty set matches every other state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{} // unchecked
        };

        // The checked color comes from the style tint resource that the session title selects;
        // unchecked boxes are gray.
        int[] colors = new int[]{
                ContextCompat.getColor(context, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())), // checked
                Color.GRAY // unchecked
        };

        CompoundButtonCompat.setButtonTintList(holder.check, new ColorStateList(states, colors));
    }

    @Override
    public ActivateOrderTypesAdapter.ActivateOrderTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activate_order_type_item, parent, false);
        return new ActivateOrderTypeViewHolder(itemView);
    }

    /**
     * Binds its views through ButterKnife when it is created.
     */
    class ActivateOrderTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_type_name)
        TextView type;
        @BindView(R.id.activate_check)
        CheckBox check;

        ActivateOrderTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

        private ArticleType orderType;

        CheckChangeListener(ArticleType orderType) {
            this.orderType = orderType;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isChecked is the new state: true reports an addition and false a removal.
            listener.onTypeChecked(orderType.getArticleType(), isChecked);
        }
    }

    public interface OrderTypeCheckListener {
        void onTypeChecked(String orderCode, boolean isAdd);
    }

    /**
     * Replaces the list instead of copying it, then rebinds every row.
     */
    void setCheckedTypes(ArrayList<ArticleType> types) {
        checkedTypes = types;
        notifyDataSetChanged();
    }

    /**
     * A linear scan that compares codes with equals. With checkedTypes holding codes A and C, a
     * row of type C is checked and a row of type B is not.
     */
    private boolean isChecked(ArticleType orderType) {
        for (ArticleType t : checkedTypes) {
            if (t.getArticleType().equals(orderType.getArticleType())) {
                return true;
            }
        }
        return false;
    }
}
