/*
 * Binds an FAQ question row's title, content text, arrow image and clickable container from the
 * row view by id, and releases all four on unbind.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class FaqsRVAdapter$FaqItemViewHolder_ViewBinding implements Unbinder {
  private FaqsRVAdapter.FaqItemViewHolder target;

  public FaqsRVAdapter$FaqItemViewHolder_ViewBinding(FaqsRVAdapter.FaqItemViewHolder target,
      View source) {
    this.target = target;

    // All four ids must exist in the row layout with the expected view types, or the lookup throws
    // and names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_help_faq_question_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_item_help_faq_question_content, "field 'content'", TextView.class);
    target.arrowIndicator = Utils.findRequiredViewAsType(source, R.id.iv_item_help_faq_question_arrow, "field 'arrowIndicator'", ImageView.class);
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.rl_faq_list_item_clickable, "field 'clickableContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaqsRVAdapter.FaqItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so the guard above rejects a second unbind.
    this.target = null;

    target.title = null;
    target.content = null;
    target.arrowIndicator = null;
    target.clickableContainer = null;
  }
}
