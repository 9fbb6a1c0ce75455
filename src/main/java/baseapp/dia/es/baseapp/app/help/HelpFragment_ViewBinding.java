/*
 * Generated ButterKnife binding that finds the help list, the progress overlay and the empty-list
 * label in the inflated view and stores them in the fragment. unbind clears them again.
 */
package baseapp.dia.es.baseapp.app.help;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HelpFragment_ViewBinding implements Unbinder {
    private HelpFragment target;

    public HelpFragment_ViewBinding(HelpFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'recyclerView'", RecyclerView.class);
        target.fl_progress_container = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_help, "field 'fl_progress_container'", FrameLayout.class);
        target.tvHelpListEmpty = Utils.findRequiredViewAsType(source, R.id.tv_help_list_empty, "field 'tvHelpListEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        HelpFragment target = this.target;
        // Clearing twice throws. The null target set below is what detects that case.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.fl_progress_container = null;
            target.tvHelpListEmpty = null;
        }
    }
}
