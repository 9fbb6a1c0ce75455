/*
 * Binds three views of the activity's layout into its fields when constructed and clears them in
 * unbind. Butter Knife's findRequiredViewAsType looks up each id in source and checks its class,
 * so a missing or wrongly typed view throws at construction, with the quoted field name in the
 * message.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class MainActivity_ViewBinding implements Unbinder {

    private MainActivity activity;

    public MainActivity_ViewBinding(MainActivity activity, View source) {
        this.activity = activity;
        activity.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        activity.navView = Utils.findRequiredViewAsType(source, R.id.navview, "field 'navView'", NavigationView.class);
        activity.fl_progress_container = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_main, "field 'fl_progress_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = activity;
        // The first unbind sets activity to null, so a second call finds null here and throws
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.drawerLayout = null;
        target.navView = null;
        target.fl_progress_container = null;
    }
}
