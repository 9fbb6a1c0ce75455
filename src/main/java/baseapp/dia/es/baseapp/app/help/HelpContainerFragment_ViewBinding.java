/*
 * Generated ButterKnife binding that finds the tab bar and the pager in the inflated view and
 * stores them in the fragment's fields. It stacks on the base navigation binding, so the parent's
 * bindings are made first and cleared last.
 */
package baseapp.dia.es.baseapp.app.help;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HelpContainerFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
    /**
     * Set to null on unbind; that null is what marks the bindings as already cleared.
     */
    private HelpContainerFragment target12;

    public HelpContainerFragment_ViewBinding(HelpContainerFragment target, View source) {
        super(target, source);

        this.target12 = target;

        // Throws if the id is missing from the layout or is not of the expected type; the quoted
        // field name goes into that message.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_help_container, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_help_container, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HelpContainerFragment target = this.target12;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target12 = null;
            target.tabs = null;
            target.viewPager = null;

            // The parent bindings are released after this class clears its own fields.
            super.unbind();
        }
    }
}
