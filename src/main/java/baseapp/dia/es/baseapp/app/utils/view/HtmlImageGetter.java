/*
 * Supplies drawables for image tags when Html renders text into a TextView. getDrawable returns a
 * 1x1 placeholder at once and starts an asynchronous Picasso load into that same object. Each
 * callback swaps the inner drawable, resets the bounds and re-sets the TextView text so the span
 * is laid out again. pendingTargets keeps a strong reference to each target until loading
 * finishes, because Picasso holds Target objects only weakly.
 */
package baseapp.dia.es.baseapp.app.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import app.di.LocaleResources;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

public class HtmlImageGetter implements Html.ImageGetter {
    private TextView textView = null;
    private Context context = null;

    public HtmlImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    /**
     * Targets are added in getDrawable and removed in onBitmapLoaded or onBitmapFailed; without
     * this set a target could be collected before its callback runs.
     */
    final Set<Target> pendingTargets = new HashSet<>();

    @Override
    public Drawable getDrawable(String source) {
        PicassoDrawableTarget backgroundTarget = new PicassoDrawableTarget();

        pendingTargets.add(backgroundTarget);

        // Every image is resized to a square with the margin_16 dimension on each side, so resize
        // alone can stretch images that are not square.
        int dimen = LocaleResources.getResources().getDimensionPixelSize(R.dimen.margin_16);

        RequestCreator load = PicassoProvider.getInstance(context).load(source);
        load.placeholder(R.drawable.broken_img);
        load.error(R.drawable.broken_img);
        load.resize(dimen,dimen);
        load.into(backgroundTarget);

        Drawable placeholder = backgroundTarget;
        return placeholder;
    }

    private class PicassoDrawableTarget extends BitmapDrawable implements Target {
        protected Drawable drawable;

        /**
         * A 1x1 bitmap makes a valid BitmapDrawable that TextView can measure before any load has
         * finished.
         */
        public PicassoDrawableTarget() {
            super(LocaleResources.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            setDrawable(new BitmapDrawable(LocaleResources.getResources(), bitmap));
            pendingTargets.remove(this);
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
            if (drawable != null) {
                setDrawable(drawable);
            }
        }

        /**
         * Bounds come from the drawable's intrinsic size, so the outer drawable takes the size of
         * whatever it wraps.
         */
        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, width, height);
            this.setBounds(0, 0, width, height);

            // Re-set the text so the TextView lays out again with the new bounds
            if (textView != null) {
                textView.setText(textView.getText());
            }
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            if (errorDrawable != null) {
                setDrawable(errorDrawable);
            }
            pendingTargets.remove(this);
        }
    }
}
