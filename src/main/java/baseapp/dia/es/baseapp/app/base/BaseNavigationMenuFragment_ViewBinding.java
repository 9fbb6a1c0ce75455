/*
 * Fills the toolbar and app bar fields of BaseNavigationMenuFragment from the fragment's view when
 * constructed, and nulls them on unbind. A missing or wrongly typed view makes the lookup fail
 * immediately.
 */
package baseapp.dia.es.baseapp.app.base;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class BaseNavigationMenuFragment_ViewBinding implements Unbinder {
  private BaseNavigationMenuFragment target;

  public BaseNavigationMenuFragment_ViewBinding(BaseNavigationMenuFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout_header, "field 'appBarLayout'", AppBarLayout.class);
  }

  /**
   * Clearing the target first means a second unbind throws rather than running again.
   */
  @Override
  public void unbind() {
    BaseNavigationMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
  }
}
