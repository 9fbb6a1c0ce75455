/*
 * Drives the order history screens end to end against the fake server data in server.data,
 * starting from the drawer of a logged-in MainActivity. Each test reaches a list through
 * openOrders, then through openSent or savedTab and openSaved, acts on the detail activity, and,
 * where the outcome matters, hands its result back with returnResult so MainActivity reacts to it.
 * Server state is read and changed through order(id), which returns the object held in the data
 * itself, so an edit made mid-test changes what the next request sees. basket() reads the basket
 * fragment MainActivity ends on and turns it into one sorted string.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import baseapp.dia.es.baseapp.app.Basket.BasketFragment;
import baseapp.dia.es.baseapp.app.HistoryOrderDetail.HistoryOrderDetailActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.SavedOrderDetail.SavedOrderDetailActivity;

import com.dia.comercial.franquicias.R;

/** Order history: sent orders (detail, cancel, back to the basket) and saved orders (edit, basket, delete). */
public class HistoryTest extends AppTestBase {

    @Test
    public void sentOrderShowsItsDetailAndIsCancelled() throws Exception {
        MainActivity main = openOrders();
        // The seed has two sent orders, with 100202 in row 0 above 100201, and each row shows its
        // own state text.
        RecyclerView list = rows(main, R.id.rv_history_sent_tab_fragment, 2);
        assertEquals("Pedido nº 100202", text(row(list, 0), R.id.tv_order_item_title));
        assertEquals("En proceso", text(row(list, 0), R.id.tv_order_item_state));
        assertEquals("Pedido nº 100201", text(row(list, 1), R.id.tv_order_item_title));
        assertEquals("Entregado", text(row(list, 1), R.id.tv_order_item_state));

        HistoryOrderDetailActivity detail = openSent(main, list, 0);
        assertEquals("27,24 €", text(detail, R.id.tv_history_detail_order_total_price));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_history_detail_cancel).getVisibility());
        // Cancelling needs the positive answer in the confirmation dialog, after which the detail
        // finishes by itself.
        click(detail, R.id.bt_history_detail_cancel);
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(detail::isFinishing);
        // The server copy is checked before the result reaches MainActivity, so this proves the
        // request went out rather than the list being redrawn.
        assertEquals("2", order("100202").get("status").getAsString());

        returnResult(main, detail);
        // The list only refreshes once the detail's result is back in MainActivity, so the wait
        // needs both the row count still at 2 and the new state text of row 0.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "Cancelado".equals(text(row(list, 0), R.id.tv_order_item_state)));
        assertEquals("Pedido cancelado", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sentOrderLinesGoToTheBasket() throws Exception {
        MainActivity main = openOrders();
        HistoryOrderDetailActivity detail = openSent(main, rows(main, R.id.rv_history_sent_tab_fragment, 2), 1);
        click(detail, R.id.bt_history_detail_edit);
        rows(detail, R.id.rv_history_detail_products, 2);
        // With no line selected yet, the add-to-basket button starts disabled.
        assertFalse(detail.findViewById(R.id.bt_history_detail_add_basket).isEnabled());
        click(detail, R.id.cb_history_detail_select_all);
        // Select all takes both lines, and their quantities 2 + 1 give the 3 in the bar, the same
        // split the basket shows at the end.
        assertEquals("3", text(detail, R.id.tv_basketbar_total_btos));
        click(detail, R.id.bt_history_detail_add_basket);
        // After a successful add, the edit button is relabelled "Ir al carrito", and pressing it
        // again ends the detail with the result code returned to MainActivity.
        waitFor(() -> "Ir al carrito".equals(text(detail, R.id.bt_history_detail_edit)));
        click(detail, R.id.bt_history_detail_edit);
        assertEquals(4, shadowOf(detail).getResultCode());

        returnResult(main, detail);
        assertEquals("Aceite de oliva virgen extra 1 L=2, Espaguetis 500 g=1", basket(main));
    }

    @Test
    public void linesAlreadyInTheBasketAreAddedUp() throws Exception {
        MainActivity main = openOrders();
        RecyclerView list = rows(main, R.id.rv_history_sent_tab_fragment, 2);
        // The first pass fills the empty basket from order 100201 and never returns its result.
        // The second pass meets a non-empty basket, so two questions come up before the lines are
        // added.
        for (int time = 0; time < 2; time++) {
            HistoryOrderDetailActivity detail = openSent(main, list, 1);
            click(detail, R.id.bt_history_detail_edit);
            rows(detail, R.id.rv_history_detail_products, 2);
            click(detail, R.id.cb_history_detail_select_all);
            click(detail, R.id.bt_history_detail_add_basket);
            if (time == 1) {
                // The first dialog says the basket is not empty and the second that its lines
                // match the order; answering yes to both makes quantities add up instead of
                // replacing them.
                waitFor(() -> detail.getString(R.string.order_not_empty_basket_text).equals(dialogMessage()));
                press(DialogInterface.BUTTON_POSITIVE);
                assertEquals(detail.getString(R.string.order_match_with_basket_text), dialogMessage());
                press(DialogInterface.BUTTON_POSITIVE);
            }
            waitFor(() -> "Ir al carrito".equals(text(detail, R.id.bt_history_detail_edit)));
            click(detail, R.id.bt_history_detail_edit);
            // Only the second detail's result reaches MainActivity, which then shows the basket
            // that basket() reads.
            if (time == 1) returnResult(main, detail);
        }
        // Each line is counted twice: 2 + 2 = 4 and 1 + 1 = 2.
        assertEquals("Aceite de oliva virgen extra 1 L=4, Espaguetis 500 g=2", basket(main));
    }

    @Test
    public void cancelRefusedByTheServerShowsItsMessage() throws Exception {
        MainActivity main = openOrders();
        // The detail loads while the order still has its seed status, so the cancel button is
        // offered and only the server can refuse.
        HistoryOrderDetailActivity detail = openSent(main, rows(main, R.id.rv_history_sent_tab_fragment, 2), 0);
        // The order leaves the warehouse while the detail is open.
        order("100202").addProperty("status", "3");
        click(detail, R.id.bt_history_detail_cancel);
        press(DialogInterface.BUTTON_POSITIVE);
        // The server's refusal text arrives as a dialog, and the detail stays open instead of
        // finishing.
        waitFor(() -> "El pedido ya no se puede cancelar.".equals(dialogMessage()));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void onlyTheUserWhoPlacedAnOrderMayCancelIt() throws Exception {
        // Changed before the orders screen opens, so the detail loads an order placed under
        // another username.
        order("100202").addProperty("username", "jgarcia");
        MainActivity main = openOrders();
        HistoryOrderDetailActivity detail = openSent(main, rows(main, R.id.rv_history_sent_tab_fragment, 2), 0);
        // There is no confirmation press here: the dialog shown straight away carries the
        // not-available text, and the server status stays "1".
        click(detail, R.id.bt_history_detail_cancel);
        assertEquals(detail.getString(R.string.history_order_cancel_not_available_text), dialogMessage());
        assertEquals("1", order("100202").get("status").getAsString());
    }

    @Test
    public void savedOrderIsEditedAndPutInTheBasket() throws Exception {
        MainActivity main = openOrders();
        RecyclerView list = savedTab(main);
        // The seed holds one saved order out of the 100 allowed.
        assertEquals("1 pedido guardado de 100 posibles", text(main, R.id.tv_history_saved_tab_info));
        SavedOrderDetailActivity detail = openSaved(main, list);
        assertEquals("Pedido fin de semana", text(detail, R.id.tv_saved_detail_order_title));

        click(detail, R.id.bt_saved_detail_edit_basket);
        RecyclerView lines = rows(detail, R.id.rv_saved_detail_products, 2);
        // Select all comes first, and then the plus button on row 0 raises its quantity from 3 to
        // 4.
        click(detail, R.id.cb_saved_detail_select_all);
        row(lines, 0).findViewById(R.id.bt_saved_detail_list_item_mas).performClick();
        assertEquals("4", text(row(lines, 0), R.id.et_saved_detail_list_item_qty));
        // 14 is row 0's 4 plus the 10 of the other line.
        assertEquals("14", text(detail, R.id.tv_basketbar_total_btos));
        click(detail, R.id.bt_saved_detail_add_basket);
        waitFor(() -> "Ir al carrito".equals(text(detail, R.id.bt_saved_detail_edit_basket)));
        click(detail, R.id.bt_saved_detail_edit_basket);
        assertEquals(4, shadowOf(detail).getResultCode());

        // Each line is capped at its maximum bulks over the order's bulks per line (50 / 10).
        returnResult(main, detail);
        assertEquals("Plátano de Canarias granel=5, Tomate triturado 400 g=4", basket(main));
    }

    @Test
    public void savedOrderIsDeleted() throws Exception {
        MainActivity main = openOrders();
        RecyclerView list = savedTab(main);
        SavedOrderDetailActivity detail = openSaved(main, list);
        click(detail, R.id.bt_saved_detail_delete);
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(detail::isFinishing);
        // A confirmed delete finishes the detail with result code 6, and the server copy of 100203
        // goes to status "0".
        assertEquals(6, shadowOf(detail).getResultCode());
        assertEquals("0", order("100203").get("status").getAsString());

        returnResult(main, detail);
        // Once the result is back, the info text drops to 0 and the list switches to its empty
        // view.
        waitFor(() -> "0 pedidos guardados de 100 posibles".equals(text(main, R.id.tv_history_saved_tab_info)));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_empty_orders_saved).getVisibility());
        assertEquals("Pedido eliminado", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRefusedByTheServerShowsItsMessage() throws Exception {
        MainActivity main = openOrders();
        SavedOrderDetailActivity detail = openSaved(main, savedTab(main));
        // Deleted from another device meanwhile.
        order("100203").addProperty("status", "0");
        click(detail, R.id.bt_saved_detail_delete);
        press(DialogInterface.BUTTON_POSITIVE);
        // The server refuses because the order already has status "0", and the detail stays open.
        waitFor(() -> "El pedido no es un pedido guardado.".equals(dialogMessage()));
        assertFalse(detail.isFinishing());
    }

    /**
     * Searches the orders array for a matching id string and returns the same object stored there,
     * so addProperty on it changes the server data. A missing id throws an AssertionError naming
     * it, so the test fails at that point rather than later.
     */
    private JsonObject order(String id) {
        for (JsonElement o : server.data.getAsJsonArray("orders")) {
            if (id.equals(o.getAsJsonObject().get("id").getAsString())) return o.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    private static MainActivity openOrders() throws Exception {
        MainActivity main = loginToMain();
        openDrawerItem(main, R.id.nav_orders);
        return main;
    }

    private static HistoryOrderDetailActivity openSent(MainActivity main, RecyclerView list, int i) throws Exception {
        // The title is read before the click so the wait below can check that the detail loaded
        // row i's order, not just any order.
        String title = text(row(list, i), R.id.tv_order_item_title);
        row(list, i).findViewById(R.id.ll_order_list_item_clickable).performClick();
        HistoryOrderDetailActivity detail = next(main, HistoryOrderDetailActivity.class);
        waitFor(() -> title.equals(text(detail, R.id.tv_history_detail_order_title)));
        return detail;
    }

    private static RecyclerView savedTab(MainActivity main) throws Exception {
        // The sent tab has to finish loading before tab index 1, the saved tab, is selected.
        rows(main, R.id.rv_history_sent_tab_fragment, 1);
        ((TabLayout) main.findViewById(R.id.tabs_history)).getTabAt(1).select();
        return rows(main, R.id.rv_history_saved_tab_fragment, 1);
    }

    private static SavedOrderDetailActivity openSaved(MainActivity main, RecyclerView list) throws Exception {
        row(list, 0).findViewById(R.id.ll_saved_list_item_clickable).performClick();
        SavedOrderDetailActivity detail = next(main, SavedOrderDetailActivity.class);
        // A saved order's title is not known beforehand, so any non-empty title counts as loaded.
        waitFor(() -> text(detail, R.id.tv_saved_detail_order_title).length() > 0);
        return detail;
    }

    /** The basket screen MainActivity shows, as sorted "name=quantity" rows. */
    private static String basket(MainActivity main) throws Exception {
        // Waits until the basket fragment is the one shown, then reads every row. Sorting makes
        // the result independent of adapter order, for example "A=2, B=1".
        waitFor(() -> shown(main) instanceof BasketFragment);
        RecyclerView list = rows(main, R.id.rv_basket_fragment, 1);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i), R.id.tv_product_name) + "=" + text(row(list, i), R.id.et_product_cantidad));
        }
        Collections.sort(out);
        return String.join(", ", out);
    }
}
