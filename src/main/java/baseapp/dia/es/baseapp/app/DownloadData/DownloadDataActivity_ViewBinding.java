/*
 * ButterKnife binding for DownloadDataActivity. The constructor finds the required info TextView
 * in the source view and stores it on the activity. unbind clears that field and drops the target
 * reference.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class DownloadDataActivity_ViewBinding implements Unbinder {

    private DownloadDataActivity activity;

    public DownloadDataActivity_ViewBinding(DownloadDataActivity target, View source) {
        this.activity = target;

        target.tvDownloadDataActivityInfo = Utils.findRequiredViewAsType(source, R.id.tvDownloadDataActivityInfo, "field 'tvDownloadDataActivityInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        DownloadDataActivity target = this.activity;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.tvDownloadDataActivityInfo = null;
    }
}
