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

  /**
   * These keep each clicked button so unbind can detach its listener.
   */
  private View view2131296371;

  private View view2131296377;

  private View view2131296378;

  private View view2131296379;

  /**
   * This binds the activity's fields and click handler to views under source. A missing id makes
   * the required-view lookups throw.
   */
  public HelpDetailActivity_ViewBinding(final HelpDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_help_detail, "field 'viewPager'", ViewPager.class);
    target.pager_indicator = Utils.findRequiredViewAsType(source, R.id.ll_count_dots, "field 'pager_indicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onClickButtons'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", Button.class);
    view2131296377 = view;
    view.setOnClickListener(new PreviousClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickButtons'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296378 = view;
    view.setOnClickListener(new NextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClickButtons'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new OkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClickButtons'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageButton.class);
    view2131296379 = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    target.rlHelpDetailBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_help_detail_bottom_bar, "field 'rlHelpDetailBottomBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pager_indicator = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.btnOk = null;
    target.btnClear = null;
    target.rlHelpDetailBottomBar = null;

    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
