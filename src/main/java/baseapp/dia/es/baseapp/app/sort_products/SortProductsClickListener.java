/*
 * Binds a debounced click to the sort dialog fragment, so the fragment's no-argument onClick
 * handles the tap.
 */
package baseapp.dia.es.baseapp.app.sort_products;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortProductsClickListener extends DebouncingOnClickListener {
  final SortProductsDialogFragment_ViewBinding viewBinding;
  final SortProductsDialogFragment fragment;

  SortProductsClickListener(SortProductsDialogFragment_ViewBinding sortProductsDialogFragment_ViewBinding, SortProductsDialogFragment sortProductsDialogFragment) {
    this.viewBinding = sortProductsDialogFragment_ViewBinding;
    this.fragment = sortProductsDialogFragment;
  }

  /**
   * The debouncing base class drops further clicks until its re-enable runs on the main thread, so
   * a double tap reaches onClick once; the clicked view is ignored.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onClick();
  }
}
