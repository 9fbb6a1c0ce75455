/*
 * Covers the way into the app from LoginActivity: field checks, server errors, cached and stored
 * sessions, password reset and change, the two-shop selector and the first data download. Each
 * test starts with login or launch, follows the started activities with next, and reads the
 * outcome from dialogs, field errors or snackbars. The fake server's users are changed through
 * user(name) just before the step that should see the change.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.local.AppDatabaseHelper;
import app.util.PreferencesStore;
import baseapp.dia.es.baseapp.app.ChangePwd.ChangePwdActivity;
import baseapp.dia.es.baseapp.app.DownloadData.DownloadDataActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.StoreSelector.StoreSelectorActivity;
import baseapp.dia.es.baseapp.app.login.LoginActivity;

import com.dia.comercial.franquicias.R;

public class LoginTest extends AppTestBase {

    /**
     * Waits until the latest dialog is an AlertDialog that is showing, then returns it so a test
     * can press its buttons directly.
     */
    static AlertDialog dialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** jgarcia through the login to the shop list. */
    private static RecyclerView shopsOfTwoShopUser(StoreSelectorActivity[] selector) throws Exception {
        // The selector is handed back through the one-element array because the method already
        // returns the list. The wait ends once the adapter exists and holds both shops.
        selector[0] = next(login("jgarcia", "Valencia24"), StoreSelectorActivity.class);
        RecyclerView list = selector[0].findViewById(R.id.rv_store_selector);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    private static void pick(RecyclerView shops, int row) {
        // The click goes to the row's clickable layout, not to the row view itself.
        row(shops, row).findViewById(R.id.rl_store_list_item_store_clickable).performClick();
    }

    @Test
    public void twoShopUserChoosesTheShopFirst() throws Exception {
        StoreSelectorActivity[] selector = new StoreSelectorActivity[1];
        RecyclerView shops = shopsOfTwoShopUser(selector);
        assertEquals("Calle Feria 88", text(row(shops, 1), R.id.tv_store_list_item_address));
        pick(shops, 1);
        // Picking a shop passes through DownloadDataActivity before MainActivity opens.
        MainActivity main = next(next(selector[0], DownloadDataActivity.class), MainActivity.class);
        waitFor(() -> main.findViewById(R.id.toolbar_header) != null);
        // The toolbar subtitle names the shop picked in row 1.
        assertEquals("Tienda: 41890", String.valueOf(((Toolbar) main.findViewById(R.id.toolbar_header)).getSubtitle()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        login("mlopez", "Tienda1102");
        dialog();
        assertEquals("Usuario o contraseña incorrectos.", dialogMessage());
    }

    @Test
    public void emptyPasswordIsCaughtBeforeAnyRequest() throws Exception {
        LoginActivity login = login("mlopez", "");
        // Only the password field carries an error, and the test sees that no request went out
        // because no activity started and no dialog opened.
        assertNull(((EditText) login.findViewById(R.id.et_user_login)).getError());
        assertEquals(login.getString(R.string.must_not_be_empty),
                String.valueOf(((EditText) login.findViewById(R.id.et_password_login)).getError()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void secondLoginWithinTwoHoursIsServedFromTheCache() throws Exception {
        loginToMain();
        // The server would now refuse the password: only the cache can let the user in.
        user("mlopez").addProperty("_hash", "changed");
        // The cached login goes straight to MainActivity with no DownloadDataActivity in between.
        next(login("mlopez", "Tienda1101"), MainActivity.class);
    }

    @Test
    public void storedUserLogsInByItself() throws Exception {
        loginToMain();
        // The launcher, opened again, logs the stored user in from the saved session.
        next(launch(), MainActivity.class);
    }

    @Test
    public void storedUserWithoutASavedSessionIsToldItExpired() throws Exception {
        // Only the stored-user preference is set and no session is saved, so launching shows the
        // expired dialog and nothing else starts.
        PreferencesStore.saveString(RuntimeEnvironment.getApplication(), "logued_user", "mlopez");
        LoginActivity login = launch();
        dialog();
        assertEquals(login.getString(R.string.login_dialog_expired_session_msg), dialogMessage());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void forgottenPasswordSendsTheReset() throws Exception {
        LoginActivity login = launch();
        type(login, R.id.et_user_login, "mlopez");
        click(login, R.id.tv_password_forget_login);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(login.getString(R.string.reset_pwd_sended), snackbar(login));
        // A sent reset marks the user as expired in the server data.
        assertTrue(user("mlopez").get("expired").getAsBoolean());
    }

    @Test
    public void resetForAnUnknownUserSaysItFailed() throws Exception {
        LoginActivity login = launch();
        // A username the server data does not hold.
        type(login, R.id.et_user_login, "mlopes");
        click(login, R.id.tv_password_forget_login);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(login.getString(R.string.reset_pwd_error), snackbar(login));
    }

    @Test
    public void expiredPasswordIsChangedThenTheUserGetsIn() throws Exception {
        LoginActivity login = login("pruiz", "Caducada23");
        AlertDialog d = dialog();
        assertEquals(login.getString(R.string.login_dialog_expired_message), dialogMessage());
        // The positive button opens ChangePwdActivity. After it finishes, the same LoginActivity
        // logs in with the new password and goes through the download to MainActivity.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChangePwdActivity change = next(login, ChangePwdActivity.class);
        type(change, R.id.et_actual_pwd, "Caducada23");
        type(change, R.id.et_new_pwd, "Nueva2024");
        type(change, R.id.et_scnd_new_pwd, "Nueva2024");
        click(change, R.id.btn_change_pwd);
        waitFor(change::isFinishing);
        type(login, R.id.et_password_login, "Nueva2024");
        click(login, R.id.bt_login_login);
        next(next(login, DownloadDataActivity.class), MainActivity.class);
    }

    @Test
    public void dataDownloadFillsTheCacheShowingItsProgress() throws Exception {
        LoginActivity login = login("mlopez", "Tienda1101");
        DownloadDataActivity download = next(login, DownloadDataActivity.class);
        next(download, MainActivity.class);
        String progress = text(download, R.id.tvDownloadDataActivityInfo);
        // The backreference \1 makes the done count equal the total, so "7 / 7 completado" matches
        // and "6 / 7 completado" does not, with a tab after the label.
        assertTrue(progress, progress.matches("Preparando tienda\t(\\d+) / \\1 completado"));
        SQLiteDatabase db = AppDatabaseHelper.getInstance(download).getReadableDatabase();
        // Every listed table has to hold at least one row after the download.
        for (String table : new String[]{"products", "categories", "eans", "baners", "baner_clasification", "displays",
                "stock_product", "surtido_adicional", "history_orders", "order_type_categories",
                "order_type_categories_surtido_adicional", "order_plannings", "truck_plannings", "order_type_alerts",
                "help_video", "home_sections", "faqs", "faqs_categories", "aviso_legal"}) {
            assertTrue(table, DatabaseUtils.queryNumEntries(db, table) > 0);
        }
    }

    @Test
    public void shopTheServerNoLongerAssignsCannotBeLoaded() throws Exception {
        StoreSelectorActivity[] selector = new StoreSelectorActivity[1];
        RecyclerView shops = shopsOfTwoShopUser(selector);
        // The shop is removed after the list has already shown it, so it can still be picked, but
        // loading it fails.
        user("jgarcia").getAsJsonArray("shops").remove(1);
        pick(shops, 1);
        DownloadDataActivity download = next(selector[0], DownloadDataActivity.class);
        AlertDialog d = dialog();
        assertEquals(download.getString(R.string.cant_load_shop_msg), dialogMessage());
        // The neutral button goes back to the shop selector.
        d.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        next(download, StoreSelectorActivity.class);
    }
}
