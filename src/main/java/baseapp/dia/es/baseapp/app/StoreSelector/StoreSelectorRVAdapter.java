/*
 * Shows each store as a card whose text color, background and logo come from the style of its shop
 * type name, and reports taps on a row back to the activity. The adapter takes its context and
 * listener when it is attached to the RecyclerView. Each holder forwards clicks from its clickable
 * area with the adapter position.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.List;

/**
 * Adaptador para el RecyclerView con datos de tiendas.
 */
public class StoreSelectorRVAdapter extends RecyclerView.Adapter<StoreSelectorRVAdapter.StoreViewHolder>
{
    /**
     * index comes from getAdapterPosition. A row clicked while the adapter is changing, when it
     * is RecyclerView.NO_POSITION (-1), is not reported.
     */
    interface OnStoreClickListener
    {
        void onStoreClick(RecyclerView.ViewHolder viewHolder, int index);
    }

    /**
     * This is the list the activity passes in, held without copying; item count and binding read
     * it directly.
     */
    private List<ShopInfo> stores;
    private Context context;
    private OnStoreClickListener listener;

    public StoreSelectorRVAdapter(List<ShopInfo> stores)
    {
        this.stores = stores;
    }

    @Override
    public int getItemCount()
    {
        return stores.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        // Both come from the RecyclerView's context on attach, which setAdapter does before any
        // binding, so onBindViewHolder can resolve colors. The context must implement
        // OnStoreClickListener or the cast throws ClassCastException.
        context = recyclerView.getContext();
        listener = (OnStoreClickListener) context;
    }

    @Override
    public void onBindViewHolder(StoreViewHolder viewHolder, int i)
    {
        final ShopInfo store = stores.get(i);
        // The style parsed from the shop type name supplies a text color resource, a background
        // color resource and a logo.
        StyleResources.Style style = StyleResources.parseStyle(store.getShopTypeName());
        final int textColor = StyleResources.getWhiteColor(style);
        int bgColor = StyleResources.getStyleColor(style);
        viewHolder.store.setText(String.valueOf(store.getShopType()));
        viewHolder.store.setTextColor(ContextCompat.getColor(context, textColor));
        viewHolder.address.setText(store.getShop());
        viewHolder.address.setTextColor(ContextCompat.getColor(context, textColor));

        viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, bgColor));
        viewHolder.logo.setImageResource(StyleResources.getStyleLogo(style));
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies its layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.store_list_item, viewGroup, false);
        StoreViewHolder storeViewHolder = new StoreViewHolder(v);
        return storeViewHolder;
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.cv_store_list_item)
        CardView cardView;

        @BindView(R.id.tv_store_list_item_store)
        TextView store;

        @BindView(R.id.tv_store_list_item_address)
        TextView address;

        @BindView(R.id.iv_store_list_item_store)
        ImageView logo;

        @BindView(R.id.rl_store_list_item_store_clickable)
        RelativeLayout clickableContainer;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the inner clickable container reports taps, not the whole card.
            clickableContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View clickedView)
        {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onStoreClick(this, getAdapterPosition());
            }
        }
    }

}
