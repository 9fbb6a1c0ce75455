/*
 * Tests the product detail screen and the favourites list through ShopTestBase's catalogue
 * helpers. detail opens a catalogue row and waits until the detail activity shows a product code.
 * icon reports which drawable resource the favourite button was made from, which is how the tests
 * tell on from off. The quantity tests check the limits of the bottom bar on catalogue row 6,
 * whose maximum is 10 bulks. The favourites tests mark rows in the catalogue, then check that the
 * favourites list shows them with quantities that follow the basket.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import org.junit.Test;

import baseapp.dia.es.baseapp.app.DetalleProducto.DetalleProductoActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;

import com.dia.comercial.franquicias.R;

/**
 * Uses ShopTestBase's catalogue, list, row and position helpers.
 */
public class ProductDetailTest extends ShopTestBase {

    /** Opens row {@code row} of the catalogue and waits for its detail. */
    private static DetalleProductoActivity detail(MainActivity main, int row) throws Exception {
        // Rows are counted from the top of the catalogue; row 6 is product 200530.
        row(main.findViewById(R.id.rv_catalago_fragment), row).findViewById(R.id.ll_product_list_item_clickable).performClick();
        DetalleProductoActivity detail = next(main, DetalleProductoActivity.class);
        // The code text stays empty until the product has loaded, so waiting on it keeps the
        // assertions from reading a blank screen.
        waitFor(() -> text(detail, R.id.tv_detalle_code).length() > 0);
        return detail;
    }

