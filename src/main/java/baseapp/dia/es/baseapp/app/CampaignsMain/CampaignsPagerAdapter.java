/*
 * Keeps pages and their titles in two parallel lists filled in the same call, so a position
 * indexes both lists.
 */
package baseapp.dia.es.baseapp.app.CampaignsMain;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class CampaignsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    CampaignsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Pages must be added before the pager gets the adapter; the order of calls sets the order of
     * the tabs.
     */
    void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // Fragment shown at the given page
    @Override
    public Fragment getItem(int position) {
        // A position outside the added pages throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Title of the given page
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
