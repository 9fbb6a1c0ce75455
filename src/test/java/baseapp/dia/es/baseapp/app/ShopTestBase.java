package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import baseapp.dia.es.baseapp.app.Main.MainActivity;

import com.dia.comercial.franquicias.R;

/** Drives the shop screens (catalogue, basket, details, order summary) the way a user does. */
public abstract class ShopTestBase extends AppTestBase {

    /** Picks a drawer entry once the drawer has its permissions and listener. */
    protected static void open(MainActivity main, int navId) throws Exception {
        NavigationView nav = main.findViewById(R.id.navview);
        waitFor(() -> ((TextView) nav.getHeaderView(0).findViewById(R.id.nav_store)).length() > 0);
        nav.getMenu().performIdentifierAction(navId, 0);
    }

    /**
     * The list with this id once it shows {@code rows} rows. It is laid out tall enough for all of
     * them on each look, as a user scrolling to its end would, so paged lists load their next page.
     */
    protected static RecyclerView list(Activity a, int id, int rows) throws Exception {
        waitFor(() -> {
            RecyclerView rv = a.findViewById(id);
            if (rv == null || rv.getAdapter() == null) return false;
            layout(rv);
            return rv.getAdapter().getItemCount() == rows;
        });
        return a.findViewById(id);
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
    }

    /** The view {@code id} in row {@code i} of the list. */
    protected static <T extends View> T cell(RecyclerView rv, int i, int id) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    /** The position of the row whose product name is {@code name}. */
    protected static int row(RecyclerView rv, String name) {
        for (int i = 0; ; i++) {
            if (name.equals(((TextView) cell(rv, i, R.id.tv_product_name)).getText().toString())) return i;
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The message of the dialog shown last. */
    protected static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Hands the result of the finished {@code child} back to {@code parent}. */
    protected static void returnTo(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The catalogue as a user reaches it after logging in. */
    protected static MainActivity catalogue() throws Exception {
        MainActivity main = loginToMain();
        open(main, R.id.nav_catalogue);
        list(main, R.id.rv_catalago_fragment, 13);
        return main;
    }

    /** Presses a button ({@code DialogInterface.BUTTON_...}) of the dialog shown last. */
    protected static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /** Opens the catalogue, of {@code size} rows, and puts one of each row in {@code rows} into the basket. */
    protected static void toBasket(MainActivity main, int size, int... rows) throws Exception {
        open(main, R.id.nav_catalogue);
        RecyclerView rv = list(main, R.id.rv_catalago_fragment, size);
        for (int i = 0; i < rows.length; i++) {
            cell(rv, rows[i], R.id.bt_product_mas).performClick();
            final String lines = String.valueOf(i + 1);
            waitFor(() -> lines.equals(text(main, R.id.tv_basketbar_products_added)));
        }
    }

    protected static void menu(Activity a, int id) {
        shadowOf(a).clickMenuItem(id);
    }
}
