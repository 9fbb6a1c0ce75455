/*
 * Reacts to ViewPager page selection by resetting the newly selected tab fragment and relabelling
 * the fragment's shared button as delete, cancel or request for pages 0, 1 and 2. Scroll callbacks
 * do nothing. It reads tabFragments and btRequestOrCancel straight from the fragment, so both must
 * be set before the pager can report a selection.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

import android.support.v4.view.ViewPager;

import com.dia.comercial.franquicias.R;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final SurtidoAdicionalFragment fragment;

	PageChangeListener(SurtidoAdicionalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Only positions 0 to 2 are handled, and any other position is ignored. The tab is reset
		// before the button label changes.
		if (position == 0) {
			fragment.tabFragments.get(0).onTabReset();
			fragment.btRequestOrCancel.setText(R.string.surtido_adicional_delete);
		} else if (position == 1) {
			fragment.tabFragments.get(1).onTabReset();
			fragment.btRequestOrCancel.setText(R.string.surtido_adicional_cancel);
		} else if (position == 2) {
			fragment.tabFragments.get(2).onTabReset();
			fragment.btRequestOrCancel.setText(R.string.surtido_adicional_request);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
