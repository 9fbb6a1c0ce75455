/*
 * Checks the campaigns screen, a campaign's list of displays and one display's detail, and the
 * orders sent from each of them, against the fake server's "displays" entries for shop 1101.
 * openCampaigns, openCampaign and openDisplay are chained: each one taps a row and returns the
 * activity started by that tap. Tests change a display's status or quantity on the live JsonObject
 * that display() returns, so the server then answers with the changed data. To go back, a test
 * calls onBackPressed and then returnResult, which is what lets the parent screen show the new
 * state.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import baseapp.dia.es.baseapp.app.DisplayDetail.DisplayDetailActivity;
import baseapp.dia.es.baseapp.app.DisplayList.DisplayListActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;

import com.dia.comercial.franquicias.R;

/** Campaigns (both tabs), a campaign's displays and a display's detail, and their orders. */
public class CampaignTest extends AppTestBase {

    @Test
    public void campaignDisplaysAreOrderedWithAndWithoutVat() throws Exception {
        // Tab 0 lists both campaigns with their states; tab 1, the requested campaigns, stays
        // empty until an order is sent.
        MainActivity main = openCampaigns();
        RecyclerView all = list(tab(main, 0));
        assertEquals("Campaña de verano", text(row(all, 0), R.id.tv_campaign_item_title));
        assertEquals("Disponible", text(row(all, 0), R.id.tv_campaign_item_state));
        assertEquals("Campaña de primavera", text(row(all, 1), R.id.tv_campaign_item_title));
        assertEquals("Cerrada", text(row(all, 1), R.id.tv_campaign_item_state));
        assertEquals(0, list(tab(main, 1)).getAdapter().getItemCount());

        DisplayListActivity displays = openCampaign(main, all);
        RecyclerView list = rows(displays, R.id.rv_campaigns_detail_list, 2);
        assertEquals("Display aceite y conservas", text(row(list, 0), R.id.tv_display_list_title));
        // Each display row shows two prices, the cession price (289,00€) and the retail price
        // (389,50€).
        assertEquals("289,00€", text(row(list, 0), R.id.tv_display_list_precio_cesion));
        assertEquals("389,50€", text(row(list, 0), R.id.tv_display_list_precio_pvp));
        // With nothing ordered yet, there is no send button to show.
        assertEquals(View.GONE, displays.findViewById(R.id.bt_campaign_detail_send).getVisibility());

        row(list, 0).findViewById(R.id.bt_display_list_mas).performClick();
        // Idling the main looper runs the posted updates before the row and the total are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(row(list, 0), R.id.et_display_list_cantidad));
        // The footer total is written with a space before the euro sign, unlike the row prices.
        assertEquals("289,00 €", text(displays, R.id.tv_campaign_detail_total));
        assertEquals("Modificar pedido", text(displays, R.id.bt_campaign_detail_send));
        ((Switch) displays.findViewById(R.id.sw_prices_without_iva)).setChecked(true);
        assertEquals("262,73 €", text(displays, R.id.tv_campaign_detail_total));
        assertEquals("262,73€", text(row(list, 0), R.id.tv_display_list_precio_cesion));

        click(displays, R.id.bt_campaign_detail_send);
        waitFor(() -> "Tu solicitud se ha enviado correctamente.".equals(dialogMessage()));
        // The sent quantity is read back from the server data, and the send button is hidden again
        // once the order has gone.
        assertEquals("1", display("D701").get("quantity").getAsString());
        assertEquals(View.GONE, displays.findViewById(R.id.bt_campaign_detail_send).getVisibility());

        displays.onBackPressed();
        // After returning, the requested tab lists the campaign with the state "Enviada".
        returnResult(main, displays);
        RecyclerView requested = list(tab(main, 1));
        waitFor(() -> requested.getAdapter().getItemCount() == 1);
        assertEquals("Campaña de verano", text(row(requested, 0), R.id.tv_campaign_item_title));
        assertEquals("Enviada", text(row(requested, 0), R.id.tv_campaign_item_state));
    }

    @Test
    public void closedCampaignOrderIsRefused() throws Exception {
        MainActivity main = openCampaigns();
        DisplayListActivity displays = openCampaign(main, list(tab(main, 0)));
        RecyclerView list = rows(displays, R.id.rv_campaigns_detail_list, 2);
        // The campaign closes while the list is open.
        display("D701").addProperty("status", "3");
        row(list, 0).findViewById(R.id.bt_display_list_mas).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(displays, R.id.bt_campaign_detail_send);
        waitFor(() -> displays.getString(R.string.order_error).equals(dialogMessage()));
        assertEquals("0", display("D701").get("quantity").getAsString());
    }

