/*
 * Serves ViewPager pages from two parallel lists that only addFragment fills, so a fragment and
 * its title always share an index. getCount is the fragment list's size, and positions beyond it
 * throw IndexOutOfBoundsException. addFragment does not call notifyDataSetChanged, so all pages
 * must be added before the adapter is handed to the pager.
 */
package baseapp.dia.es.baseapp.app.OrderPlanning;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

class OrderPlanningPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    OrderPlanningPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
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
