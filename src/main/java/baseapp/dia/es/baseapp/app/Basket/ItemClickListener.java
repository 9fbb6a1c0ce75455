/*
 * Reports a tap on a basket row to the action listener as a product edit, sending quantity 0 and
 * mode 0 with the row's sku and name.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

class ItemClickListener implements View.OnClickListener
{
	final BasketRVAdapter.BasketViewHolder holder;
	final BasketRVAdapter adapter;

	ItemClickListener(BasketRVAdapter.BasketViewHolder holder, BasketRVAdapter adapter)
	{
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		int pos = holder.getAdapterPosition();
		// RecyclerView gives -1 while the row is being removed or rebound, and items.get would
		// throw on it.
		if (pos < 0) return;
		ProductDetail entry = holder.owner.items.get(pos);
		holder.owner.actionListener.onProductEdited(holder, entry.getSku(), 0, pos, 0, entry.getName());
	}
}
