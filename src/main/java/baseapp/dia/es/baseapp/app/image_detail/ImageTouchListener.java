/*
 * Touch callback for the zoomable image that holds a reference to the activity; its onImageTouched
 * does nothing.
 */
package baseapp.dia.es.baseapp.app.image_detail;

import baseapp.dia.es.baseapp.app.utils.TouchImageView;

class ImageTouchListener implements TouchImageView.OnTouchImageViewListener {
    final ImageDetailActivity activity;

    ImageTouchListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageTouched() {
    }
}
