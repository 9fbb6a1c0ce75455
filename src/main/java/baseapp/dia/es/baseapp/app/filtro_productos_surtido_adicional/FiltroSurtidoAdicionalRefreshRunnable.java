/*
 * Rebuilds the filter dialog in order: the chips first, then the pager from the given item and
 * extra lists, then the search text restored from the current filter.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.text.TextUtils;

import java.util.List;

class FiltroSurtidoAdicionalRefreshRunnable implements Runnable {
  final FiltroProductosSurtidoAdicionalDialogFragment fragment;
  final List filterItems, filterExtras;

  FiltroSurtidoAdicionalRefreshRunnable(FiltroProductosSurtidoAdicionalDialogFragment fragment, List filterItems,
      List filterExtras) {
    this.fragment = fragment;
    this.filterItems = filterItems;
    this.filterExtras = filterExtras;
  }

  @Override public void run() {
    fragment.setupChips();
    fragment.setupPager(filterItems, filterExtras);
    // Text is restored only when there is a current filter with a non-empty description. Otherwise
    // the field keeps whatever it already holds.
    if (fragment.currentFilter != null && !TextUtils.isEmpty(fragment.currentFilter.getDescriptionText())) {
      fragment.et_texto_busqueda.setText(fragment.currentFilter.getDescriptionText());
    }
  }
}
