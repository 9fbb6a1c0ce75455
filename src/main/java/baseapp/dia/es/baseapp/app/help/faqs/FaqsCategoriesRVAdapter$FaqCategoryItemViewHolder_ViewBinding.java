/*
 * Binds a category row holder's name text and clickable container from its item view by id, and
 * clears both on unbind.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class FaqsCategoriesRVAdapter$FaqCategoryItemViewHolder_ViewBinding implements Unbinder {
  private FaqsCategoriesRVAdapter.FaqCategoryItemViewHolder target;

  public FaqsCategoriesRVAdapter$FaqCategoryItemViewHolder_ViewBinding(FaqsCategoriesRVAdapter.FaqCategoryItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_faq_category_list_item_name, "field 'name'", TextView.class);
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.rl_faq_category_list_item_clickable, "field 'clickableContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaqsCategoriesRVAdapter.FaqCategoryItemViewHolder target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.clickableContainer = null;
  }
}
