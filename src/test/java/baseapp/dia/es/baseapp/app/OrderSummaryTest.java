/*
 * Sends, saves and refuses orders from the basket's order summary against the fake server, using
 * the ShopTestBase helpers. summary() fills the basket from catalogue rows and opens
 * OrderSummaryActivity. confirm() walks the order-type dialog to the dialog that follows it.
 * newOrders() reduces every order the server stored during the test to one sorted string, so a
 * whole outcome is checked in a single comparison. Server data such as the night window, products,
 * shop menu and banners is changed before the step that reads it.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm.OrderOnRequestFormActivity;
import baseapp.dia.es.baseapp.app.OrderSummary.OrderSummaryActivity;

import com.dia.comercial.franquicias.R;

public class OrderSummaryTest extends ShopTestBase {

    /** Puts the catalogue rows {@code rows} into the basket and opens the order summary from it. */
    private static OrderSummaryActivity summary(MainActivity main, int... rows) throws Exception {
        // 13 is the catalogue's row count, the same one checked when the first test returns to the
        // catalogue.
        toBasket(main, 13, rows);
        openDrawerItem(main, R.id.nav_basket);
        list(main, R.id.rv_basket_fragment, rows.length);
        click(main, R.id.bt_basket_place_order);
        OrderSummaryActivity summary = next(main, OrderSummaryActivity.class);
        // The summary counts as loaded once its article count equals the number of rows added;
        // rows 0 and 7 give "2".
        waitFor(() -> String.valueOf(rows.length).equals(text(summary, R.id.tv_basket_total_articles)));
        return summary;
    }

    /** The server's orders for the shop that are newer than the seed's. */
    private List<JsonObject> sentOrders() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("orders")) {
            // Seed orders have ids below 100205, so any id at or above it was created by the test.
            if (e.getAsJsonObject().get("id").getAsInt() >= 100205) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The orders newer than the seed's, as "type:status:mode:skus". */
    private String newOrders() {
        TreeSet<String> out = new TreeSet<>();
        for (JsonObject o : sentOrders()) {
            // Each line starts with tipo_pedido, or with name when that is absent, then the status
            // and modo_pedido as JSON text, then the sorted skus, for example
            // "Seco:1:1:100234:102044". The outer TreeSet sorts the lines before they are joined
            // with spaces.
            StringBuilder line = new StringBuilder(o.has("tipo_pedido") ? o.get("tipo_pedido").getAsString() : o.get("name").getAsString())
                    .append(':').append(o.get("status").getAsString()).append(':').append(o.get("modo_pedido"));
            TreeSet<String> skus = new TreeSet<>();
            for (JsonElement i : o.getAsJsonArray("items")) skus.add(i.getAsJsonObject().get("sku").getAsString());
            for (String sku : skus) line.append(':').append(sku);
            out.add(line.toString());
        }
        return String.join(" ", out);
    }

    /** Confirms the order and picks {@code button} in the order-type dialog. */
    private static Dialog confirm(OrderSummaryActivity summary, int button) throws Exception {
        click(summary, R.id.bt_order_confirm);
        // Waits for the dialog that offers the button and clicks it. It then waits for a different
        // dialog holding bt_volver_catalogo, which both the sent dialog and the error dialog have,
        // so either one is returned.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(button) != null);
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != types && ShadowDialog.getLatestDialog().findViewById(R.id.bt_volver_catalogo) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Replaces the server's night window with the pair [from, to].
     */
    private void night(String from, String to) {
        JsonArray night = new JsonArray();
        night.add(from);
        night.add(to);
        server.data.add("night", night);
    }

    @Test
    public void sendsTheBasketForItsDeliverySlots() throws Exception {
        // A zero-length window keeps this order out of the night case. The next test spans the
        // whole day instead.
        night("00:00", "00:00");
        MainActivity main = loginToMain();
        OrderSummaryActivity summary = summary(main, 0, 7);
        RecyclerView suggested = list(summary, R.id.rv_order_suggest, 1);
        assertEquals("Arroz redondo 1 kg", text(row(suggested, 0), R.id.tv_product_name));
        row(suggested, 0).findViewById(R.id.bt_product_mas).performClick();
        // Adding the suggested product raises the article count from 2 to 3.
        waitFor(() -> "3".equals(text(summary, R.id.tv_basket_total_articles)));

        Dialog sent = confirm(summary, R.id.bt_order_type_progr);
        String slots = ((TextView) sent.findViewById(R.id.tv_envio_programado_franjas)).getText().toString();
        assertTrue(slots, slots.contains("Pedido Seco: ") && slots.contains("Pedido Refrigerado: "));
        // The basket is split into one order per delivery type, each listing its own skus.
        assertEquals("Refrigerado:1:1:200110 Seco:1:1:100234:102044", newOrders());
        // Stored with the line totals the summary showed.
        assertEquals("9,13€", text(summary, R.id.tv_basket_total_price_with_iva));
        // The stored totals of both orders add up to the 9,13€ on screen, within 0.001 to allow
        // for double rounding.
        assertEquals(9.13, sentOrders().stream().mapToDouble(o -> o.get("total").getAsDouble()).sum(), 0.001);

        sent.findViewById(R.id.bt_volver_catalogo).performClick();
        returnResult(main, summary);
        // Returning the summary's result brings main back to the 13-row catalogue.
        list(main, R.id.rv_catalago_fragment, 13);
    }

    @Test
    public void aRepeatedBasketAsksFirstAndANightOrderSaysWhenItGoes() throws Exception {
        night("00:00", "24:00");
        MainActivity main = loginToMain();
        OrderSummaryActivity summary = summary(main, 0);
        Dialog sent = confirm(summary, R.id.bt_order_type_auto);
        // With the night window covering the whole day, the sent dialog shows the night message in
        // place of delivery slots.
        assertEquals(main.getString(R.string.night_order_msg), ((TextView) sent.findViewById(R.id.tv_envio_programado_franjas)).getText().toString());
        sent.dismiss();

        // Confirming the same basket again brings up the repeat warning. The negative answer stops
        // the second send, so only the first order is stored.
        click(summary, R.id.bt_order_confirm);
        waitFor(() -> ShadowDialog.getLatestDialog() != sent && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(dialogMessage().startsWith("Ya se envió un pedido con los mismos productos"));
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Seco:1:0:100234", newOrders());
    }

    @Test
    public void aWithdrawnProductStopsTheOrderWithARetry() throws Exception {
        MainActivity main = loginToMain();
        OrderSummaryActivity summary = summary(main, 0);
        // The product changes after the summary is open, so only the send sees it. The error
        // dialog comes up and no order is stored.
        server.data.getAsJsonArray("products").get(0).getAsJsonObject().addProperty("tipo", "0");
        Dialog error = confirm(summary, R.id.bt_order_type_auto);
        assertEquals(main.getString(R.string.send_order_error_message), ((TextView) error.findViewById(R.id.tv_envio_error_desc)).getText().toString());
        assertEquals("", newOrders());
    }

    @Test
    public void anOnRequestOrderGoesWithItsCustomerFromTheForm() throws Exception {
        JsonObject shop = server.data.getAsJsonArray("shops").get(0).getAsJsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("menuitems")) {
            // Drops the shop's menu entries ending in pedidos_programados before login, so the app
            // reads the reduced menu.
            if (!e.getAsString().endsWith("pedidos_programados")) items.add(e);
        }
        shop.add("menuitems", items);
        MainActivity main = loginToMain();
        OrderSummaryActivity summary = summary(main, 7);
        click(summary, R.id.bt_order_confirm);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.fl_tipo_envio_encarg) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_tipo_envio_encarg).performClick();
        OrderOnRequestFormActivity form = next(summary, OrderOnRequestFormActivity.class);
        type(form, R.id.et_customer_name, "Ana Ruiz");
        // The first send, with only a name, shows the empty-fields toast and keeps the form open.
        // The second, with a phone added, finishes it.
        click(form, R.id.send_order_on_request);
        waitFor(() -> form.getString(R.string.empty_fields).equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.et_customer_phone, "600123123");
        click(form, R.id.send_order_on_request);
        waitFor(form::isFinishing);
        // The form's result reaches the summary, which then finishes with RESULT_OK.
        returnResult(summary, form);
        assertTrue(summary.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(summary).getResultCode());
        assertEquals("Refrigerado:1:1:200110", newOrders());
        JsonArray orders = server.data.getAsJsonArray("orders");
        // The last stored order carries the customer as just a name and a phone.
        assertEquals("{\"name\":\"Ana Ruiz\",\"phone\":\"600123123\"}",
                orders.get(orders.size() - 1).getAsJsonObject().get("client").toString());
    }

    @Test
    public void aDisplayBannerOfTheSummaryOpensItsDisplay() throws Exception {
        for (JsonElement b : server.data.getAsJsonArray("banners")) {
            // Flags banner B102 for order confirmation before login. The summary's pager then
            // shows it, and clicking it starts an activity with display id D701.
            if ("B102".equals(b.getAsJsonObject().get("banner_id").getAsString())) b.getAsJsonObject().addProperty("confirmacion_pedido", "1");
        }
        MainActivity main = loginToMain();
        OrderSummaryActivity summary = summary(main, 0);
        waitFor(() -> ((android.support.v4.view.ViewPager) summary.findViewById(R.id.vp_order_summary_banners)).getChildCount() > 0);
        summary.findViewById(R.id.fl_clicable_container).performClick();
        android.content.Intent started = shadowOf(summary).getNextStartedActivity();
        assertEquals("D701", started.getStringExtra(summary.getString(R.string.key_display_id)));
    }

    @Test
    public void savesTheBasketUnderAName() throws Exception {
        MainActivity main = loginToMain();
        toBasket(main, 13, 0);
        openDrawerItem(main, R.id.nav_basket);
        list(main, R.id.rv_basket_fragment, 1);
        click(main, R.id.bt_basket_save_order);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The first positive answer accepts the save prompt. The second dialog asks for the name
        // typed below.
        press(DialogInterface.BUTTON_POSITIVE);
        Dialog empty = ShadowDialog.getLatestDialog();
        ((EditText) empty.findViewById(R.id.tietDialogInputText)).setText("Semana 51");
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> ShadowDialog.getLatestDialog() != empty);
        // The seed already has one saved order, so this one is the second of 100, and 100 - 2
        // leaves 98.
        assertEquals("Pedido guardado (2 de 100). Aún puedes guardar 98 pedidos.", dialogMessage());
        // The saved order has no tipo_pedido, so newOrders starts its line with the name.
        assertEquals("Semana 51:5:0:100234", newOrders());
    }
}
