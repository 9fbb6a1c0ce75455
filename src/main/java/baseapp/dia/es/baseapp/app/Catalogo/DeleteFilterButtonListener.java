/*
 * Sends a debounced click on the delete-filter control to CatalogoFragment.onClickDeleteFilter, so
 * repeated taps in quick succession trigger it once.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteFilterButtonListener extends DebouncingOnClickListener {
    final CatalogoFragment_ViewBinding binding;
    final CatalogoFragment fragment;

    DeleteFilterButtonListener(CatalogoFragment_ViewBinding catalogoFragment_ViewBinding, CatalogoFragment catalogoFragment) {
        this.binding = catalogoFragment_ViewBinding;
        this.fragment = catalogoFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment handles clearing the filter; the clicked view is not used.
        this.fragment.onClickDeleteFilter();
    }
}
