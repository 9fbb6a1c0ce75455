/*
 * Fills the toolbar and app bar fields of BaseExpandedToolBarActivity from the given view when
 * constructed, and sets them back to null on unbind. Each lookup fails at once if no view has that
 * id or if the view is of another type.
 */
package baseapp.dia.es.baseapp.app.base;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class BaseExpandedToolBarActivity_ViewBinding implements Unbinder {
  private BaseExpandedToolBarActivity target;

  public BaseExpandedToolBarActivity_ViewBinding(BaseExpandedToolBarActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout_header, "field 'appBarLayout'", AppBarLayout.class);
  }

  /**
   * The target reference is cleared before the fields are, so a second unbind throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    BaseExpandedToolBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
  }
}
