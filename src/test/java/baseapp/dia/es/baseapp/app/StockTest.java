/*
 * Each test opens the catalogue, filters it to products on liquidation and opens the first row's
 * stock detail through stock(), then checks the detail's shown values, what a scanned EAN does, or
 * the basket after a bad quantity. scan() only works while the stock detail is the current screen:
 * it goes through that screen's menu to the scanner, feeds the scanner a built EAN-13 result and
 * hands the scanner's result back to the detail.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import baseapp.dia.es.baseapp.app.Catalogo.BarcodeScannerActivity;
import baseapp.dia.es.baseapp.app.DetalleProducto.DetalleProductoActivity;
import baseapp.dia.es.baseapp.app.DetalleStock.DetalleStockActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;

import com.dia.comercial.franquicias.R;

public class StockTest extends ShopTestBase {

    /** The catalogue filtered to the products on liquidation, with the stock detail of its first row. */
    private static DetalleStockActivity stock(MainActivity main) throws Exception {
        click(main, R.id.fab_catalogue_filter);
        // The filter panel's switch may not exist right after the click, so the lookup waits for
        // it; a null lookup would fail on the cast's setChecked.
        waitFor(() -> main.findViewById(R.id.sw_liquidacion) != null);
        ((Switch) main.findViewById(R.id.sw_liquidacion)).setChecked(true);
        click(main, R.id.btn_filtros_accepted);
        RecyclerView rv = list(main, R.id.rv_catalago_fragment, 2);
        row(rv, 0).findViewById(R.id.ll_product_list_item_clickable).performClick();
        DetalleStockActivity stock = next(main, DetalleStockActivity.class);
        // The detail fills its fields after it opens, so a non-empty product code marks that its
        // data has arrived before any assertion reads it.
        waitFor(() -> text(stock, R.id.tv_detalle_stock_code).length() > 0);
        return stock;
    }

    /** Scans {@code ean} with the camera scanner the stock detail opens from its menu. */
    private static void scan(DetalleStockActivity stock, String ean) throws Exception {
        menu(stock, R.id.action_escaner);
        BarcodeScannerActivity scanner = next(stock, BarcodeScannerActivity.class);
        // handleResult gets a built Result instead of a camera frame; the two nulls are the raw
        // bytes and result points, which the EAN text does not need.
        scanner.handleResult(new Result(ean, null, null, BarcodeFormat.EAN_13));
        returnResult(stock, scanner);
    }

    @Test
    public void liquidationLinesShowTheirStockAndAScannedEanOpensItsProduct() throws Exception {
        MainActivity main = catalogue();
        DetalleStockActivity stock = stock(main);
        assertEquals("Filetes de merluza congelada 400 g", text(stock, R.id.tv_detalle_stock_title));
        assertEquals("12 uds. a liquidar", text(stock, R.id.tv_detalle_stock_a_liquidar));
        // The expected total equals normal plus extra (10 + 25 = 35), each printed with a comma
        // decimal separator.
        assertEquals("10,00% | 25,00% | 35,00%", text(stock, R.id.tv_detalle_stock_dto_normal) + " | "
                + text(stock, R.id.tv_detalle_stock_dto_extra) + " | " + text(stock, R.id.tv_detalle_stock_dto_total));
        // The two advantage values are printed with a dot decimal separator, unlike the discounts
        // above.
        assertEquals("2.33 3.19", text(stock, R.id.tv_detalle_stock_ventaja_franquiciado) + " " + text(stock, R.id.tv_detalle_stock_ventaja_cliente));

        scan(stock, "8412346002358");
        // A known EAN makes the stock detail finish; its result then goes back to main, which
        // opens the product detail whose code is 100235.
        waitFor(stock::isFinishing);
        returnResult(main, stock);
        DetalleProductoActivity detail = next(main, DetalleProductoActivity.class);
        waitFor(() -> "100235".equals(text(detail, R.id.tv_detalle_code)));
    }

    @Test
    public void anUnknownScannedEanSaysSoAndStays() throws Exception {
        MainActivity main = catalogue();
        DetalleStockActivity stock = stock(main);
        scan(stock, "8400000000000");
        // An unknown EAN leaves the detail open and shows a dialog with the ean_no_article
        // message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(main.getString(R.string.ean_no_article), dialogMessage());
    }

    @Test
    public void aQuantityTooLongForAnIntLeavesTheBasketAsItWas() throws Exception {
        MainActivity main = catalogue();
        DetalleStockActivity stock = stock(main);
        String before = text(stock, R.id.tv_basketbar_products_added);
        EditText qty = stock.findViewById(R.id.et_bottombar_product_quantity_cantidad);
        qty.requestFocus();
        // Thirteen digits exceed Integer.MAX_VALUE (2147483647), so this text cannot be parsed as
        // an int, and the counter read before must stay the same.
        qty.setText("8412346002358");
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Idling the main looper runs whatever the editor action posted, so the assertion sees any
        // basket update it made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, text(stock, R.id.tv_basketbar_products_added));
    }
}
