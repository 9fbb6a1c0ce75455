/*
 * Routes a tap on the Previous button to the activity's shared handler, which moves the pager back
 * one page; it holds the binding and activity and is debounced by ButterKnife.
 */
package baseapp.dia.es.baseapp.app.help_detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousClickListener extends DebouncingOnClickListener {
  final HelpDetailActivity_ViewBinding binding;

  final HelpDetailActivity activity;

  PreviousClickListener(HelpDetailActivity_ViewBinding binding,
                        HelpDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickButtons(view);
  }
}
