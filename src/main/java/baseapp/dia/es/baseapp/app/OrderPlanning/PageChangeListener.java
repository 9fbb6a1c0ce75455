/*
 * Slides the fragment's alerts strip as the pager scrolls, writing its Y position directly from
 * alertsTranslation and the scroll offset.
 */
package baseapp.dia.es.baseapp.app.OrderPlanning;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final OrderPlanningFragment fragment;

    PageChangeListener(OrderPlanningFragment activity) {
        this.fragment = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // When resting exactly on the second page, the strip sits at 0. Otherwise its Y is
        // alertsTranslation*(offset-1). With 110px, that is -110px at rest on the first page and
        // -55px halfway to the second.
        if (position == 1 && positionOffsetPixels == 0)
            fragment.alerts.setY(0f);
        else
            fragment.alerts.setY(fragment.alertsTranslation * (positionOffset - 1));
    }
    /**
     * Selection and scroll-state changes need no handling; only the scroll offset drives the
     * strip.
     */
    @Override
    public void onPageSelected(int position) {
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
