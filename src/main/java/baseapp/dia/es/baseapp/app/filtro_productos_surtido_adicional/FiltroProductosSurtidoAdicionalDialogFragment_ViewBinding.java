/*
 * Binds the filter fragment's view fields and its accept and reset buttons to an inflated layout,
 * and undoes the binding. The constructor looks up each view by id, writes it into the fragment's
 * fields and attaches a click listener to each button. Each lookup throws if the view is missing,
 * and its description string names the field or method in that error. unbind clears the fragment's
 * fields and detaches the listeners.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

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

public final class FiltroProductosSurtidoAdicionalDialogFragment_ViewBinding implements Unbinder {
    private FiltroProductosSurtidoAdicionalDialogFragment target;
    /**
     * Both buttons are kept so unbind can detach their listeners.
     */
    private View acceptButton;
    private View resetButton;

    public FiltroProductosSurtidoAdicionalDialogFragment_ViewBinding(final FiltroProductosSurtidoAdicionalDialogFragment target, View source) {
        this.target = target;
        target.toolbarFiltro = Utils.findRequiredViewAsType(source, R.id.toolbar_filtro, "field 'toolbarFiltro'", Toolbar.class);
        target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
        target.tabsFiltro = Utils.findRequiredViewAsType(source, R.id.tabs_filtro, "field 'tabsFiltro'", TabLayout.class);
        target.appbarFiltro = Utils.findRequiredViewAsType(source, R.id.appbar_filtro, "field 'appbarFiltro'", AppBarLayout.class);
        target.viewpagerFiltro = Utils.findRequiredViewAsType(source, R.id.viewpager_filtro, "field 'viewpagerFiltro'", ViewPager.class);
        target.et_texto_busqueda = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'et_texto_busqueda'", EditText.class);
        target.flFiltrosAccepted = Utils.findRequiredViewAsType(source, R.id.fl_filtros_accepted, "field 'flFiltrosAccepted'", FrameLayout.class);
        acceptButton = Utils.findRequiredView(source, R.id.btn_filtros_accepted, "method 'onClick'");
        // Clicks are handled by a listener holding both this binding and the fragment.
        acceptButton.setOnClickListener(new FiltroSurtidoAdicionalButtonClickListener(this, target));
        resetButton = Utils.findRequiredView(source, R.id.btn_filtros_reset, "method 'resetFilters'");
        resetButton.setOnClickListener(new FiltroSurtidoAdicionalResetClickListener(this, target));
    }

    @Override
    public void unbind() {
        FiltroProductosSurtidoAdicionalDialogFragment target = this.target;
        // A second call to unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbarFiltro = null;
        target.rvChips = null;
        target.tabsFiltro = null;
        target.appbarFiltro = null;
        target.viewpagerFiltro = null;
        target.et_texto_busqueda = null;
        target.flFiltrosAccepted = null;
        // Detaching the listeners stops the buttons from keeping the fragment and this binding
        // alive.
        acceptButton.setOnClickListener(null);
        acceptButton = null;
        resetButton.setOnClickListener(null);
        resetButton = null;
    }
}
