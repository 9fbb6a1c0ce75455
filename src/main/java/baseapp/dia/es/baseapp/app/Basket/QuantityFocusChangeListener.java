package baseapp.dia.es.baseapp.app.Basket;

import android.text.TextUtils;
import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

/**
 * Focus change listener, this is used to trigger a quantity update whenever the quantity field loses the focus
 */
class QuantityFocusChangeListener implements View.OnFocusChangeListener
{

	final BasketRVAdapter.BasketViewHolder holder;
	final BasketRVAdapter adapter;

	QuantityFocusChangeListener(BasketRVAdapter.BasketViewHolder holder, BasketRVAdapter adapter)
	{
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus)
	{
		// Only losing focus commits the typed value; gaining focus does nothing.
		if (holder.owner.actionListener != null && !hasFocus)
		{
			int pos = holder.getAdapterPosition();
			// If we do not have a valid position, we cannot proceed here
			if (pos < 0)
				return;

			// Get the product entry from the current position, and the corresponding amount value
			ProductDetail entry = holder.owner.items.get(pos);

			// An empty field becomes -1 so it takes the reset branch below; Integer.parseInt
			// throws on non-numeric text.
			int val;
			try {
				val = TextUtils.isEmpty(holder.cantidad.getText().toString()) ? -1 : Integer.parseInt(holder.cantidad.getText().toString());
			} catch (NumberFormatException e) {
				// Text that is not a valid int is not passed on.
				return;
			}
			// State value passed to the listener
			int mode = -1;
			// If we have a number less than 1, we reset it to the product's current value
			if (val < 1)
			{
				// Replace the value for the one the product has, and update the view accordingly
				val = entry.getAmount();
				holder.cantidad.setText(String.valueOf(val));
			}
			else
				mode = 0;

			// A null max bulk count becomes 0, so every value is clamped to 0. Mode ends as -1
			// after a reset, 0 when the value is accepted and 1 when it is clamped. For example,
			// max 10 with 15 typed gives val 10 and mode 1.
			int maxCount = entry.getMaxBulks() != null ? Integer.parseInt(entry.getMaxBulks()) : 0;
			// If the entered value is bigger than the allowed maximum, clamp it to the maximum
			if (val > maxCount)
			{
				val = maxCount;
				holder.cantidad.setText(String.valueOf(val));
				holder.btProductMas.setEnabled(false);
				// Update the icon to the disabled state one
				holder.btProductMas.setImageResource(R.drawable.ic_add_gray);
				// Indicate that the value was limited to the maximum
				mode = 1;
			}
			// Call the action listener indicating triggering the onProductEdited
			holder.owner.actionListener.onProductEdited(holder, entry.getSku(), val, pos, mode, entry.getName());
		}
	}
}
