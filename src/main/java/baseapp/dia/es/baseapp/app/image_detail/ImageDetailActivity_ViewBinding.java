/*
 * Looks up the toolbar and the zoomable image in the inflated layout and writes them into the
 * activity's fields; unbind sets those fields back to null. Only one unbind is allowed per binder.
 */
package baseapp.dia.es.baseapp.app.image_detail;

import android.support.v7.widget.Toolbar;
import android.view.View;

import baseapp.dia.es.baseapp.app.utils.TouchImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class ImageDetailActivity_ViewBinding implements Unbinder {

    private ImageDetailActivity target;

    public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.toolbarImageDetail = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarImageDetail'", Toolbar.class);
        target.ivImageDetail = Utils.findRequiredViewAsType(source, R.id.iv_image_detail, "field 'ivImageDetail'", TouchImageView.class);
    }

    @Override
    public void unbind() {
        ImageDetailActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarImageDetail = null;
        target.ivImageDetail = null;
    }
}
