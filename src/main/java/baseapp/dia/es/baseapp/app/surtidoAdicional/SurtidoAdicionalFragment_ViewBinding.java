/*
 * Binds SurtidoAdicionalFragment to its inflated layout. Each bound field is looked up by id in
 * the source view, colors are resolved from that view's context, and the request button's click is
 * routed to the fragment. unbind reverses this: it nulls every bound view field, detaches the
 * click listener and then delegates to the base binding. Bind once in the constructor and unbind
 * exactly once, because a second unbind throws IllegalStateException.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Switch;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class SurtidoAdicionalFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {

    private SurtidoAdicionalFragment fragment;
    private View requestButtonView;

    public SurtidoAdicionalFragment_ViewBinding(SurtidoAdicionalFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        fragment.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_surtido, "field 'tabs'", TabLayout.class);
        fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_surtido_adicional, "field 'viewPager'", ViewPager.class);
        fragment.rvChips = Utils.findRequiredViewAsType(source, R.id.rvSurtidoAdicionalChips, "field 'rvChips'", RecyclerView.class);
        fragment.flButtonRequestOrCancelColorLayer = Utils.findRequiredViewAsType(source, R.id.fl_surtido_button_request_or_cancel_color_layer, "field 'flButtonRequestOrCancelColorLayer'", FrameLayout.class);
        fragment.progress = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_surtidoadicional, "field 'progress'", FrameLayout.class);
        // The button is found once and kept in requestButtonView, so unbind can remove the click
        // listener set here.
        View request = Utils.findRequiredView(source, R.id.btn_surtido_request_or_cancel, "field 'btRequestOrCancel' and method 'onClick'");
        fragment.btRequestOrCancel = Utils.castView(request, R.id.btn_surtido_request_or_cancel, "field 'btRequestOrCancel'", Button.class);
        requestButtonView = request;
        request.setOnClickListener(new FragmentClickListener(this, fragment));
        fragment.swTop = Utils.findRequiredViewAsType(source, R.id.sw_surtido_adicional_top, "field 'swTop'", Switch.class);

        Context context = source.getContext();
        // Colors are read once, at bind time, from the layout's context; the int fields do not
        // follow later theme changes.
        fragment.white = ContextCompat.getColor(context, R.color.white);
        fragment.white80Alpha = ContextCompat.getColor(context, R.color.nd_gray);
        fragment.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        fragment.redDisabled = ContextCompat.getColor(context, R.color.red_disabled);
    }

    @Override
    public void unbind() {
        SurtidoAdicionalFragment fragment = this.fragment;
        // A null fragment means unbind has already run.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Only view references are cleared; the color fields are plain ints and keep their
            // values.
            this.fragment = null;
            fragment.tabs = null;
            fragment.viewPager = null;
            fragment.rvChips = null;
            fragment.flButtonRequestOrCancelColorLayer = null;
            fragment.progress = null;
            fragment.btRequestOrCancel = null;
            fragment.swTop = null;
            requestButtonView.setOnClickListener(null);
            requestButtonView = null;
            // The base binding is released last, after this class has cleared its own references.
            super.unbind();
        }
    }
}
