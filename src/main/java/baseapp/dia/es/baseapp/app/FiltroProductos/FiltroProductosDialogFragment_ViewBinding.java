/*
 * Connects the views of the FiltroProductosDialogFragment layout to the fragment's fields and
 * attaches click listeners to the accept and reset buttons. The constructor fills the fields from
 * the source view, and unbind later clears them and detaches the listeners. The two must be called
 * in that order and unbind only once.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class FiltroProductosDialogFragment_ViewBinding implements Unbinder {
  private FiltroProductosDialogFragment target;

  /**
   * The button views are kept here so that unbind can remove their listeners.
   */
  private View filtrosAcceptedButton;

  private View filtrosResetButton;

  public FiltroProductosDialogFragment_ViewBinding(final FiltroProductosDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field description is used in that error message.
    target.toolbarFiltro = Utils.findRequiredViewAsType(source, R.id.toolbar_filtro, "field 'toolbarFiltro'", Toolbar.class);
    target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
    target.tabsFiltro = Utils.findRequiredViewAsType(source, R.id.tabs_filtro, "field 'tabsFiltro'", TabLayout.class);
    target.appbarFiltro = Utils.findRequiredViewAsType(source, R.id.appbar_filtro, "field 'appbarFiltro'", AppBarLayout.class);
    target.viewpagerFiltro = Utils.findRequiredViewAsType(source, R.id.viewpager_filtro, "field 'viewpagerFiltro'", ViewPager.class);
    target.et_texto_busqueda = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'et_texto_busqueda'", EditText.class);
    target.flFiltrosAccepted = Utils.findRequiredViewAsType(source, R.id.fl_filtros_accepted, "field 'flFiltrosAccepted'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_filtros_accepted, "method 'onClick'");
    filtrosAcceptedButton = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new FiltroClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_filtros_reset, "method 'onFiltrosResetPressed'");
    filtrosResetButton = view;
    view.setOnClickListener(new ResetClickListener(this, target));
  }

  @Override
  public void unbind() {
    FiltroProductosDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFiltro = null;
    target.rvChips = null;
    target.tabsFiltro = null;
    target.appbarFiltro = null;
    target.viewpagerFiltro = null;
    target.et_texto_busqueda = null;
    target.flFiltrosAccepted = null;

    // Removing the listeners stops the button views from keeping the binding and the fragment
    // reachable after unbind.
    filtrosAcceptedButton.setOnClickListener(null);
    filtrosAcceptedButton = null;
    filtrosResetButton.setOnClickListener(null);
    filtrosResetButton = null;
  }
}
