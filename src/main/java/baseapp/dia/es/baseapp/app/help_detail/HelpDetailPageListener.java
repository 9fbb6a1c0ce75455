/*
 * Keeps the dot indicator and the navigation buttons in step with the pager's current page,
 * reading the activity's package-private dots, pageCount and buttons directly.
 */
package baseapp.dia.es.baseapp.app.help_detail;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.di.LocaleResources;

import com.dia.comercial.franquicias.R;

class HelpDetailPageListener implements ViewPager.OnPageChangeListener {
  final HelpDetailActivity activity;

  HelpDetailPageListener(HelpDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {

    for (int i = 0; i < activity.pageCount; ++i) {
      activity.dots[i].setImageDrawable(ResourcesCompat.getDrawable(LocaleResources.getResources(), R.drawable.item_dot_nonselected, null));
    }
    activity.dots[position].setImageDrawable(ResourcesCompat.getDrawable(LocaleResources.getResources(),R.drawable.item_dot_selected,null));

    //Botones
    if(position == 0){
      // INVISIBLE rather than GONE keeps the button's space, so the bar layout does not shift on
      // the first page.
      activity.btnPrevious.setVisibility(View.INVISIBLE);
    }else{
      activity.btnPrevious.setVisibility(View.VISIBLE);
    }
    // On the last page Next is replaced by OK; with three pages, position 2 gives 2 + 1 == 3.
    if(position+1 == activity.pageCount){
      activity.btnNext.setVisibility(View.GONE);
      activity.btnOk.setVisibility(View.VISIBLE);
    }else {
      activity.btnNext.setVisibility(View.VISIBLE);
      activity.btnOk.setVisibility(View.GONE);
    }

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
