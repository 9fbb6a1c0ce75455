/*
 * Stand-in for me.crosswall.lib.coverflow.CoverFlow (the Android-Coverflow library), because no
 * registry here serves it. Only the Builder members the order summary calls are here: it sets the
 * pager's page margin and a page transformer that shrinks the pages beside the current one.
 */
package me.crosswall.lib.coverflow;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CoverFlow {

    public static class Builder {
        private ViewPager pager;
        private float scale;
        private float margin;
        private float space;

        public Builder with(ViewPager pager) {
            this.pager = pager;
            return this;
        }

        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder pagerMargin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder spaceSize(float space) {
            this.space = space;
            return this;
        }

        public CoverFlow build() {
            pager.setPageMargin((int) margin);
            pager.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    // A page one step away is scaled by 1 - scale; the current page keeps its size.
                    float factor = 1 - scale * Math.min(1f, Math.abs(position));
                    page.setScaleX(factor);
                    page.setScaleY(factor);
                    page.setTranslationX(-space * position);
                }
            });
            return new CoverFlow();
        }
    }
}
