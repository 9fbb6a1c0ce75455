/*
 * Generated ButterKnife binding for one help list row, storing its clickable frame, image, title
 * and type label in the view holder. unbind clears them again.
 */
package baseapp.dia.es.baseapp.app.help;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HelpRVAdapter$HelpItemViewHolder_ViewBinding implements Unbinder {
    private HelpRVAdapter.HelpItemViewHolder target;

    public HelpRVAdapter$HelpItemViewHolder_ViewBinding(HelpRVAdapter.HelpItemViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or it is not a FrameLayout. The holder attaches
        // its click listener to this frame.
        target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.fl_help_list_item_clickable, "field 'clickableContainer'", FrameLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.iv_help_list_item_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_help_list_item_title, "field 'title'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.tv_help_list_item_type, "field 'type'", TextView.class);
    }

    @Override
    public void unbind() {
        HelpRVAdapter.HelpItemViewHolder target = this.target;
        // A second unbind throws because the target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.clickableContainer = null;
            target.image = null;
            target.title = null;
            target.type = null;
        }
    }
}
