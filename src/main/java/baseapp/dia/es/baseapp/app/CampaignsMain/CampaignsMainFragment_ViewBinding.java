/*
 * Butter Knife binding that fills the fragment's tabs and viewPager fields from the inflated view
 * and clears them again on unbind.
 */
package baseapp.dia.es.baseapp.app.CampaignsMain;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class CampaignsMainFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
    private CampaignsMainFragment target;

    public CampaignsMainFragment_ViewBinding(CampaignsMainFragment target, View source) {
        super(target, source);

        this.target = target;

        // Binding fails with an exception, quoting the field description, if the id is missing or
        // the view has another type.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_campaigns, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_campaigns, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CampaignsMainFragment target = this.target;
        // The target is set to null before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;

        // The base class unbinds its own fields after this class clears its fields.
        super.unbind();
    }
}
