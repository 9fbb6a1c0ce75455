/*
 * Binds OrderPlanningFragment's tab layout, pager and alerts strip by id on top of the base-class
 * binding, and clears them again on unbind. Each lookup is required: a missing id or a view of the
 * wrong type throws, and the message names the field.
 */
package baseapp.dia.es.baseapp.app.OrderPlanning;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderPlanningFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
  private OrderPlanningFragment target;

  public OrderPlanningFragment_ViewBinding(OrderPlanningFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_order_planning, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_order_planning, "field 'viewPager'", ViewPager.class);
    target.alerts = Utils.findRequiredViewAsType(source, R.id.activate_alerts_layout, "field 'alerts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderPlanningFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.alerts = null;

    // This class's fields are cleared before the base unbind runs, the reverse of the construction
    // order.
    super.unbind();
  }
}
