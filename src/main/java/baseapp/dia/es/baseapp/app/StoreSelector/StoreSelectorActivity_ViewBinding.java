/*
 * Binds the activity's annotated fields to views of its layout, and releases them again, through
 * ButterKnife's Unbinder. The constructor looks each view up by id in source and casts it; unbind
 * nulls the same four fields.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class StoreSelectorActivity_ViewBinding implements Unbinder {
  private StoreSelectorActivity target;

  public StoreSelectorActivity_ViewBinding(StoreSelectorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source, and the quoted field name
    // appears in that error.
    target.toolbarStoreSelector = Utils.findRequiredViewAsType(source, R.id.toolbar_store_selector, "field 'toolbarStoreSelector'", Toolbar.class);
    target.search_shop = Utils.findRequiredViewAsType(source, R.id.et_search_shop, "field 'search_shop'", EditText.class);
    target.rvStoreSelector = Utils.findRequiredViewAsType(source, R.id.rv_store_selector, "field 'rvStoreSelector'", RecyclerView.class);
    target.fl_progress_container = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_store_selector, "field 'fl_progress_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoreSelectorActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarStoreSelector = null;
    target.search_shop = null;
    target.rvStoreSelector = null;
    target.fl_progress_container = null;
  }
}
