/*
 * Shows product categories as a two-level expandable list, with one group row per category and one
 * child row per subcategory, each with a tinted checkbox. The adapter does not keep the selection
 * itself: every time a row is built it asks the CategoryListener for the selected categories and
 * derives the checkbox state from them. A group row is checked when the selected copy holds all of
 * its subcategories, and it gets an indeterminate icon when it holds only some. Clicks go to
 * GroupCheckListener or ChildCheckListener, which report to the same listener and then call
 * notifyDataSetChanged so every row is rebuilt from the new selection.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionData;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;

public class CategoryListAdapter extends BaseExpandableListAdapter {


    /**
     * The displayed tree: group i is categories.get(i) and its children are that category's
     * subcategories. The click listeners read this field directly by position, so replacing it
     * through setCategories changes what every stored position points to.
     */
    List<Category> categories;
    private Context context;
    /**
     * Must be set before the list draws anything, because getChildView and getGroupView call
     * listener.getCategories() without a null check.
     */
    CategoryListener listener;

    public CategoryListAdapter(Context context) {
        this.context = context;
        categories = new ArrayList<>();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the subcategory name as a String, which getChildView casts back when it fills
        // the row.
        return categories.get(groupPosition).getSubcategories().get(childPosition).getName();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final String children = (String) getChild(groupPosition, childPosition);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored, so each refresh builds
        // fresh views with listeners bound to the current positions.
        View childV = inflater.inflate(R.layout.category_list_child_item, null);
        TextView child = childV.findViewById(R.id.tv_child_item);
        child.setText(children);

        final CheckBox checkBox = childV.findViewById(R.id.checkBox_child_item);
        // Create the ColorStateList programically
        //Permite cambiar el color a la que tiene el checkBox(tintmode)
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked},  // checked
                new int[]{}  // unchecked
        };

        // The order matches states above: a checked box uses the tint chosen for the session title
        // and every other state is gray. The empty state set matches anything, so it has to stay
        // last.
        int[] colors = new int[]{
                ContextCompat.getColor(context, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())),
                Color.GRAY
        };

        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
        // setChecked further down does not fire an OnClickListener, so restoring the saved state
        // here never calls addCategory or removeCategory.
        checkBox.setOnClickListener(new ChildCheckListener(this, groupPosition, childPosition, checkBox));

        //Si la categoría ya estaba seleccionada con antelación la marcamos al crear los items
        checkBox.setChecked(false);
        // This local list is the selection as the listener holds it, and it hides the field;
        // this.categories is still the displayed tree.
        List<Category> categories = listener.getCategories();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {

                        // The selected group is matched to the displayed group by entity id, and
                        // then the child is looked for among that group's selected subcategories
                        // by entity id.
                        if (categories.get(i).getEntityId().equals(this.categories.get(groupPosition).getEntityId())) {
                            for (int j = 0; j < categories.get(i).getSubcategories().size(); j++) {
                                if (categories.get(i).getSubcategories().get(j).getEntityId().equals(this.categories.get(groupPosition).getSubcategories().get(childPosition).getEntityId())) {
                                    checkBox.setChecked(true);
                                    break;
                                }
                            }

                            // When the selected group has as many subcategories as the displayed
                            // one, the whole group is chosen, so the child box is disabled and the
                            // selection can only change from the group row. For example, 3 of 3
                            // selected disables the box and 2 of 3 leaves it enabled.
                            if (categories.get(i).getSubcategories().size() == this.categories.get(groupPosition).getSubcategories().size()){
                                checkBox.setEnabled(false);
                            } else {
                                checkBox.setEnabled(true);
                            }

                        }


                }
        }

        return childV;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return categories.get(groupPosition).getSubcategories().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition).getName();
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String parentName = (String) getGroup(groupPosition);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parentV = layoutInflater.inflate(R.layout.category_list_parent_item, null);
        TextView tvParent = parentV.findViewById(R.id.tv_parent_item);
        tvParent.setTypeface(null, Typeface.BOLD);
        tvParent.setText(parentName);

        final CheckBox checkBox = parentV.findViewById(R.id.checkBox_parent_item);
        // Create the ColorStateList programically
        //Permite cambiar el color a la que tiene el checkBox(tintmode)
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked},  // checked
                new int[]{}  // unchecked
        };

        int[] colors = new int[]{
                ContextCompat.getColor(context, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())),
                Color.GRAY
        };
        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
        checkBox.setOnClickListener(new GroupCheckListener(this, checkBox, groupPosition));

        //Si la categoría ya estaba seleccionada con antelación la marcamos al crear los items
        checkBox.setChecked(false);
        List<Category> categories = listener.getCategories();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                // Full match: same id and the same subcategory count check the box. For a partial
                // match with a non-empty group, the box stays unchecked but its drawable becomes
                // the indeterminate icon. The loop has no break, so every selected entry is
                // tested.
                if (categories.get(i).getEntityId().equals(this.categories.get(groupPosition).getEntityId()) &&
                        categories.get(i).getSubcategories().size() == this.categories.get(groupPosition).getSubcategories().size()) {
                    checkBox.setChecked(true);
                } else if (categories.get(i).getEntityId().equals(this.categories.get(groupPosition).getEntityId()) &&
                        !this.categories.get(groupPosition).getSubcategories().isEmpty())  {
                    checkBox.setButtonDrawable(R.drawable.ic_indeterminate_check_box_black_24dp);
                }
            }
        }

        return parentV;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; their checkbox click listener takes the
        // interaction instead.
        return false;
    }

    public void setListener(CategoryListener listener) {
        this.listener = listener;
    }


    public void setCategories(List<Category> categories){
        this.categories = categories;
        // Triggers getGroupView and getChildView again for the rows on screen with the new tree.
        notifyDataSetChanged();
    }

    /**
     * Implemented by the owner of the selection: getCategories feeds the checkbox states, and the
     * isParent flag on add and remove tells a whole-group click from a single-subcategory click.
     */
    public interface CategoryListener {

        List<Category> getCategories();

        void removeCategory(Category category, boolean isParent);

        void addCategory(Category category, boolean isParent);

    }

}
