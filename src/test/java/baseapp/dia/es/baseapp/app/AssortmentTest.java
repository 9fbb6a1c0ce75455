/*
 * Drives the additional-assortment screen against the local test server. Each test logs in, opens
 * the drawer entry and waits until all three tabs hold rows, then works through the UI. It checks
 * both the lists the app redraws and the records the server stored. submit selects a tab, ticks
 * rows by product name and presses the shared request-or-cancel button. answer reads and dismisses
 * the app's reply dialog, and onServer reads the server's seed data directly, so a change the app
 * reports is confirmed where it is stored.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import baseapp.dia.es.baseapp.app.Main.MainActivity;

import com.dia.comercial.franquicias.R;

/** Additional assortment: the current, pending and available tabs, filter and sort. */
public class AssortmentTest extends AppTestBase {

    /**
     * Resource ids of the three tab lists; openAssortment, names and submit find each tab's list
     * by these.
     */
    private static final int CURRENT = R.id.rv_surtido_actual_tab, PENDING = R.id.rv_surtido_pendiente_tab,
            AVAILABLE = R.id.rv_surtido_available_tab;

    /**
     * Each tab is filled by its own load, so all three lists are awaited; waiting on one alone
     * could let a test act before the others are drawn.
     */
    private static MainActivity openAssortment() throws Exception {
        MainActivity main = loginToMain();
        openDrawerItem(main, R.id.nav_extra);
        View decor = main.getWindow().getDecorView();
        waitFor(() -> filled(decor, CURRENT) && filled(decor, PENDING) && filled(decor, AVAILABLE));
        return main;
    }

    /** The product names a tab lists, in order. */
    private static List<String> names(MainActivity main, int listId) {
        // texts lays the list out first, so every row is bound, and skips rows that lack a name
        // view.
        return texts(main.findViewById(listId), R.id.tv_surtido_name);
    }

