/*
 * Exercises the catalogue screen through its filter dialog (search text and switches), its sort
 * dialog, the plus button with the basket bar, the families tab, the home categories, the quantity
 * cap and the scanner field. filter opens the dialog from its button, waits until it is shown,
 * types the search, sets at most one switch and accepts. Most results are read from the catalogue
 * list, from the chip list or from the basket bar.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Switch;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import baseapp.dia.es.baseapp.app.DetalleProducto.DetalleProductoActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;

import com.dia.comercial.franquicias.R;

public class CatalogueTest extends ShopTestBase {

    /**
     * A switchId of 0 means no switch is set, since 0 is never a resource id.
     */
    private static void filter(MainActivity main, String search, int switchId) throws Exception {
        click(main, R.id.fab_catalogue_filter);
        waitFor(() -> main.findViewById(R.id.sw_top) != null);
        type(main, R.id.et_search_text, search);
        if (switchId != 0) ((Switch) main.findViewById(switchId)).setChecked(true);
        click(main, R.id.btn_filtros_accepted);
    }

    @Test
    public void filterSortAndAddToBasket() throws Exception {
        MainActivity main = catalogue();
        // Empty search with only the top switch on leaves 2 products and one chip.
        filter(main, "", R.id.sw_top);
        list(main, R.id.rv_catalago_fragment, 2);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_chips)).getAdapter().getItemCount());

        menu(main, R.id.action_sort);
        waitFor(() -> main.findViewById(R.id.radio_sort_price_desc) != null);
        // Price descending puts the oil first.
        click(main, R.id.radio_sort_price_desc);
        click(main, R.id.btn_sort_catalogue_ok);
        RecyclerView rv = list(main, R.id.rv_catalago_fragment, 2);
        assertEquals("Aceite de oliva virgen extra 1 L", text(row(rv, 0), R.id.tv_product_name));

        // One tap on plus puts the oil in the basket: the bar shows 1 product, 1 bulk and 3,95€.
        row(rv, 0).findViewById(R.id.bt_product_mas).performClick();
        waitFor(() -> "1".equals(text(main, R.id.tv_basketbar_products_added)));
        assertEquals("1", text(row(rv, 0), R.id.et_product_cantidad));
        assertEquals("1", text(main, R.id.tv_basketbar_total_btos));
        assertEquals("3,95€", text(main, R.id.tv_basketbar_total_carro));
    }

    @Test
    public void searchMatchesEveryWordOfTheName() throws Exception {
        MainActivity main = catalogue();
        // The words are matched one by one, not as a phrase: "Atún claro en aceite de oliva" has
        // both words even though "aceite oliva" never appears together.
        filter(main, "aceite oliva", 0);
        RecyclerView rv = list(main, R.id.rv_catalago_fragment, 2);
        assertEquals("Atún claro en aceite de oliva pack 3x80 g", text(row(rv, 1), R.id.tv_product_name));
        // A search that matches nothing shows the empty view instead of rows.
        filter(main, "caviar", 0);
        waitFor(() -> main.findViewById(R.id.nsv_empty_catalogo_filter).getVisibility() == View.VISIBLE);
    }

    @Test
    public void familiesTabListsTheFamiliesAndATickedSubcategoryItsProducts() throws Exception {
        MainActivity main = catalogue();
        click(main, R.id.fab_catalogue_filter);
        waitFor(() -> main.findViewById(R.id.expListView_articulo) != null
                && main.findViewById(R.id.expListView_articulo).getVisibility() == View.VISIBLE);
        ExpandableListView families = main.findViewById(R.id.expListView_articulo);
        // Once group 0 is expanded, its three subfamilies follow "Alimentación" in the texts,
        // ahead of the other groups.
        families.expandGroup(0);
        List<String> names = texts(families);
        // Removes the empty texts of the check boxes, so only names are left.
        names.removeIf(String::isEmpty); // the check boxes
        assertEquals("[Alimentación, Aceites y vinagres, Conservas, Pasta y arroz, Frescos, Congelados, Droguería]", names.toString());
        assertEquals(1, tickOrderTypes(main, "FILTER_DIALOG", 0, 1, 0));
        assertEquals(0, tickOrderTypes(main, "FILTER_DIALOG", 1));
        // getChildAt counts the visible rows (Alimentación, Aceites y vinagres, Conservas), so
        // index 2 ticks Conservas, and this holds only while group 0 is expanded at the top.
        families.getChildAt(2).findViewById(R.id.checkBox_child_item).performClick();
        click(main, R.id.btn_filtros_accepted);
        RecyclerView rv = list(main, R.id.rv_catalago_fragment, 2);
        assertEquals("[Atún claro en aceite de oliva pack 3x80 g, Tomate triturado 400 g]", texts(rv, R.id.tv_product_name).toString());
    }

    @Test
    public void homeSectionShowsItsCategoriesUntilItsChipGoes() throws Exception {
        MainActivity main = loginToMain();
        // Row 1 of the three home categories opens the catalogue limited to 4 products.
        row(list(main, R.id.rv_catalg, 3), 1).findViewById(R.id.category_item).performClick();
        RecyclerView rv = list(main, R.id.rv_catalago_fragment, 4);
        assertEquals("Jamón cocido extra lonchas 200 g", text(row(rv, 0), R.id.tv_product_name));
        // Removing the section's chip brings back the full catalogue of 13.
        row(list(main, R.id.rv_chips, 1), 0).findViewById(R.id.delete).performClick();
        list(main, R.id.rv_catalago_fragment, 13);
    }

    @Test
    public void typedQuantityIsCappedAtTheMaximumBulks() throws Exception {
        MainActivity main = catalogue();
        EditText qty = row(main.findViewById(R.id.rv_catalago_fragment), 0).findViewById(R.id.et_product_cantidad);
        qty.requestFocus();
        // 25 is more than the most bulks allowed, so Done sets the field to 20 and a dialog names
        // the product.
        qty.setText("25");
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "20".equals(text(main, R.id.tv_basketbar_total_btos)));
        assertEquals("20", qty.getText().toString());
        assertTrue(dialogMessage().contains("Aceite de oliva virgen extra 1 L"));
    }

    @Test
    public void scannedEanOpensItsProductAndAnUnknownOneSaysSo() throws Exception {
        MainActivity main = catalogue();
        EditText scanner = main.findViewById(R.id.et_bluetooth_scanner);
        scanner.setText("8400000000000");
        // Codes are handed to the hidden scanner field through an editor action; an EAN that is
        // not known gets the no-article message.
        scanner.onEditorAction(EditorInfo.IME_NULL);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(main.getString(R.string.ean_no_article), dialogMessage());

        scanner.setText("8412347011205");
        scanner.onEditorAction(EditorInfo.IME_NULL);
        // A known EAN opens the product detail, and the title is checked once it has loaded.
        DetalleProductoActivity detail = next(main, DetalleProductoActivity.class);
        waitFor(() -> text(detail, R.id.tv_detalle_title).startsWith("Atún claro"));
    }
}
