/*
 * Tests push notifications end to end against the test server's push records. startPush resets the
 * local broadcast singleton and builds the push client, running the services that start. receive
 * hands an intent to the messaging service, and runStartedServices drains the application's
 * started-service queue the way the system would, so each step's effects are complete before the
 * test continues. device reads the server's only device record as a copy taken under the server's
 * lock, and tests poll it with waitFor because registration, acknowledgements and position reports
 * arrive asynchronously. tapPush carries a push from receipt through its notification, the login
 * screen and the main screen. The tracker tests start the location service directly and inspect
 * the alarm it schedules.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.data.local.AppDatabaseHelper;
import app.di.ComponentFactory;
import app.util.PreferencesStore;
import baseapp.dia.es.baseapp.app.Home.HomeFragment;
import baseapp.dia.es.baseapp.app.DisplayList.DisplayListActivity;
import baseapp.dia.es.baseapp.app.HistoryOrderDetail.HistoryOrderDetailActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.OrderPlanning.OrderPlanningFragment;
import baseapp.dia.es.baseapp.app.login.LoginActivity;
import baseapp.dia.es.baseapp.app.pushNotifications.OctopushListenerService;
import baseapp.dia.es.baseapp.app.webViewActivity.WebViewActivity;
import es.braratra.octopush.AlarmScheduler;
import es.braratra.octopush.OctopushIDListenerService;
import es.braratra.octopush.OctopushTrackerSendLocationService;

import com.dia.comercial.franquicias.R;

/**
 * Push notifications as a device gets them: the push host starts the app's messaging and
 * instance-ID services, the user taps the notification, the system runs the services the app
 * starts, and its alarm starts the position tracker; the push server's state shows the results.
 */
public class PushTest extends AppTestBase {

    @Test
    public void loginRegistersTheDeviceAndLogoutUnregistersIt() throws Exception {
        // The push client must exist before login so that login can register the device.
        startPush();
        MainActivity main = loginToMain();
        // Registration finishes asynchronously, so the test polls until the server has a record.
        waitFor(() -> device() != null);
        assertEquals("MLOPEZ", device().get("userId").getAsString());
        // The notificationId the server keeps is the device's current Firebase token.
        assertEquals(com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken(), device().get("notificationId").getAsString());

        openDrawerItem(main, R.id.nav_logout);
        assertTrue(next(main, LoginActivity.class).findViewById(R.id.et_user_login).isShown());
        // Logout unregisters the device, removing its record from the server, and clears the
        // stored user.
        waitFor(() -> device() == null);
        assertNull(PreferencesStore.getString(main, "logued_user"));
    }

    @Test
    public void refreshedTokenRegistersTheDeviceAgain() throws Exception {
        startPush();
        loginToMain();
        waitFor(() -> device() != null);
        String first = device().get("notificationId").getAsString();

        // Runs the instance-ID service as a token refresh would; runStartedServices then runs
        // whatever it starts.
        Robolectric.buildService(OctopushIDListenerService.class).create().startCommand(0, 1);
        runStartedServices();
        // Waits until the stored token differs from the one saved at login.
        waitFor(() -> !first.equals(device().get("notificationId").getAsString()));
        assertEquals(com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken(), device().get("notificationId").getAsString());
        assertEquals("MLOPEZ", device().get("userId").getAsString());
    }

    @Test
    public void registrationFailedAtLoginIsMadeAtTheNextTokenRefresh() throws Exception {
        startPush();
        // Nothing listens on port 1 of the loopback address, so registration at login fails; the
        // real URL is restored before the retry.
        System.setProperty("octopush.api.url", "http://127.0.0.1:1/");
        loginToMain();
        System.setProperty("octopush.api.url", server.baseUrl());
        // The failed login left no device record.
        assertNull(device());

        // The token refresh retries the registration that login could not make.
        Robolectric.buildService(OctopushIDListenerService.class).create().startCommand(0, 1);
        runStartedServices();
        waitFor(() -> device() != null);
        assertEquals("MLOPEZ", device().get("userId").getAsString());
    }

    @Test
    public void tappedPushNamingNoScreenOpensTheAppAtItsStart() throws Exception {
        // OCT_URL names no screen of the app, so the tap lands on the home screen.
        MainActivity main = tapPush("OCT_URL", "https://portal.franquicias.example");
        assertTrue(shown(main) instanceof HomeFragment);
        // Opening the notification sends one acknowledgement.
        waitFor(() -> device().getAsJsonArray("acks").size() == 1);
    }

