/*
 * Tests the order-planning screen against the test server's seeded data. openPlanning logs in,
 * opens the planning drawer item and waits for the alerts bar, which openAlerts then taps, waiting
 * until the dialog's order-type list has rows. rows turns each laid-out row into a "[x] " or "[ ]
 * " prefixed label, so one assertEquals compares the whole dialog state. saveAlerts ticks one row,
 * taps finish and waits for the dialog to close, so later assertions see the state after the save.
 * Some tests edit server.data before or during a flow to drive the empty and refused cases.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import baseapp.dia.es.baseapp.app.Main.MainActivity;

import com.dia.comercial.franquicias.R;

/** Order planning: the truck and orders tabs, and the order-type alerts dialog. */
public class PlanningTest extends AppTestBase {

    private static MainActivity openPlanning() throws Exception {
        MainActivity main = loginToMain();
        openDrawerItem(main, R.id.nav_planning);
        // Once the alerts bar exists, the planning fragment's view is in place; openAlerts clicks
        // this view and relies on it not being null.
        waitFor(() -> main.findViewById(R.id.activate_alerts_layout) != null);
        return main;
    }

    /** Taps the alerts bar and waits for the dialog's order types. */
    private static DialogFragment openAlerts(MainActivity main) throws Exception {
        main.findViewById(R.id.activate_alerts_layout).performClick();
        waitFor(() -> {
            DialogFragment d = alerts(main);
            // The fragment can be found by its tag before its view is created, so getView() is
            // checked before the list is inspected.
            return d != null && d.getView() != null && filled(d.getView(), R.id.order_types_recycler);
        });
        // Looks the dialog up again because the lambda's local is not visible here.
        return alerts(main);
    }

    private static DialogFragment alerts(MainActivity main) {
        // Returns null until the app has added the dialog under exactly this tag; saveAlerts waits
        // for null again to know the dialog was dismissed.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Activate Alerts Dialog");
    }

    /** The dialog's rows, "code - name" with a mark for the checked ones. */
    private static List<String> rows(DialogFragment d) {
        RecyclerView list = d.getView().findViewById(R.id.order_types_recycler);
        // getChildCount counts only rows the RecyclerView has bound, so the list is laid out
        // first; otherwise a fresh list could read as empty.
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A ticked "02 - Refrigerado" row becomes "[x] 02 - Refrigerado".
            out.add((((CheckBox) row.findViewById(R.id.activate_check)).isChecked() ? "[x] " : "[ ] ")
                    + ((TextView) row.findViewById(R.id.order_type_name)).getText());
        }
        return out;
    }

    private static void saveAlerts(MainActivity main, DialogFragment d, int checkRow) throws Exception {
        RecyclerView list = d.getView().findViewById(R.id.order_types_recycler);
        // checkRow is a child index among the laid-out rows; with the four types in seed order, 2
        // is "03 - Congelado" and 3 is "04 - Fruta y verdura".
        list.getChildAt(checkRow).findViewById(R.id.activate_check).performClick();
        d.getView().findViewById(R.id.finish_alerts_button).performClick();
        // The dialog closes only after the finish button's handling, so this wait orders the save
        // before the caller's checks.
        waitFor(() -> alerts(main) == null);
    }

    @Test
    public void truckAndOrdersTabsShowTheServersPlannings() throws Exception {
        MainActivity main = openPlanning();
        waitFor(() -> filled(main.getWindow().getDecorView(), R.id.rv_planning_trucks)
                && filled(main.getWindow().getDecorView(), R.id.rv_order_planning_orders));

        // The seed's weekly slots over the next two weeks: trucks on Tue, Wed and Fri, orders Mon to Fri.
        List<String> trucks = texts(main.findViewById(R.id.rv_planning_trucks));
        // Counting rather than contains() makes a missing or duplicated slot fail.
        assertEquals(2, trucks.stream().filter("46 bultos"::equals).count());
        assertTrue(trucks.contains("06:30 - 07:30 h"));
        List<String> orders = texts(main.findViewById(R.id.rv_order_planning_orders));
        // The two order-type labels are summed so the test does not depend on which weekdays carry
        // which combination.
        assertEquals(4, orders.stream().filter("Tipos de pedido: 02, 04"::equals).count()
                + orders.stream().filter("Tipos de pedido: 02, 03"::equals).count());
        assertTrue(orders.contains("10:00 - 12:30 h"));
    }

    @Test
    public void alertsDialogShowsActiveTypesAndSavesANewChoice() throws Exception {
        MainActivity main = openPlanning();
        DialogFragment d = openAlerts(main);
        // Only 02 starts checked, matching the server's stored alerts for this shop and user.
        assertEquals(List.of("[ ] 01 - Seco", "[x] 02 - Refrigerado", "[ ] 03 - Congelado", "[ ] 04 - Fruta y verdura"), rows(d));

        // Ticks row 2, "03 - Congelado", then saves.
        saveAlerts(main, d, 2);
        // The server keeps the chosen codes under the "1101/mlopez" key, so after the save it
        // holds both 02 and 03.
        assertEquals("[\"02\",\"03\"]", server.data.getAsJsonObject("alerts").get("1101/mlopez").toString());
        assertTrue(texts(main.getWindow().getDecorView()).contains("Alertas guardadas"));
        // Reopening the dialog reads the saved choice back, so 03 now shows ticked.
        assertEquals(List.of("[ ] 01 - Seco", "[x] 02 - Refrigerado", "[x] 03 - Congelado", "[ ] 04 - Fruta y verdura"),
                rows(openAlerts(main)));
    }

    @Test
    public void alertsTheServerRefusesStayAsTheyWere() throws Exception {
        MainActivity main = openPlanning();
        DialogFragment d = openAlerts(main);
        // The server no longer knows type 04, which the app still lists.
        JsonArray types = server.data.getAsJsonArray("types");
        // Index 3 is type 04. The dialog was filled before this removal, so it still offers that
        // type.
        types.remove(3);

        saveAlerts(main, d, 3);
        // The refused save leaves the stored alerts at 02 only.
        assertEquals("[\"02\"]", server.data.getAsJsonObject("alerts").get("1101/mlopez").toString());
        assertTrue(texts(main.getWindow().getDecorView()).contains("El tipo de pedido 04 no existe."));
    }

    @Test
    public void noPlanningsShowTheEmptyText() throws Exception {
        // Both plannings are emptied before login, so the first load already finds nothing.
        server.data.add("truck_planning", new JsonArray());
        server.data.add("order_planning", new JsonArray());
        MainActivity main = openPlanning();
        // Both tabs use the same empty_list id, so each tab's container, two parents up from its
        // list, is searched separately.
        View truckTab = (View) main.findViewById(R.id.rv_planning_trucks).getParent().getParent();
        View ordersTab = (View) main.findViewById(R.id.rv_order_planning_orders).getParent().getParent();
        waitFor(() -> truckTab.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE
                && ordersTab.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE);
        // The truck list has no rows while the empty text shows.
        assertFalse(filled(truckTab, R.id.rv_planning_trucks));
    }
}
