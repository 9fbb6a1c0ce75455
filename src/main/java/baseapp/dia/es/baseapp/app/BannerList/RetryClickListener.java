/*
 * Retry handler that pops the hosting activity's support fragment back stack, leaving this screen
 * rather than requesting banners again.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final BannerListFragment fragment;

    RetryClickListener(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }

}
