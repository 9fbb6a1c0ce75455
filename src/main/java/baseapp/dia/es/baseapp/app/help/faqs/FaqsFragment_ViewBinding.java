/*
 * On bind, looks up the fragment's two RecyclerViews and its progress container by id; on unbind,
 * nulls all three, and a second unbind throws.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class FaqsFragment_ViewBinding implements Unbinder {
  private FaqsFragment target;

  public FaqsFragment_ViewBinding(FaqsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has the wrong type, with the field name in the
    // message.
    target.rvHelpFaqsCategories = Utils.findRequiredViewAsType(source, R.id.rv_help_faqs_categories, "field 'rvHelpFaqsCategories'", RecyclerView.class);
    target.rvHelpFaqsQuestions = Utils.findRequiredViewAsType(source, R.id.rv_help_faqs_questions, "field 'rvHelpFaqsQuestions'", RecyclerView.class);
    target.fl_progress_container = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_faqs, "field 'fl_progress_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FaqsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeat call fails the check above.
    this.target = null;

    target.rvHelpFaqsCategories = null;
    target.rvHelpFaqsQuestions = null;
    target.fl_progress_container = null;
  }
}
