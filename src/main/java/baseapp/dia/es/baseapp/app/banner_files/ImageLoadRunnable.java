/*
 * Loads the banner header image from a URL into the activity's header ImageView with Picasso. It
 * shows the default banner drawable while loading and also if loading fails. The request is built
 * when run, not when constructed.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class ImageLoadRunnable implements Runnable {

    final BannerFilesActivity activity;
    final Picasso picasso;
    final String imageUrl;

    ImageLoadRunnable(BannerFilesActivity activity, Picasso picasso, String imageUrl) {
        this.activity = activity;
        this.picasso = picasso;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        RequestCreator requestCreator = picasso.load(imageUrl);
        requestCreator.placeholder(R.drawable.banner_image_default);
        requestCreator.error(R.drawable.banner_image_default);
        requestCreator.into(activity.ivHeaderImage);
    }

}
