/*
 * Drops the order history tab strip to zero elevation when the second page is selected, and
 * restores the stored elevation for any other page.
 */
package baseapp.dia.es.baseapp.app.HistoryOrder;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;

class HistoryOrderPageListener implements ViewPager.OnPageChangeListener {
    final HistoryOrderFragment fragment;

    HistoryOrderPageListener(HistoryOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Lint's API check is silenced because the fragment registers this listener only on Lollipop
     * and later.
     */
    @SuppressLint("NewApi")
    @Override
    public void onPageSelected(int position) {
        if (position == 1)
            fragment.tabs.setElevation(0);
        else
            fragment.tabs.setElevation(fragment.tabElevation);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

}
