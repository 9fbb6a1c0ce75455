/*
 * Handles a click on a category group checkbox by passing the displayed Category object itself,
 * not a copy, to the adapter's listener with isParent true, as an add or a remove. It then
 * refreshes the list so the group and child rows recompute their states.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.view.View;
import android.widget.CheckBox;

class GroupCheckListener implements View.OnClickListener {

    final CategoryListAdapter adapter;
    final CheckBox checkBox;
    final int position;

    GroupCheckListener(CategoryListAdapter categoryListAdapter, CheckBox checkBox, int position) {
        this.adapter = categoryListAdapter;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // By the time onClick runs, isChecked already holds the state after the toggle.
        if (checkBox.isChecked()) {
            adapter.listener.addCategory(adapter.categories.get(position), true);
        } else {
            adapter.listener.removeCategory(adapter.categories.get(position), true);
        }

        adapter.notifyDataSetChanged();

    }
}