    /** Shows a tab, ticks the named rows and presses the tab's button. */
    private static void submit(MainActivity main, int tab, int listId, String... products) {
        ((TabLayout) main.findViewById(R.id.tabs_surtido)).getTabAt(tab).select();
        // Only rows bound as children are searched, hence the tall layout first. A product that
        // matches no row is skipped without error, and a name found in two rows clicks both.
        RecyclerView list = main.findViewById(listId);
        layOut(list);
        for (String product : products) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_surtido_name);
                if (name != null && name.getText().toString().equals(product)) list.getChildAt(i).performClick();
            }
        }
        // The same button requests or cancels, depending on the tab shown; the app's reply comes
        // as a dialog, which answer reads.
        main.findViewById(R.id.btn_surtido_request_or_cancel).performClick();
    }

    /** Waits for the app's answer dialog, returns its texts and closes it with OK. */
    private static List<String> answer() throws Exception {
        // An earlier dialog stays the latest after it is dismissed, so the wait also requires it
        // to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The texts are read before OK is pressed, while the dialog is still on screen.
        List<String> shown = texts(dialog.getWindow().getDecorView());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return shown;
    }

    /** The shop's record of a product on the server: its tab (1 current, 2 pending, 3 available) and type. */
    private String onServer(String sku) {
        // A record counts only when both the sku and shop 1101 match. The result joins tab and
        // type, so tab 2 with type B gives "2B"; null means the shop has no record of that sku.
        for (JsonElement e : server.data.getAsJsonArray("additional")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("sku").getAsString().equals(sku) && p.get("_shop").getAsInt() == 1101) {
                return p.get("tab").getAsString() + p.get("type").getAsString();
            }
        }
        return null;
    }

    /**
     * Removing pesto from the current tab makes it a pending removal (type B). The current tab
     * drops from two rows to one, the pending tab grows from one to two, and the header counts one
     * pending removal.
     */
    @Test
    public void currentTabRemovesAProduct() throws Exception {
        MainActivity main = openAssortment();
        assertEquals(List.of("Hummus clásico 240 g", "Salsa pesto genovese 190 g"), names(main, CURRENT));

        submit(main, 0, CURRENT, "Salsa pesto genovese 190 g");
        assertTrue(answer().contains("Los productos se eliminarán de tu surtido adicional."));
        assertEquals("2B", onServer("500101"));
        waitFor(() -> names(main, PENDING).size() == 2 && names(main, CURRENT).size() == 1);
        assertTrue(texts(main.findViewById(R.id.tabs_surtido).getRootView()).contains("Pendientes de eliminar: 1"));
    }

    /**
     * Requesting the oat drink makes it a pending addition (type A). It leaves the available tab,
     * which keeps the other two products in their order.
     */
    @Test
    public void availableTabRequestsAProduct() throws Exception {
        MainActivity main = openAssortment();
        assertEquals(List.of("Bebida de avena 1 L", "Detergente ecológico 2 L", "Tortitas de maíz 130 g"), names(main, AVAILABLE));

        submit(main, 2, AVAILABLE, "Bebida de avena 1 L");
        assertTrue(answer().contains("Los productos se añadirán a tu surtido adicional."));
        assertEquals("2A", onServer("500304"));
        waitFor(() -> names(main, PENDING).equals(List.of("Bebida de avena 1 L", "Quinoa blanca 500 g")));
        assertEquals(List.of("Detergente ecológico 2 L", "Tortitas de maíz 130 g"), names(main, AVAILABLE));
    }

    /**
     * Cancelling the only pending request puts quinoa back in tab 3, so the available tab grows
     * from three rows to four.
     */
    @Test
    public void pendingTabCancelsARequest() throws Exception {
        MainActivity main = openAssortment();
        assertEquals(List.of("Quinoa blanca 500 g"), names(main, PENDING));

        submit(main, 1, PENDING, "Quinoa blanca 500 g");
        assertTrue(answer().contains("Se han cancelado las solicitudes seleccionadas."));
        assertEquals("3", onServer("500203"));
        waitFor(() -> names(main, AVAILABLE).size() == 4);
        assertTrue(names(main, AVAILABLE).contains("Quinoa blanca 500 g"));
    }

    @Test
    public void selectionStopsAtTheShopsMaximum() throws Exception {
        // The third tick is refused with a toast and the header switches to the maximum-reached
        // text, while the first two picks are kept. After OK, the server holds sku 500306 as a
        // pending addition and 500305 still as available.
        MainActivity main = openAssortment();
        View decor = main.getWindow().getDecorView();
        assertTrue(texts(decor).contains("Puedes solicitar 2 productos más"));
        // Two current and one pending of at most five: a third pick is one too many.
        submit(main, 2, AVAILABLE, "Bebida de avena 1 L", "Detergente ecológico 2 L", "Tortitas de maíz 130 g");
        assertEquals("Ya has seleccionado el máximo de productos", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(decor).contains("Has alcanzado el máximo de productos de surtido adicional"));
        assertTrue(answer().contains("Los productos se añadirán a tu surtido adicional."));
        assertEquals("2A", onServer("500306"));
        assertEquals("3", onServer("500305"));
    }

    @Test
    public void requestTheServerRefusesIsShownAndChangesNothing() throws Exception {
        // The app loaded the old maximum, so it still allows the pick; the refusal comes from the
        // server, its message shows as a toast and the product stays in tab 3.
        MainActivity main = openAssortment();
        // Meanwhile the shop's maximum went down to the three it already has.
        server.data.getAsJsonArray("shops").get(0).getAsJsonObject().addProperty("_max_additional", 3);
        submit(main, 2, AVAILABLE, "Bebida de avena 1 L");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Has alcanzado el máximo de 3 productos de surtido adicional.", ShadowToast.getTextOfLatestToast());
        assertEquals("3", onServer("500304"));
    }

    @Test
    public void filterAndSortNarrowAndOrderTheTabs() throws Exception {
        // Sort by description descending reverses both tabs. The top switch keeps only top-ranked
        // products, ranked, and then the filter is tried.
        MainActivity main = openAssortment();
        View decor = main.getWindow().getDecorView();

        // Sort and filter are reached by their visible labels through clickText.
        clickText(decor, "Ordenar");
        waitFor(() -> main.findViewById(R.id.btn_sort_catalogue_ok) != null);
        main.findViewById(R.id.radio_sort_description_desc).performClick();
        main.findViewById(R.id.btn_sort_catalogue_ok).performClick();
        waitFor(() -> names(main, AVAILABLE).equals(List.of("Tortitas de maíz 130 g", "Detergente ecológico 2 L", "Bebida de avena 1 L")));
        assertEquals(List.of("Salsa pesto genovese 190 g", "Hummus clásico 240 g"), names(main, CURRENT));

        // "Solo top" keeps the top products, sorted by their top rank.
        main.findViewById(R.id.sw_surtido_adicional_top).performClick();
        waitFor(() -> names(main, AVAILABLE).equals(List.of("Bebida de avena 1 L", "Detergente ecológico 2 L")));
        assertEquals(List.of("Hummus clásico 240 g"), names(main, CURRENT));

        clickText(decor, "Filtrar");
        waitFor(() -> {
            View pager = main.findViewById(R.id.viewpager_filtro);
            return pager != null && ((android.support.v4.view.ViewPager) pager).getAdapter() != null;
        });
        // Unticking one of two order types drops its own chip.
        assertEquals(1, tickOrderTypes(main, "SURTIDO_ADICIONAL_FILTER_DIALOG", 0, 1, 0));
        // Rows 0, 1, 0 tick the first type, tick the second and untick the first, leaving one
        // chip; unticking row 1 then leaves none.
        assertEquals(0, tickOrderTypes(main, "SURTIDO_ADICIONAL_FILTER_DIALOG", 1));
        type(main, R.id.et_search_text, "Deter");
        main.findViewById(R.id.btn_filtros_accepted).performClick();
        // The "Deter" search leaves only the detergent among the available products and none in
        // the current tab, so filled turns false there.
        waitFor(() -> names(main, AVAILABLE).equals(List.of("Detergente ecológico 2 L")) && !filled(decor, CURRENT));
    }

    /**
     * Walks the tree depth first and clicks every text view whose text equals the label exactly.
     * It does not stop at the first match and does not skip hidden views.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) clickText(((android.view.ViewGroup) root).getChildAt(i), text);
        }
    }
}
