package baseapp.dia.es.baseapp.app.Basket;

import android.view.View;
import android.widget.EditText;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

class QuantityMinusClickListener implements View.OnClickListener
{

	final BasketRVAdapter.BasketViewHolder holder;
	final BasketRVAdapter adapter;

	QuantityMinusClickListener(BasketRVAdapter.BasketViewHolder holder, BasketRVAdapter adapter)
	{
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		if (holder.owner.actionListener != null)
		{
			// While a quantity field has focus, the click only moves focus away. The typed value
			// is committed first, and no decrement is sent for this click.
			if (!(holder.owner.recyclerView.findFocus() instanceof EditText))
			{
				// Get the current position and send it to the actionListener through the onProductDeleted function
				int pos = holder.getAdapterPosition();
				if (pos < 0) return;
				ProductDetail entry = holder.owner.items.get(pos);
				holder.owner.actionListener.onProductDeleted(holder, entry.getSku(), pos);
			}
			else
				// if a quantity field has the focus, move the focus to the recyclerView instead
				holder.owner.recyclerView.requestFocus();
		}
	}
}
