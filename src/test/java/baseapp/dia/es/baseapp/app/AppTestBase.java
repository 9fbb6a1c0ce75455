package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import app.async.TaskExecutor;
import baseapp.dia.es.baseapp.app.DownloadData.DownloadDataActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.login.LoginActivity;
import baseapp.dia.es.baseapp.data.repository.remote.RemoteRepository;

import com.dia.comercial.franquicias.R;
import server.ShopServer;

/**
 * Runs the app as it starts: the manifest's Application, the launcher, and the replacement server
 * (stubs/server) on 127.0.0.1, which the base URL settings point at. Each test gets a fresh server
 * and fresh app singletons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesShadow.class)
public abstract class AppTestBase {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // A phone is used by touch: only views focusable in touch mode take the focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        server = ShopServer.start(0);
        System.setProperty("franquicias.api.url", server.baseUrl());
        System.setProperty("octopush.api.url", server.baseUrl());
        for (String[] f : new String[][]{{"app.cache.sync.RequestThrottler", "instance"},
                {"app.session.SessionData", "mInstance"}, {"app.data.local.LocalDataSource", "instance"},
                {"app.data.local.LocalDataSource", "dbHelper"}, {"app.data.local.AppDatabaseHelper", "instance"},
                {"app.di.ComponentFactory", "octopushClient"}, {"app.async.TaskExecutor", "instance"},
                {"app.async.TaskExecutor", "sharedInstance"},
                {"baseapp.dia.es.baseapp.data.repository.remote.RemoteRepository", "instance"},
                {"es.braratra.octopush.OctopushConfig", "instance"}, {"es.braratra.octopush.AlarmScheduler", "instance"}}) {
            Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void stopServer() {
        // A test stopped by a failure inside a click would leave ButterKnife's clicks disabled.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (the app's requests run on pool threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last dialog: " + ShadowDialog.getLatestDialog());
            }
            Thread.sleep(20);
        }
    }

    /** The activity the app started last from {@code from}, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> {
            Intent i = app.peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(type.getName());
        });
        Intent intent = app.getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks, then runs the main looper, which re-enables ButterKnife's debounced clicks. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a drawer entry once the drawer is wired (the profile shows in its header), then waits
     * until the screen has its answers: no request in flight, no use case running.
     */
    protected static void openDrawerItem(MainActivity main, int item) throws Exception {
        NavigationView nav = main.findViewById(R.id.navview);
        waitFor(() -> ((TextView) nav.getHeaderView(0).findViewById(R.id.nav_username)).length() > 0);
        nav.getMenu().performIdentifierAction(item, 0);
        Field retrofit = RemoteRepository.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        Dispatcher http = ((OkHttpClient) ((Retrofit) retrofit.get(RemoteRepository.getInstance())).callFactory()).dispatcher();
        ThreadPoolExecutor pool = TaskExecutor.getThreadPool();
        waitFor(() -> http.runningCallsCount() + http.queuedCallsCount() + pool.getActiveCount() + pool.getQueue().size() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The screen MainActivity shows. */
    protected static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_activity_container);
    }

    /** Hands the result of the finished {@code from} back to {@code to}, the screen that started it. */
    protected static void returnResult(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list once it holds at least n rows. */
    protected static RecyclerView rows(Activity a, int id, int n) throws Exception {
        waitFor(() -> {
            RecyclerView l = a.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= n;
        });
        return a.findViewById(id);
    }

    /**
     * Ticks the order-type boxes of the open filter dialog with this tag at these rows, in turn, and
     * returns how many chips the dialog then shows.
     */
    protected static int tickOrderTypes(MainActivity main, String tag, int... rows) throws Exception {
        View dialog = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
        RecyclerView types = dialog.findViewById(R.id.rv_order_type);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 1);
        for (int row : rows) row(types, row).findViewById(R.id.checkBox_order_type_item).performClick();
        return ((RecyclerView) dialog.findViewById(R.id.rv_chips)).getAdapter().getItemCount();
    }

    /** Whether the list under root holds rows. */
    protected static boolean filled(View root, int listId) {
        RecyclerView rv = root.findViewById(listId);
        return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
    }

    /** Lays the view out on a tall screen, so that every list row is bound. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The visible texts under a view, laid out so that every list row is bound. */
    protected static List<String> texts(View root) {
        layOut(root);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The text of view {@code id} in each row of the list that has one. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = row(list, i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Row i of the list, laid out so that every row is bound. */
    protected static View row(RecyclerView list, int i) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar once it shows. */
    protected static String snackbar(Activity a) throws Exception {
        waitFor(() -> a.findViewById(android.support.design.R.id.snackbar_text) != null);
        return text(a, android.support.design.R.id.snackbar_text);
    }

    /** Taps a button of the dialog on screen. */
    protected static void press(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        Button b = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which)
                : ((android.support.v7.app.AlertDialog) d).getButton(which);
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog on screen, or null. */
    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : (TextView) d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected static LoginActivity launch() {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        return c.get();
    }

    /** Opens the login screen and logs in with this user and password. */
    protected static LoginActivity login(String user, String password) {
        LoginActivity login = launch();
        type(login, R.id.et_user_login, user);
        type(login, R.id.et_password_login, password);
        click(login, R.id.bt_login_login);
        return login;
    }

    /** Logs in through the login screen as the one-shop seed user and follows the data download. */
    protected static MainActivity loginToMain() throws Exception {
        return next(next(login("mlopez", "Tienda1101"), DownloadDataActivity.class), MainActivity.class);
    }

    /** The seed user as the server holds it. */
    protected JsonObject user(String name) {
        for (JsonElement u : server.data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("username").getAsString().equals(name)) return u.getAsJsonObject();
        }
        return null;
    }
}
