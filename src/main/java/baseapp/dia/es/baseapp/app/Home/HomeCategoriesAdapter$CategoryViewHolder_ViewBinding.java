/*
 * Binds a category tile holder's container, image and name to views found in its layout, and
 * unbind nulls those fields and the target so the views can be released.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HomeCategoriesAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private HomeCategoriesAdapter.CategoryViewHolder target;

  public HomeCategoriesAdapter$CategoryViewHolder_ViewBinding(HomeCategoriesAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.category_item, "field 'clickableContainer'", FrameLayout.class);
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'categoryImage'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCategoriesAdapter.CategoryViewHolder target = this.target;
    // Throwing here signals a repeated unbind; the local copy keeps the target reachable while its
    // fields are cleared after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickableContainer = null;
    target.categoryImage = null;
    target.categoryName = null;
  }
}
