/*
 * Binds the fragment's tab strip and pager to views found by id in the given root view. On unbind
 * it clears them, then hands off to the base class bindings.
 */
package baseapp.dia.es.baseapp.app.HistoryOrder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class HistoryOrderFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
  private HistoryOrderFragment target;

  public HistoryOrderFragment_ViewBinding(HistoryOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of another type, throws here; the quoted field name goes into that
    // error message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_history, "field 'tabs'", TabLayout.class);
    target.viewpagerHistoryOrder = Utils.findRequiredViewAsType(source, R.id.viewpager_history_order, "field 'viewpagerHistoryOrder'", ViewPager.class);
  }

  @Override public void unbind() {
    HistoryOrderFragment target = this.target;
    // A second unbind call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpagerHistoryOrder = null;

    super.unbind();
  }
}
