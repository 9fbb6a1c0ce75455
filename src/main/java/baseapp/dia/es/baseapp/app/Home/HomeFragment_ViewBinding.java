/*
 * Binds HomeFragment's four annotated view fields from the inflated layout and clears them on
 * unbind. The constructor lets the base binding run first, then looks up each view by id and type.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HomeFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type, naming the field
    // in its message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_home_fragment, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_banner_categories, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewCatalog = Utils.findRequiredViewAsType(source, R.id.rv_catalg, "field 'recyclerViewCatalog'", RecyclerView.class);
    target.flProgressContainer = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_home, "field 'flProgressContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws. Clearing target first marks the binding as used before the fields
    // are nulled and the base binding unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.recyclerViewCatalog = null;
    target.flProgressContainer = null;

    super.unbind();
  }
}