    @Test
    public void tappedBannerPushOpensTheBannerThroughTheLoginAndIsAcknowledged() throws Exception {
        MainActivity main = tapPush("banner", "B111");
        WebViewActivity page = next(main, WebViewActivity.class);
        assertEquals("Normativa de etiquetado", page.getSupportActionBar().getSubtitle());
        // Banner B111 opens its page in a web view with the banner's subtitle.
        assertEquals("https://portal.franquicias.example/normativa", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The acknowledgement carries the push's OCT_IDPUSH value, "7".
        waitFor(() -> device().getAsJsonArray("acks").toString().equals("[\"7\"]"));
    }

    @Test
    public void tappedCampaignPushOpensTheCampaign() throws Exception {
        MainActivity main = tapPush("campaign", "2407");
        DisplayListActivity campaign = next(main, DisplayListActivity.class);
        RecyclerView displays = campaign.findViewById(R.id.rv_campaigns_detail_list);
        // Campaign 2407 lists two displays.
        waitFor(() -> displays.getAdapter() != null && displays.getAdapter().getItemCount() == 2);
    }

    @Test
    public void tappedOrderPushOpensTheOrder() throws Exception {
        MainActivity main = tapPush("order", "100201");
        HistoryOrderDetailActivity order = next(main, HistoryOrderDetailActivity.class);
        // The order screen's title includes the order number from the push.
        waitFor(() -> text(order, R.id.tv_history_detail_order_title).contains("100201"));
    }

    @Test
    public void tappedTruckPlanningPushOpensThePlanning() throws Exception {
        MainActivity main = tapPush("truck_planning", "true");
        assertTrue(shown(main) instanceof OrderPlanningFragment);
        // The planning opens with the 6 seeded truck rows.
        waitFor(() -> trucks(main) == 6);
    }

    @Test
    public void pushWithoutTemplateShowsNoNotification() throws Exception {
        startPush();
        loginToMain();
        // Without the "#OCT#_TEMP" extra that tapPush adds, the message shows no notification.
        receive(new Intent().putExtra("OCT_TITLE", "Aviso").putExtra("OCT_MSG", "Sin plantilla").putExtra("banner", "B102"));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void silentPushSyncsTheDataItNamesOnceAMinutePerType() throws Exception {
        startPush();
        MainActivity main = loginToMain();
        // The server's data is changed under its lock, as device() reads it, while seven daily
        // slots are added.
        synchronized (server) {
            for (int day = 1; day <= 7; day++) {
                JsonObject slot = new JsonObject();
                slot.addProperty("day", day);
                slot.addProperty("start_hour", "05:00");
                slot.addProperty("end_hour", "05:30");
                slot.addProperty("btos", 3);
                slot.addProperty("_ts", 0);
                server.data.getAsJsonArray("truck_planning").add(slot);
            }
        }
        Intent sync = new Intent().putExtra("silent", "true").putExtra("updated_data", "truck_planning").putExtra("shop_mid", "1101");
        // Within a minute of the download: not synced again.
        receive(sync);
        // The messaging service starts a sync service; it stopping itself marks the sync as
        // handled.
        Service service = runStartedServices();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        openDrawerItem(main, R.id.nav_planning);
        // Still 6 rows: the last download was less than a minute ago, so the new slots were not
        // fetched.
        waitFor(() -> trucks(main) == 6);

        // A minute later it is.
        SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("database.db").getPath(), null, 0)
                .execSQL("UPDATE timestamps SET last_request = last_request - 61");
        receive(sync);
        Service later = runStartedServices();
        waitFor(() -> shadowOf(later).isStoppedBySelf());
        openDrawerItem(main, R.id.nav_home);
        // Leaving the planning and opening it again makes it reload what the sync stored.
        openDrawerItem(main, R.id.nav_planning);
        // 20 rows are the earlier 6 plus the 14 new daily slots.
        waitFor(() -> trucks(main) == 20);
    }

    @Test
    public void silentRatingPushSetsThePeriodTheMainScreenAsksForARating() throws Exception {
        // A period running from yesterday to tomorrow includes today, so the rating dialog
        // appears.
        MainActivity main = ratingPush(-1, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.rate_dialog_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(main.getString(R.string.rate_dialog_text), dialogMessage());
    }

    @Test
    public void ratingPeriodThatHasEndedShowsNothingAndIsDropped() throws Exception {
        // A period that ended two days ago shows no dialog, and its stored row is deleted.
        MainActivity main = ratingPush(-10, -2);
        SQLiteDatabase db = AppDatabaseHelper.getInstance(main).getReadableDatabase();
        waitFor(() -> DatabaseUtils.queryNumEntries(db, "rate_app") == 0);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void trackerSendsThePositionAndSchedulesTheNextReport() throws Exception {
        startPush();
        loginToMain();
        waitFor(() -> device() != null);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4168);
        here.setLongitude(-3.7038);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is enabled with a known last position, so the tracker has a fix to report.
        shadowOf(locations()).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // Its alarm starts the tracker (nothing in the app schedules the first one).
        long started = System.currentTimeMillis();
        // Starts the tracker directly, as its alarm would.
        ServiceController<OctopushTrackerSendLocationService> tracker = Robolectric.buildService(OctopushTrackerSendLocationService.class, new Intent()).create().startCommand(0, 1);
        waitFor(() -> device().getAsJsonArray("positions").size() == 1);
        JsonObject position = device().getAsJsonArray("positions").get(0).getAsJsonObject();
        assertEquals(40.4168, position.get("latitude").getAsDouble(), 1e-9);
        assertEquals(-3.7038, position.get("longitude").getAsDouble(), 1e-9);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertEquals(OctopushTrackerSendLocationService.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        // The next report is scheduled at least 15 minutes, 900000 ms, after this run started.
        assertTrue(next.triggerAtTime >= started + 15 * 60000L);

        // Turning tracking off between reports, while the tracker is not running, drops the next one.
        tracker.destroy();
        // With the tracker destroyed, cancelling the alarm leaves nothing scheduled.
        AlarmScheduler.getInstance().cancelAlarm();
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void trackerWithLocationOffOpensTheLocationSettings() throws Exception {
        startPush();
        loginToMain();
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Clears earlier activity starts so the next started activity checked is the one the
        // tracker opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Robolectric.buildService(OctopushTrackerSendLocationService.class, new Intent()).create().startCommand(0, 1);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /**
     * Logs in, gets a push naming a screen, taps its notification and follows the login; returns
     * the main screen it leads to.
     */
    private MainActivity tapPush(String key, String value) throws Exception {
        startPush();
        MainActivity main = loginToMain();
        waitFor(() -> device() != null);
        // The "#OCT#_TEMP" extra makes a notification show; key and value choose the screen it
        // opens.
        receive(new Intent().putExtra("#OCT#_TEMP", "1").putExtra("OCT_TITLE", "Aviso").putExtra("OCT_MSG", "Tienes novedades")
                .putExtra("OCT_IDPUSH", "7").putExtra(key, value).putExtra("shop_mid", "1101"));
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("Aviso", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Tienes novedades", shadowOf(shown.get(0)).getContentText().toString());
        // Fires the notification's PendingIntent as a tap would; it leads through LoginActivity to
        // a new MainActivity.
        shown.get(0).contentIntent.send();
        return next(next(main, LoginActivity.class), MainActivity.class);
    }

    /**
     * What the app's start does for pushes (the base resets the SDK after the Application built
     * it; the local broadcasts of an earlier test's app are dropped too), with the services it starts run as the system runs them.
     */
    private static void startPush() throws Exception {
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        // Clears LocalBroadcastManager's static instance so a new one is made for this test's
        // application and receivers left from an earlier test are not reached.
        broadcasts.set(null, null);
        // Building the client starts its services; the next line runs them.
        ComponentFactory.getOctopushClient(RuntimeEnvironment.getApplication());
        runStartedServices();
    }

    /**
     * Logs in, gets a silent rating push for the days {@code fromDays} to {@code toDays} from today,
     * and taps the main screen's home button, which checks the stored period.
     */
    private static MainActivity ratingPush(int fromDays, int toDays) throws Exception {
        startPush();
        MainActivity main = loginToMain();
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        receive(new Intent().putExtra("silent", "true").putExtra("updated_data", "valoracion").putExtra("shop_mid", "1101")
                .putExtra("start_date_rate", day.format(new Date(System.currentTimeMillis() + fromDays * 86400000L)))
                .putExtra("ending_date_rate", day.format(new Date(System.currentTimeMillis() + toDays * 86400000L))));
        Service service = runStartedServices();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // Tapping the home button makes the main screen check the stored rating period.
        shadowOf(main).clickMenuItem(android.R.id.home);
        return main;
    }

    /** The push host hands a message to the app's messaging service. */
    private static void receive(Intent message) {
        // Start flags 0 and start id 1 stand in for the system's first start.
        Robolectric.buildService(OctopushListenerService.class, message).create().startCommand(0, 1);
    }

    /** Runs the services the app started, as the system does; returns the last one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Service runStartedServices() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Service last = null;
        // Pulls intents until the queue is empty; services started while one runs are queued too
        // and run in the same loop.
        for (Intent i; (i = app.getNextStartedService()) != null; ) {
            Class c = Class.forName(i.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(c)) {
                // IntentServices run onHandleIntent at once through handleIntent; other services
                // get an ordinary start command.
                last = (Service) Robolectric.buildIntentService(c, i).create().handleIntent().get();
            } else {
                last = (Service) Robolectric.buildService(c, i).create().startCommand(0, 1).get();
            }
        }
        // Null when no service had been started.
        return last;
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Delivery rows of the truck planning tab (week headers aside), or -1 before it shows. */
    private static int trucks(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_planning_trucks);
        // -1 tells the planning tab not shown yet from one that is shown with no rows.
        if (list == null || list.getAdapter() == null) return -1;
        int slots = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // View type 0 rows are the week headers, so only the other rows are counted.
            if (list.getAdapter().getItemViewType(i) != 0) slots++;
        }
        return slots;
    }

    /** The push server's record of the one device, or null. */
    private JsonObject device() {
        synchronized (server) {
            JsonObject devices = server.data.getAsJsonObject("push").getAsJsonObject("devices");
            // Returns a deep copy of the first record so the caller can read it outside the lock
            // while the server changes its own data.
            return devices.size() == 0 ? null : devices.entrySet().iterator().next().getValue().getAsJsonObject().deepCopy();
        }
    }
}
