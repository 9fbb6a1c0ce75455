/*
 * Pager adapter over four parallel arrays: layouts sets the page count and each page's layout, and
 * the image, title and text at the same index fill only pages using item_help_detail. Each page
 * view is both added to the container and returned as its key.
 */
package baseapp.dia.es.baseapp.app.help_detail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dia.comercial.franquicias.R;

public class HelpDetailPagerAdapter extends PagerAdapter {

    private Context context;
    private int layouts[];
    private int images[];
    private String titles[];
    private String texts[];

    public HelpDetailPagerAdapter(Context context, int[] layouts, int[] images, String[] titles, String[] texts) {
        this.context = context;
        this.layouts = layouts;
        this.images = images;
        this.titles = titles;
        this.texts = texts;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so that addView below attaches it exactly once.
        int layout = layouts[position];
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View v = layoutInflater.inflate(layout, container, false);

        // Custom layouts are shown as inflated; their image, title and text slots are not read.
        if (layout == R.layout.item_help_detail) {
            ((ImageView) v.findViewById(R.id.img_help_detail)).setImageResource(images[position]);
            ((TextView) v.findViewById(R.id.tv_help_item_title)).setText(titles[position]);
            ((TextView) v.findViewById(R.id.tv_help_item_text)).setText(texts[position]);
        }

        container.addView(v);
        return v;
    }


    @Override
    public int getCount() {
        // Page count comes from layouts alone; the other arrays are indexed only for
        // item_help_detail pages.
        return layouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the page view itself, so identity comparison suffices.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }


}