    @Test
    public void displayDetailQuantityIsSent() throws Exception {
        MainActivity main = openCampaigns();
        DisplayListActivity displays = openCampaign(main, list(tab(main, 0)));
        DisplayDetailActivity detail = openDisplay(displays, 1);
        assertEquals("C2407-D702", text(detail, R.id.tvDisplayDetailCode));
        assertEquals("Display pasta y tomate", text(detail, R.id.tvDisplayDetailTitle));
        // The detail shows two component rows and starts at quantity 0.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.llDisplayDetailComponentesRowsContainer)).getChildCount());
        assertEquals("0", text(detail, R.id.etDisplayDetailFooterCantidad));

        click(detail, R.id.ibDisplayDetailFooterMas);
        click(detail, R.id.ibDisplayDetailFooterMas);
        assertEquals("2", text(detail, R.id.etDisplayDetailFooterCantidad));
        // Two taps make a quantity of 2 at 236,00€ each, so the total is 472,00€.
        assertEquals("472,00€", text(detail, R.id.tvDisplayDetailFooterTotal));
        click(detail, R.id.bDisplayDetailFooterSolicitar);
        waitFor(() -> "Tu solicitud se ha enviado correctamente.".equals(dialogMessage()));
        assertEquals("2", display("D702").get("quantity").getAsString());

        detail.onBackPressed();
        returnResult(displays, detail);
        // After returning, row 1 of the list (the same display) shows the 2 that was sent.
        assertEquals("2", text(row(rows(displays, R.id.rv_campaigns_detail_list, 2), 1), R.id.et_display_list_cantidad));
    }

    @Test
    public void aDisplayLoweredToZeroIsSentWithItsMinimum() throws Exception {
        // Set before the screens open, so the list starts with 1 on this display.
        display("D701").addProperty("quantity", "1");
        MainActivity main = openCampaigns();
        DisplayListActivity displays = openCampaign(main, list(tab(main, 0)));
        RecyclerView list = rows(displays, R.id.rv_campaigns_detail_list, 2);
        row(list, 0).findViewById(R.id.bt_display_list_menos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The minimum of 1 is ordered on top of the 0 chosen.
        assertEquals("1", text(row(list, 0), R.id.tv_display_list_cant_total));
        click(displays, R.id.bt_campaign_detail_send);
        waitFor(() -> "Tu solicitud se ha enviado correctamente.".equals(dialogMessage()));
        // The server stores the chosen 0, not the minimum shown on the row.
        assertEquals("0", display("D701").get("quantity").getAsString());
    }

    /**
     * Returns the live object inside server.data, so a test's addProperty changes what the server
     * serves.
     */
    private JsonObject display(String id) {
        for (JsonElement d : server.data.getAsJsonArray("displays")) {
            JsonObject o = d.getAsJsonObject();
            // Both the item id and shop 1101 have to match.
            if (id.equals(o.get("item_id").getAsString()) && o.get("_shop").getAsInt() == 1101) return o;
        }
        // If no entry matches, the test fails here with the id as its message.
        throw new AssertionError(id);
    }

    private static MainActivity openCampaigns() throws Exception {
        MainActivity main = loginToMain();
        openDrawerItem(main, R.id.nav_displays);
        // Waits until tab 0 holds the two campaigns, so callers can use its rows right away.
        waitFor(() -> list(tab(main, 0)).getAdapter().getItemCount() == 2);
        return main;
    }

    /** Tab i (0 all campaigns, 1 requested ones) of the campaigns screen. */
    private static Fragment tab(MainActivity main, int i) {
        // The tab fragments are taken from the shown fragment's child fragment manager, by index.
        return shown(main).getChildFragmentManager().getFragments().get(i);
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.rv_campaigns_fragment);
    }

    private static DisplayListActivity openCampaign(MainActivity main, RecyclerView campaigns) throws Exception {
        // Always taps row 0, the first campaign.
        row(campaigns, 0).findViewById(R.id.ll_campaign_list_item_clickable).performClick();
        return next(main, DisplayListActivity.class);
    }

    private static DisplayDetailActivity openDisplay(DisplayListActivity displays, int i) throws Exception {
        // Waits for the two display rows before tapping row i.
        row(rows(displays, R.id.rv_campaigns_detail_list, 2), i).findViewById(R.id.ll_display_list_clickable).performClick();
        return next(displays, DisplayDetailActivity.class);
    }
}
