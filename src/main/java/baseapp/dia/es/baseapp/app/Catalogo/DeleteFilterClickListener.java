/*
 * Passes a debounced click to CatalogoFragment.onClickDeleteFilter, so a rapid burst of taps on
 * the bound view produces a single call.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteFilterClickListener extends DebouncingOnClickListener {
    final CatalogoFragment_ViewBinding binding;
    final CatalogoFragment fragment;

    DeleteFilterClickListener(CatalogoFragment_ViewBinding catalogoFragment_ViewBinding, CatalogoFragment catalogoFragment) {
        this.binding = catalogoFragment_ViewBinding;
        this.fragment = catalogoFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment given at construction handles the click; the view argument is not used.
        this.fragment.onClickDeleteFilter();
    }
}
