/*
 * Connects HelpDetailActivity to its layout: each required view is found by id, cast to the
 * field's type and stored on the activity, and each of the four buttons gets a debounced listener
 * that calls onClickButtons. The clickable views are kept here so unbind can detach their
 * listeners. unbind clears the activity's fields and listeners and can run only once.
 */
package baseapp.dia.es.baseapp.app.help_detail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  private View viewOk;

  private View viewPrevious;

  private View viewNext;

  private View viewClear;

  public HelpDetailActivity_ViewBinding(final HelpDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView variants throw with the quoted field description when the id is missing
    // from the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_help_detail, "field 'viewPager'", ViewPager.class);
    target.pager_indicator = Utils.findRequiredViewAsType(source, R.id.ll_count_dots, "field 'pager_indicator'", LinearLayout.class);
    // The same lookup feeds both the field cast and the click listener, so the view is found once
    // and reused.
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onClickButtons'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", Button.class);
    viewPrevious = view;
    view.setOnClickListener(new PreviousClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickButtons'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new NextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClickButtons'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new OkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClickButtons'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageButton.class);
    viewClear = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    target.rlHelpDetailBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_help_detail_bottom_bar, "field 'rlHelpDetailBottomBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpDetailActivity target = this.target;
    // A second call finds target already null and throws, so bindings are cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pager_indicator = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.btnOk = null;
    target.btnClear = null;
    target.rlHelpDetailBottomBar = null;

    // Detaching listeners drops their references to the activity and to this binding.
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
