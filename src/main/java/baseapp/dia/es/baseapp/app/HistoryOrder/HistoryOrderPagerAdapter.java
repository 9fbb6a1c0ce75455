/*
 * Serves a fixed list of tab fragments and titles to a ViewPager. The list is filled through
 * addFragment before the adapter is attached.
 */
package baseapp.dia.es.baseapp.app.HistoryOrder;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

class HistoryOrderPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept parallel to titles: addFragment appends to both lists, so the same index holds a
     * fragment and its title.
     */
    private final List<android.support.v4.app.Fragment> fragments = new ArrayList<android.support.v4.app.Fragment>();
    private final List<String> titles = new ArrayList<String>();

    HistoryOrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    void addFragment(android.support.v4.app.Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Positions come from the pager and stay below getCount; any other index throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
