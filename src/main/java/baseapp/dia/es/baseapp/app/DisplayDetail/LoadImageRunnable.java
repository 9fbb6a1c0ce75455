/*
 * Loads the product image from the stored address into the activity's header image with Picasso,
 * showing the default product drawable while the image loads and again if the load fails.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class LoadImageRunnable implements Runnable {

    final DisplayDetailActivity activity;
    final Picasso picasso;
    final String imageUrl;

    LoadImageRunnable(DisplayDetailActivity activity, Picasso picasso, String productImage) {
        this.activity = activity;
        this.picasso = picasso;
        this.imageUrl = productImage;
    }

    @Override
    public void run() {
        // String.valueOf turns a null address into the text "null" rather than passing null to
        // load.
        RequestCreator requestCreator = picasso.load(String.valueOf(imageUrl));
        requestCreator.placeholder(R.drawable.product_image_default);
        requestCreator.error(R.drawable.product_image_default);
        requestCreator.into(activity.ivDisplayImage);
    }
}
