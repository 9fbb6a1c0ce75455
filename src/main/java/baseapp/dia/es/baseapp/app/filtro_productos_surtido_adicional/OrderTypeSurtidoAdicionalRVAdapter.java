/*
 * RecyclerView adapter that shows each order type as a row with its type code, its name and a
 * checkbox. Selection is not stored here: each bind asks the OrderTypeListener for the
 * selected-types map and checks the box when the row's article type is a key. Checkbox clicks go
 * to a FilterItemClickListener that is built with the holder and this adapter.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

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

import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;

import app.session.SessionData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderTypeSurtidoAdicionalRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Starts as an empty list. setOrderTypes replaces the reference with the caller's list, and
   * getItemCount counts a null list as zero rows.
   */
  List<ArticleTypeLite> orderTypes;
  private Context context;
  OrderTypeListener listener;

  public OrderTypeSurtidoAdicionalRVAdapter(Context context) {
    this.context = context;
    this.orderTypes = new ArrayList<>();
  }

  @Override public int getItemCount() {
    return this.orderTypes == null ? 0 : this.orderTypes.size();
  }

  @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    OrderTypeCategorySurtidoAdicionalViewHolder orderTypeHolder = (OrderTypeCategorySurtidoAdicionalViewHolder) holder;
    // A null code or name is shown as empty text, so a recycled row never keeps the previous row's
    // values.
    ArticleTypeLite orderType = orderTypes.get(position);
    if(orderType.getArticleType() != null) {
      orderTypeHolder.orderType.setText(orderType.getArticleType());
    } else {
      orderTypeHolder.orderType.setText("");
    }

    if(orderType.getName() != null) {
      orderTypeHolder.nameOrderType.setText(orderType.getName());
    } else {
      orderTypeHolder.nameOrderType.setText("");
    }

    // The check state is set only when a listener exists. Both branches assign it explicitly, so a
    // recycled row does not carry over an old check.
    if(listener != null) {
     if(listener.getSelectedOrderTypes().containsKey(orderType.getArticleType())) {
       orderTypeHolder.checkBoxOrderTypeItem.setChecked(true);
     }
     else {
       orderTypeHolder.checkBoxOrderTypeItem.setChecked(false);
     }
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with the parent but attachToRoot false, so the row's layout params apply and
    // RecyclerView does the attaching itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_type_category_list_item, parent, false);
    return new OrderTypeCategorySurtidoAdicionalViewHolder(view);
  }

  public void setListener(OrderTypeListener listener) {
    this.listener = listener;
  }

  public void setOrderTypes(List<ArticleTypeLite> orderTypes) {
    this.orderTypes = orderTypes;
    notifyDataSetChanged();
  }

  /**
   * The toggled and checked callbacks report checkbox changes to the listener.
   * getSelectedOrderTypes must not return null while a listener is set, because binding calls
   * containsKey on its result.
   */
  public interface OrderTypeListener {
    void onOrderTypeToggled(ArticleTypeLite orderType);
    void onOrderTypeChecked(ArticleTypeLite orderType);
    HashMap<String, Boolean> getSelectedOrderTypes();
  }

  /**
   * Declared as an inner class so it can read the adapter's context and pass the outer adapter to
   * the click listener.
   */
  class OrderTypeCategorySurtidoAdicionalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    @BindView(R.id.tv_order_type) TextView orderType;
    @BindView(R.id.tv_name_order_type) TextView nameOrderType;
    @BindView(R.id.checkBox_order_type_item) CheckBox checkBoxOrderTypeItem;

    OrderTypeCategorySurtidoAdicionalViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // Uses the same checked-first state order as the pager checkboxes: the themed tint when
      // checked, gray otherwise. The list is built for each holder.
      int[][] checkStates = new int[][] {new int[] {android.R.attr.state_checked}, new int[] {}};
      int[] checkColors = new int[] {
          ContextCompat.getColor(context, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())),
          Color.GRAY};
      CompoundButtonCompat.setButtonTintList(checkBoxOrderTypeItem, new ColorStateList(checkStates, checkColors));
      checkBoxOrderTypeItem.setOnClickListener(new FilterItemClickListener(this, OrderTypeSurtidoAdicionalRVAdapter.this));
    }

    /**
     * Row clicks do nothing here. Only the checkbox gets a listener, set in the constructor.
     */
    @Override public void onClick(View v) {
    }
  }
}
