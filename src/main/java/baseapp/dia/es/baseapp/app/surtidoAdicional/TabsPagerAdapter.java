package baseapp.dia.es.baseapp.app.surtidoAdicional;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

class TabsPagerAdapter extends FragmentPagerAdapter {
	/**
	 * fragments and titles are filled together, so the same index gives a page and its title.
	 */
	private final List<Fragment> fragments = new ArrayList<>();
	private final List<String> titles = new ArrayList<>();

	TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	// Returns total number of pages
	@Override
	public int getCount() {
		return fragments.size();
	}

	// Returns the fragment to display for that page
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	// Returns the page title for the top indicator
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	/**
	 * Both lists get one entry per call, which keeps them the same length. Pages must be added
	 * before the adapter is used.
	 */
	void addFragment(Fragment fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}

}
