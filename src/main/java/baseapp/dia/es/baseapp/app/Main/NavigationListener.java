/*
 * Turns drawer menu taps into presenter calls. Each tap first updates the checked item and closes
 * the drawer. The item id is then mapped to a navigate key, except for two items: feedback, which
 * the activity handles itself, and legal info, which calls the presenter's hideLoading to fetch
 * the legal text. Returning true marks the tap as handled, and ids that are not listed return
 * false.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.view.MenuItem;

import com.dia.comercial.franquicias.R;

class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainActivity activity;

    NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // For checkable items, the previous selection kept in the activity's pendingMenuItem is
        // unchecked so that one item shows as selected; non-checkable items leave pendingMenuItem
        // unchanged.
        if (item.isCheckable()) {
            item.setChecked(true);
            if (activity.pendingMenuItem != null) {
                activity.pendingMenuItem.setChecked(false);
            }
            activity.pendingMenuItem = item;
        }
        // The drawer closes on every tap, including unknown ids that then return false.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // Each string key must match a case in MainPresenterImpl.navigate, because a key with no
        // match is ignored there without any error.
        switch (item.getItemId()) {
            case R.id.nav_home:
                activity.presenter.navigate("nav_home");
                return true;
            case R.id.nav_catalogue:
                activity.presenter.navigate("nav_catalogue");
                return true;
            case R.id.nav_favourites:
                activity.presenter.navigate("nav_favourites");
                return true;
            case R.id.nav_basket:
                activity.presenter.navigate("nav_basket");
                return true;
            case R.id.nav_displays:
                activity.presenter.navigate("nav_displays");
                return true;
            case R.id.nav_extra:
                activity.presenter.navigate("nav_extra");
                return true;
            case R.id.nav_orders:
                activity.presenter.navigate("nav_orders");
                return true;
            case R.id.nav_planning:
                activity.presenter.navigate("nav_planning");
                return true;
            case R.id.nav_servicios_frq:
                activity.presenter.navigate("nav_servicios_frq");
                return true;
            case R.id.nav_gestion_tienda:
                activity.presenter.navigate("nav_gestion_tienda");
                return true;
            case R.id.nav_informes_frq:
                activity.presenter.navigate("nav_informes_frq");
                return true;
            case R.id.nav_language:
                activity.presenter.navigate("nav_language");
                return true;
            case R.id.nav_help:
                activity.presenter.navigate("nav_help");
                return true;
            // This is the only item that the activity handles directly rather than through the
            // presenter.
            case R.id.nav_improvements_and_suggest:
                activity.sendFeedbackEmail();
                return true;
            case R.id.nav_select:
                activity.presenter.navigate("nav_select");
                return true;
            case R.id.nav_account:
                activity.presenter.navigate("nav_account");
                return true;
            case R.id.nav_logout:
                activity.presenter.navigate("nav_logout");
                return true;
            // Legal info calls hideLoading, which shows progress and starts the legal notice
            // request.
            case R.id.nav_legal_info:
                activity.presenter.hideLoading();
                return true;
            // Unknown ids leave the switch and return false, so the tap is not reported as
            // handled.
            default:
                break;
        }
        return false;
    }
}