    private static int icon(DetalleProductoActivity d) {
        // Robolectric records the resource id a drawable was created from; that is either
        // ic_favourite or ic_favourite_border.
        return shadowOf(((ImageButton) d.findViewById(R.id.ib_product_detail_favourite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void quantityWithinLimitsFavouriteOnAndOffThenBasket() throws Exception {
        MainActivity main = catalogue();
        DetalleProductoActivity detail = detail(main, 6);
        assertEquals("200530", text(detail, R.id.tv_detalle_code));
        // The maximum, 10, is the limit the following steps run into.
        assertEquals("10", text(detail, R.id.tv_bottombar_product_quantity_prod_max));

        // Freshly opened, + adds one bulk at once.
        click(detail, R.id.ib_bottombar_product_quantity_mas);
        // From an empty quantity, a single + makes it one bulk.
        waitFor(() -> "1".equals(text(detail, R.id.tv_basketbar_total_btos)));

        EditText qty = detail.findViewById(R.id.et_bottombar_product_quantity_cantidad);
        qty.requestFocus();
        qty.setText("9");
        // Sending IME_ACTION_DONE applies the typed value as a keyboard's done key would.
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "9".equals(text(detail, R.id.tv_basketbar_total_btos)));
        click(detail, R.id.ib_bottombar_product_quantity_mas);
        // 9 plus one reaches the maximum of 10.
        waitFor(() -> "10".equals(text(detail, R.id.tv_basketbar_total_btos)));
        assertEquals("10", qty.getText().toString());
        // At the maximum, + is disabled, so the quantity cannot pass 10.
        assertFalse(detail.findViewById(R.id.ib_bottombar_product_quantity_mas).isEnabled());
        // The total for 10 bulks is 16,50€, which is 1,65€ a bulk, written with a decimal comma.
        assertEquals("16,50€", text(detail, R.id.tv_bottombar_product_quantity_total));

        click(detail, R.id.ib_product_detail_favourite);
        // The first tap turns the favourite on; the second, two lines below, turns it back off.
        waitFor(() -> icon(detail) == R.drawable.ic_favourite);
        click(detail, R.id.ib_product_detail_favourite);
        waitFor(() -> icon(detail) == R.drawable.ic_favourite_border);

        click(detail, R.id.btn_detalle_go_basket);
        // Hands the detail's result back to the main screen, which then shows the basket.
        returnResult(main, detail);
        list(main, R.id.rv_basket_fragment, 1);
        // The basket shows the single line at 10 bulks.
        waitFor(() -> "10".equals(text(main, R.id.tv_basket_total_bultos)));
    }

    @Test
    public void typedQuantityOverTheMaximumIsCutToIt() throws Exception {
        MainActivity main = catalogue();
        DetalleProductoActivity detail = detail(main, 6);
        // At quantity 0, − is already disabled.
        assertFalse(detail.findViewById(R.id.ib_bottombar_product_quantity_menos).isEnabled());
        EditText qty = detail.findViewById(R.id.et_bottombar_product_quantity_cantidad);
        qty.requestFocus();
        qty.setText("12");
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A typed 12 is above the maximum of 10, so the quantity is cut to 10 in both the basket
        // bar and the field.
        waitFor(() -> "10".equals(text(detail, R.id.tv_basketbar_total_btos)));
        assertEquals("10", qty.getText().toString());
        // The message names the product whose quantity was cut.
        assertTrue(dialogMessage().contains("Jamón cocido extra lonchas 200 g"));
    }

    @Test
    public void favouritesListTheMarkedProductsWithTheirQuantities() throws Exception {
        MainActivity main = catalogue();
        RecyclerView rv = main.findViewById(R.id.rv_catalago_fragment);
        row(rv, 0).findViewById(R.id.ib_product_favourite).performClick();
        // The catalogue row's icon changing confirms the favourite was saved before the next row
        // is touched.
        waitFor(() -> shadowOf(((ImageButton) row(rv, 0).findViewById(R.id.ib_product_favourite)).getDrawable()).getCreatedFromResId() == R.drawable.ic_favourite);
        row(rv, 6).findViewById(R.id.ib_product_favourite).performClick();
        row(rv, 6).findViewById(R.id.bt_product_mas).performClick();
        // Row 6 is both marked and put in the basket, so one basket line exists.
        waitFor(() -> "1".equals(text(main, R.id.tv_basketbar_products_added)));

        openDrawerItem(main, R.id.nav_favourites);
        // Two favourites: row 0 and row 6.
        RecyclerView favs = list(main, R.id.rv_fav_fragment, 2);
        // Rows are found by name so the test does not assume the favourites list keeps the
        // catalogue order.
        assertEquals("1", text(row(favs, position(favs, "Jamón cocido extra lonchas 200 g")), R.id.et_product_cantidad));
        int oil = position(favs, "Aceite de oliva virgen extra 1 L");
        // The oil is a favourite but not in the basket, so its quantity reads 0.
        assertEquals("0", text(row(favs, oil), R.id.et_product_cantidad));
        row(favs, oil).findViewById(R.id.bt_product_mas).performClick();
        // Adding from the favourites list updates the same basket, which now has 2 lines.
        waitFor(() -> "2".equals(text(main, R.id.tv_basketbar_products_added)));
        assertEquals("1", text(row(favs, oil), R.id.et_product_cantidad));
    }

    @Test
    public void unmarkingTheLastFavouriteEmptiesTheList() throws Exception {
        MainActivity main = catalogue();
        RecyclerView rv = main.findViewById(R.id.rv_catalago_fragment);
        row(rv, 0).findViewById(R.id.ib_product_favourite).performClick();
        waitFor(() -> shadowOf(((ImageButton) row(rv, 0).findViewById(R.id.ib_product_favourite)).getDrawable()).getCreatedFromResId() == R.drawable.ic_favourite);
        openDrawerItem(main, R.id.nav_favourites);
        // Unmarks the only favourite from within the favourites list itself.
        row(list(main, R.id.rv_fav_fragment, 1), 0).findViewById(R.id.ib_product_favourite).performClick();
        // With no favourites left, the empty-list view shows.
        waitFor(() -> main.findViewById(R.id.nsv_empty_list_favourites).getVisibility() == View.VISIBLE);
    }
}
