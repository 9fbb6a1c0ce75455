/*
 * Handles a click on a subcategory checkbox in CategoryListAdapter by building a new Category that
 * holds only the clicked child. It then reports that category to the adapter's listener as an add
 * or a remove, depending on the box's new state, and refreshes the list.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import baseapp.dia.es.baseapp.data.responses.DTO.Category;

class ChildCheckListener implements View.OnClickListener {

    final CategoryListAdapter adapter;
    final int groupPosition;
    final int childPosition;
    final CheckBox checkBox;

    ChildCheckListener(CategoryListAdapter  categoryListAdapter, int groupPosition, int childPosition, CheckBox checkBox) {
        this.adapter = categoryListAdapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {

        // The reported group copies only the id, parent id and name of the displayed group, and
        // its subcategory list holds just the clicked child. The listener therefore receives a
        // one-child category and not the shared tree object.
        Category parent = new Category();
        Category son = new Category();
        parent.setEntityId(adapter.categories.get(groupPosition).getEntityId());
        parent.setParentId(adapter.categories.get(groupPosition).getParentId());
        parent.setName(adapter.categories.get(groupPosition).getName());
        List<Category> subcategories = new ArrayList<>();
        son.setEntityId(adapter.categories.get(groupPosition).getSubcategories().get(childPosition).getEntityId());
        son.setParentId(adapter.categories.get(groupPosition).getSubcategories().get(childPosition).getParentId());
        son.setName(adapter.categories.get(groupPosition).getSubcategories().get(childPosition).getName());
        subcategories.add(son);
        parent.setSubcategories(subcategories);

        // At click time isChecked already holds the state after the toggle.
        if (checkBox.isChecked()) {
            adapter.listener.addCategory(parent, false);
        } else {
            adapter.listener.removeCategory(parent, false);
        }

        // The refresh makes the group row recompute its full or partial state and the child rows
        // recompute their enabled flag.
        adapter.notifyDataSetChanged();




    }
}
