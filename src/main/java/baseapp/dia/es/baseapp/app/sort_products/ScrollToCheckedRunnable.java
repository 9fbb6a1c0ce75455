/*
 * Posted to the scroll view by onViewCreated, it finds the checked radio button and scrolls to
 * that button's top minus 100 pixels. onViewCreated checks one button before posting.
 */
package baseapp.dia.es.baseapp.app.sort_products;

import android.widget.RadioButton;

class ScrollToCheckedRunnable implements Runnable {
    final SortProductsDialogFragment fragment;

    ScrollToCheckedRunnable(SortProductsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RadioButton btn = this.fragment.getActivity().findViewById(fragment.radioGroup.getCheckedRadioButtonId());
        fragment.scrollView.scrollTo(0, btn.getTop() - 100);
    }
}
