/*
 * Checks MainActivity after login: each drawer entry opens its section fragment, the header and
 * the home lists show the server's data, a version notice appears when the server needs a newer
 * app, and the legal text opens in a dialog.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import baseapp.dia.es.baseapp.app.Basket.BasketFragment;
import baseapp.dia.es.baseapp.app.CampaignsMain.CampaignsMainFragment;
import baseapp.dia.es.baseapp.app.Catalogo.CatalogoFragment;
import baseapp.dia.es.baseapp.app.HistoryOrder.HistoryOrderFragment;
import baseapp.dia.es.baseapp.app.Home.HomeFragment;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.OrderPlanning.OrderPlanningFragment;
import baseapp.dia.es.baseapp.app.account.AccountFragment;
import baseapp.dia.es.baseapp.app.favourites.FavouritesFragment;
import baseapp.dia.es.baseapp.app.help.HelpContainerFragment;
import baseapp.dia.es.baseapp.app.login.LoginActivity;
import baseapp.dia.es.baseapp.app.surtidoAdicional.SurtidoAdicionalFragment;

import com.dia.comercial.franquicias.R;

public class MainScreenTest extends AppTestBase {

    @Test
    public void drawerShowsTheUserAndOpensEachSection() throws Exception {
        MainActivity main = loginToMain();
        // items and sections are parallel arrays, so item i has to show a fragment of class
        // sections[i]. Home comes last, so the loop ends back on the home section.
        int[] items = {R.id.nav_catalogue, R.id.nav_favourites, R.id.nav_basket, R.id.nav_displays, R.id.nav_extra,
                R.id.nav_orders, R.id.nav_planning, R.id.nav_account, R.id.nav_help, R.id.nav_home};
        Class<?>[] sections = {CatalogoFragment.class, FavouritesFragment.class, BasketFragment.class,
                CampaignsMainFragment.class, SurtidoAdicionalFragment.class, HistoryOrderFragment.class,
                OrderPlanningFragment.class, AccountFragment.class, HelpContainerFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            openDrawerItem(main, items[i]);
            assertEquals(sections[i], shown(main).getClass());
            // Being resumed shows the fragment is active, not only attached.
            assertTrue(shown(main).isResumed());
        }
        // The header is read from the navigation view's first header view once the loop has
        // finished.
        View header = ((NavigationView) main.findViewById(R.id.navview)).getHeaderView(0);
        assertEquals("María López García", text(header, R.id.nav_username));
        assertEquals("mlopez@correo.example", text(header, R.id.nav_email));
    }

    @Test
    public void homeShowsTheServersSectionsAndBannerClassifications() throws Exception {
        MainActivity main = loginToMain();
        RecyclerView banners = main.findViewById(R.id.rv_banner_categories);
        RecyclerView sections = main.findViewById(R.id.rv_catalg);
        // Both adapters fill in the background, so the wait needs both non-empty. The lists are
        // then compared in order.
        waitFor(() -> banners.getAdapter().getItemCount() > 0 && sections.getAdapter().getItemCount() > 0);
        assertEquals(java.util.Arrays.asList("Novedades", "Promociones", "Formación"), texts(banners, R.id.banner_category_title));
        assertEquals(java.util.Arrays.asList("Alimentación", "Frescos", "Congelados y droguería"), texts(sections, R.id.category_name));
    }

    @Test
    public void versionNoticeShowsWhenTheServerNeedsANewerApp() throws Exception {
        // Set before login so the check made during login sees the higher minimum.
        server.data.addProperty("min_version", "1.25.0");
        LoginActivity login = login("mlopez", "Tienda1101");
        // The notice is a dialog fragment found by tag on LoginActivity. Its title shows the
        // required version, and its news list has two rows.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("VERSION_UPGRADE_DIALOG") != null);
        View notice = login.getSupportFragmentManager().findFragmentByTag("VERSION_UPGRADE_DIALOG").getView();
        assertEquals("1.25.0", text(notice, R.id.tv_app_upgrade_title));
        assertEquals(2, ((RecyclerView) notice.findViewById(R.id.rv_app_upgrade_news)).getAdapter().getItemCount());
    }

    @Test
    public void legalTextOpensFromTheDrawer() throws Exception {
        MainActivity main = loginToMain();
        openDrawerItem(main, R.id.nav_legal_info);
        // Only the opening of the legal text is compared.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        String text = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_legal_text)).getText().toString();
        assertTrue(text, text.startsWith("Esta aplicación es de uso exclusivo de los franquiciados"));
    }
}
