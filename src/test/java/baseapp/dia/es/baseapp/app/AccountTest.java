/*
 * Robolectric tests that sign in, pass the data download and open the account screen, then check
 * it against the test server: the shown user and e-mail, an e-mail change, a password change, a
 * wrong current password, a user whose code may not change data, and a session the server has
 * dropped. Changes are checked on the server's stored user record through user(...), not only on
 * screen.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import baseapp.dia.es.baseapp.app.ChangeMail.ChangeMailActivity;
import baseapp.dia.es.baseapp.app.ChangePwd.ChangePwdActivity;
import baseapp.dia.es.baseapp.app.DownloadData.DownloadDataActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.login.LoginActivity;

import com.dia.comercial.franquicias.R;

/** The account screen of the seed user SM01101MAD, whose code has the format that may change its data. */
public class AccountTest extends AppTestBase {

    /**
     * Walks login, then DownloadDataActivity, then MainActivity, and opens the account drawer
     * item; waiting until the e-mail text is non-empty makes sure the account data has arrived
     * before a test reads or clicks anything.
     */
    private MainActivity accountOf(String user, String password) throws Exception {
        MainActivity main = next(next(login(user, password), DownloadDataActivity.class), MainActivity.class);
        openDrawerItem(main, R.id.nav_account);
        waitFor(() -> text(main, R.id.tvAccountEmail).length() > 0);
        return main;
    }

    /** Opens the e-mail change from the account screen and fills it in, with this current password. */
    private static ChangeMailActivity changeMail(MainActivity main, String password) throws Exception {
        click(main, R.id.ibAccountChangeEmail);
        ChangeMailActivity change = next(main, ChangeMailActivity.class);
        type(change, R.id.et_actual_pwd, password);
        // Both new e-mail fields get the same address, so they always match and only the current
        // password differs between callers.
        type(change, R.id.et_new_mail, "sergio@correo.example");
        type(change, R.id.et_scnd_new_mail, "sergio@correo.example");
        return change;
    }

    @Test
    public void showsTheUserAndChangesTheEmail() throws Exception {
        MainActivity main = accountOf("SM01101MAD", "Cuenta2024");
        assertEquals("SM01101MAD", text(main, R.id.tvAccountUser));
        assertEquals("sm01101mad@correo.example", text(main, R.id.tvAccountEmail));
        ChangeMailActivity change = changeMail(main, "Cuenta2024");
        click(change, R.id.btn_change_mail);
        waitFor(change::isFinishing);
        assertEquals(change.getString(R.string.email_changed), ShadowToast.getTextOfLatestToast());
        // Reading the server's record proves the change was saved there, not just shown in the
        // toast.
        assertEquals("sergio@correo.example", user("SM01101MAD").get("email").getAsString());
    }

    @Test
    public void changesThePasswordOnceTheFormIsValid() throws Exception {
        MainActivity main = accountOf("SM01101MAD", "Cuenta2024");
        click(main, R.id.bAccountChangePwd);
        ChangePwdActivity change = next(main, ChangePwdActivity.class);
        assertEquals("SM01101MAD", text(change, R.id.tv_user));
        type(change, R.id.et_actual_pwd, "Cuenta2024");
        type(change, R.id.et_new_pwd, "Cuenta2025");
        // With the repeat field still empty the button stays disabled.
        assertFalse(change.findViewById(R.id.btn_change_pwd).isEnabled());
        // Cuenta2052 differs from Cuenta2025, so the button turns enabled yet the click fails the
        // match check, shown as this field's error.
        type(change, R.id.et_scnd_new_pwd, "Cuenta2052");
        assertTrue(change.findViewById(R.id.btn_change_pwd).isEnabled());
        click(change, R.id.btn_change_pwd);
        assertEquals(change.getString(R.string.las_contrasenias_no_coinciden),
                String.valueOf(((TextView) change.findViewById(R.id.et_scnd_new_pwd)).getError()));
        // The stored hash is read before the valid change so the last assertion can show the
        // password changed without knowing how it is hashed.
        String before = user("SM01101MAD").get("_hash").getAsString();
        type(change, R.id.et_scnd_new_pwd, "Cuenta2025");
        click(change, R.id.btn_change_pwd);
        waitFor(change::isFinishing);
        assertEquals(change.getString(R.string.pwd_changed), ShadowToast.getTextOfLatestToast());
        assertFalse(before.equals(user("SM01101MAD").get("_hash").getAsString()));
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersMessage() throws Exception {
        MainActivity main = accountOf("SM01101MAD", "Cuenta2024");
        ChangeMailActivity change = changeMail(main, "Cuenta2000");
        click(change, R.id.btn_change_mail);
        // The text is the server's own reply, shown in a snackbar, and the form stays open.
        assertEquals("La contraseña no es correcta.", snackbar(change));
        assertFalse(change.isFinishing());
    }

    @Test
    public void userWhoseCodeMayNotChangeItsDataIsTold() throws Exception {
        // This user's code does not have the seed user's format, so the e-mail button only shows a
        // toast and starts nothing.
        MainActivity main = accountOf("mlopez", "Tienda1101");
        click(main, R.id.ibAccountChangeEmail);
        assertEquals(main.getString(R.string.error_LDAP_user), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sessionTheServerNoLongerKnowsLeadsBackToLogin() throws Exception {
        MainActivity main = accountOf("SM01101MAD", "Cuenta2024");
        ChangeMailActivity change = changeMail(main, "Cuenta2024");
        // The start request of the e-mail form is kept so its result can be handed back to the
        // account screen later.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // With token_minutes at 0 the server no longer takes this session, so the change request
        // fails and the form finishes.
        server.data.addProperty("token_minutes", 0);
        click(change, R.id.btn_change_mail);
        waitFor(change::isFinishing);
        // The system hands the result back only to a caller that asked for one (request code >= 0).
        assertTrue(started.requestCode >= 0);
        // Robolectric does not deliver activity results itself, so the form's result code is
        // passed back by hand; the account screen must then open LoginActivity.
        shadowOf(main).receiveResult(started.intent, shadowOf(change).getResultCode(), null);
        next(main, LoginActivity.class);
    }
}
