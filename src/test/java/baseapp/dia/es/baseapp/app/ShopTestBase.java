package baseapp.dia.es.baseapp.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import baseapp.dia.es.baseapp.app.Main.MainActivity;

import com.dia.comercial.franquicias.R;

/** Drives the shop screens (catalogue, basket, details, order summary) the way a user does. */
public abstract class ShopTestBase extends AppTestBase {

    /**
     * The list with this id once it shows {@code rows} rows. It is laid out tall enough for all of
     * them on each look, as a user scrolling to its end would, so paged lists load their next page.
     */
    protected static RecyclerView list(Activity a, int id, int rows) throws Exception {
        waitFor(() -> {
            RecyclerView rv = a.findViewById(id);
            if (rv == null || rv.getAdapter() == null) return false;
            layOut(rv);
            return rv.getAdapter().getItemCount() == rows;
        });
        return a.findViewById(id);
    }

    /** The position of the row whose product name is {@code name}. */
    protected static int position(RecyclerView rv, String name) {
        for (int i = 0; ; i++) {
            if (name.equals(text(row(rv, i), R.id.tv_product_name))) return i;
        }
    }

    /** The catalogue as a user reaches it after logging in. */
    protected static MainActivity catalogue() throws Exception {
        MainActivity main = loginToMain();
        openDrawerItem(main, R.id.nav_catalogue);
        list(main, R.id.rv_catalago_fragment, 13);
        return main;
    }

    /** Opens the catalogue, of {@code size} rows, and puts one of each row in {@code rows} into the basket. */
    protected static void toBasket(MainActivity main, int size, int... rows) throws Exception {
        openDrawerItem(main, R.id.nav_catalogue);
        RecyclerView rv = list(main, R.id.rv_catalago_fragment, size);
        for (int i = 0; i < rows.length; i++) {
            row(rv, rows[i]).findViewById(R.id.bt_product_mas).performClick();
            final String lines = String.valueOf(i + 1);
            waitFor(() -> lines.equals(text(main, R.id.tv_basketbar_products_added)));
        }
    }

    protected static void menu(Activity a, int id) {
        shadowOf(a).clickMenuItem(id);
    }
}
