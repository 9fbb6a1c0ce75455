/*
 * Binds the five view fields of a store row holder to views inside the row layout, and clears them
 * on unbind, through ButterKnife's Unbinder. The holder's constructor triggers it with
 * ButterKnife.bind.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class StoreSelectorRVAdapter$StoreViewHolder_ViewBinding implements Unbinder {
  private StoreSelectorRVAdapter.StoreViewHolder target;

  public StoreSelectorRVAdapter$StoreViewHolder_ViewBinding(StoreSelectorRVAdapter.StoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row, naming the field in the
    // message, and casts the view to the given type.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_store_list_item, "field 'cardView'", CardView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.tv_store_list_item_store, "field 'store'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_store_list_item_address, "field 'address'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_store_list_item_store, "field 'logo'", ImageView.class);
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.rl_store_list_item_store_clickable, "field 'clickableContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreSelectorRVAdapter.StoreViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing the row's views.
    target.cardView = null;
    target.store = null;
    target.address = null;
    target.logo = null;
    target.clickableContainer = null;
  }
}
