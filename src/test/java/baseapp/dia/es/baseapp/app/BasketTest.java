/*
 * Drives the basket screen against the fake server data kept by the base class. Each test logs in,
 * puts products into the basket and opens the basket from the drawer, then checks its totals, line
 * order, quantity edits, filter, sort and delete dialog. Totals change only some time after a
 * click, so the later steps poll with waitFor rather than read the views at once. moreProducts
 * changes server.data in place and has to run before login for its copies to be loaded.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.stream.IntStream;

import org.junit.Test;

import baseapp.dia.es.baseapp.app.Main.MainActivity;

import com.dia.comercial.franquicias.R;

public class BasketTest extends ShopTestBase {

    /** Adds {@code n} more products to the server's catalogue, copies of the spaghetti. */
    private void moreProducts(int n) {
        // The products array is changed in place, so everything added here is served to the app
        // from then on.
        JsonArray products = server.data.getAsJsonArray("products");
        JsonObject model = products.get(4).getAsJsonObject();
        for (int i = 1; i <= n; i++) {
            // deepCopy gives each copy a tree of its own, so setting sku and name below leaves the
            // model and the earlier copies as they were.
            JsonObject p = model.deepCopy();
            // SKUs run from 900001 upward; with n = 9 the last one is 900009. The name for i = 3
            // is "Pasta surtida 03", because %02d pads to two digits.
            p.addProperty("sku", String.valueOf(900000 + i));
            p.addProperty("name", String.format("Pasta surtida %02d", i));
            products.add(p);
        }
    }

    @Test
    public void showsAllItsLinesWithTotalsAndTakesQuantityChanges() throws Exception {
        // Runs before loginToMain so the nine copies are in the data the app reads; with them the
        // basket list below reaches 22 lines.
        moreProducts(9);
        MainActivity main = loginToMain();
        // IntStream.range(0, 22) gives the indexes 0 to 21, one for each product.
        toBasket(main, 22, IntStream.range(0, 22).toArray());
        openDrawerItem(main, R.id.nav_basket);
        RecyclerView rv = list(main, R.id.rv_basket_fragment, 22);
        waitFor(() -> "22".equals(text(main, R.id.tv_basket_total_articles)));
        // Dry, chilled and frozen bulks apart; the bananas are sold by weight.
        assertEquals("16 3 2", text(main, R.id.tv_basket_total_btos_seco) + " " + text(main, R.id.tv_basket_total_btos_refrigerado)
                + " " + text(main, R.id.tv_basket_total_btos_congelado));
        // 16 + 3 + 2 makes these 21 bulks, one fewer than the 22 articles: the bananas, sold by
        // weight, add an article but no bulk.
        assertEquals("21", text(main, R.id.tv_basket_total_bultos));
        assertEquals("32,58€", text(main, R.id.tv_basket_total_price_with_iva));

        // Newest first: the oil went in first, so it is the 22nd line.
        assertEquals("Aceite de oliva virgen extra 1 L", name(rv, 21));
        // One tap on the oil line's plus raises it from 1 to 2, the bulks from 21 to 22, and the
        // total with VAT by 3,95€, from 32,58€ to 36,53€.
        row(rv, 21).findViewById(R.id.bt_product_mas).performClick();
        waitFor(() -> "22".equals(text(main, R.id.tv_basket_total_bultos)));
        assertEquals("2", text(row(rv, 21), R.id.et_product_cantidad));
        assertEquals("36,53€", text(main, R.id.tv_basket_total_price_with_iva));
    }

    @Test
    public void aTypedQuantityIsStoredAndThePlusOfAnotherLineThenActs() throws Exception {
        MainActivity main = loginToMain();
        toBasket(main, 13, 0, 1);
        openDrawerItem(main, R.id.nav_basket);
        RecyclerView rv = list(main, R.id.rv_basket_fragment, 2);
        EditText qty = row(rv, 0).findViewById(R.id.et_product_cantidad);
        qty.requestFocus();
        qty.setText("3");
        // The typed 3 is committed through the editor's Done action; two lines of one bulk each,
        // with the first one set to 3, then give 4 bulks.
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "4".equals(text(main, R.id.tv_basket_total_bultos)));
        // Tapping plus on the other line afterwards must add one bulk (4 to 5) while row 0 keeps
        // the typed 3, not fall back to 1.
        row(rv, 1).findViewById(R.id.bt_product_mas).performClick();
        waitFor(() -> "5".equals(text(main, R.id.tv_basket_total_bultos)));
        assertEquals("3", text(row(rv, 0), R.id.et_product_cantidad));
        assertEquals("2", text(row(rv, 1), R.id.et_product_cantidad));
    }

    /** Sets the top filter in the basket's filter dialog and accepts it. */
    private static void filterTop(MainActivity main, boolean on) throws Exception {
        // The dialog appears after the menu action, so the switch is looked up only once it
        // exists.
        menu(main, R.id.action_filtros);
        waitFor(() -> main.findViewById(R.id.sw_top) != null);
        ((Switch) main.findViewById(R.id.sw_top)).setChecked(on);
        click(main, R.id.btn_filtros_accepted);
    }

    private static String name(RecyclerView rv, int row) {
        return text(row(rv, row), R.id.tv_product_name);
    }

    @Test
    public void filterAndSortTheLines() throws Exception {
        MainActivity main = loginToMain();
        toBasket(main, 13, 0, 1, 2, 3, 4);
        openDrawerItem(main, R.id.nav_basket);
        list(main, R.id.rv_basket_fragment, 5);

        // With only the top filter on, the list shrinks to the oil alone; accepting the filter
        // also adds one chip.
        filterTop(main, true);
        assertEquals("Aceite de oliva virgen extra 1 L", name(list(main, R.id.rv_basket_fragment, 1), 0));
        // Deleting that chip lifts the filter, and all 5 lines come back.
        row(list(main, R.id.rv_chips, 1), 0).findViewById(R.id.delete).performClick();
        list(main, R.id.rv_basket_fragment, 5);

        menu(main, R.id.action_sort);
        waitFor(() -> main.findViewById(R.id.radio_sort_sku_desc) != null);
        // Sorting by SKU descending puts the hake first and the oil last, at index 4 of the 5
        // lines.
        click(main, R.id.radio_sort_sku_desc);
        click(main, R.id.btn_sort_catalogue_ok);
        waitFor(() -> "Filetes de merluza congelada 400 g".equals(name(list(main, R.id.rv_basket_fragment, 5), 0)));
        assertEquals("Aceite de oliva virgen extra 1 L", name(main.findViewById(R.id.rv_basket_fragment), 4));
    }

    @Test
    public void theTopFilterTurnedOffInItsDialogSortsByNameAgain() throws Exception {
        MainActivity main = loginToMain();
        toBasket(main, 13, 0, 1, 2, 3, 4);
        openDrawerItem(main, R.id.nav_basket);
        list(main, R.id.rv_basket_fragment, 5);
        filterTop(main, true);
        // Here the filter is turned off in the dialog rather than through its chip; all 5 lines
        // return and the oil is row 0 again.
        filterTop(main, false);
        assertEquals("Aceite de oliva virgen extra 1 L", name(list(main, R.id.rv_basket_fragment, 5), 0));
    }

    @Test
    public void aTypedZeroKeepsTheLineAndItsDeleteAsksFirst() throws Exception {
        MainActivity main = loginToMain();
        toBasket(main, 13, 0, 1);
        openDrawerItem(main, R.id.nav_basket);
        RecyclerView rv = list(main, R.id.rv_basket_fragment, 2);
        EditText qty = row(rv, 0).findViewById(R.id.et_product_cantidad);
        qty.requestFocus();
        // The 0 is only committed when focus moves to the list; the quantity then goes back to 1
        // and an error dialog opens.
        qty.setText("0");
        rv.requestFocus();
        assertEquals("1", qty.getText().toString());
        assertTrue(dialogMessage().endsWith(main.getString(R.string.basket_quantity_error_3)));

        // The rice row is found by its name rather than by a fixed index.
        row(rv, position(rv, "Arroz redondo 1 kg")).findViewById(R.id.basket_list_item_delete_clickable).performClick();
        assertEquals(main.getString(R.string.remove_product_dialog_message), dialogMessage());
        // Confirming the dialog removes the line: one line and one article remain, and that line
        // is the oil.
        press(DialogInterface.BUTTON_POSITIVE);
        list(main, R.id.rv_basket_fragment, 1);
        waitFor(() -> "1".equals(text(main, R.id.tv_basket_total_articles)));
        assertEquals("Aceite de oliva virgen extra 1 L", name(rv, 0));
    }
}
