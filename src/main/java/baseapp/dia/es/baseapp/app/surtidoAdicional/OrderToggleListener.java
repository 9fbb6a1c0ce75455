package baseapp.dia.es.baseapp.app.surtidoAdicional;

import android.widget.CompoundButton;

import app.data.order.Product;

class OrderToggleListener implements CompoundButton.OnCheckedChangeListener {
	final SurtidoAdicionalFragment fragment;

	OrderToggleListener(SurtidoAdicionalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// A null filter is replaced with a fresh Product, so toggling always stores a non-null
		// filter.
		Product order = fragment.state.getFilter();
		if (order == null) {
			order = new Product();
		}
		order.setTop(isChecked);

		// Checked selects sort order 10 and unchecked selects 1.
		if (isChecked) {
			fragment.state.setSortOrder(10);
		} else {
			fragment.state.setSortOrder(1);
		}
		// The filter is stored before applyTabFilters so the pushed state carries the new top flag.
		fragment.state.setFilter(order);
		fragment.applyTabFilters();
	}
}
