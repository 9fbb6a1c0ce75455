/*
 * Loads the product image from url into the activity's header image with Picasso, showing the
 * default product drawable while loading and when loading fails.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class ImageLoadRunnable implements Runnable {
    final DetalleProductoActivity activity;
    final Picasso picasso;
    final String url;

    ImageLoadRunnable(DetalleProductoActivity activity, Picasso picasso, String url) {
        this.activity = activity;
        this.picasso = picasso;
        this.url = url;
    }

    @Override
    public void run() {
        // String.valueOf turns a null url into the text "null" instead of passing null to load.
        RequestCreator load = picasso.load(String.valueOf(url));
        load.placeholder(R.drawable.product_image_default);
        load.error(R.drawable.product_image_default);
        // into starts the request, so placeholder and error have to be set before it.
        load.into(activity.image);
    }
}
