/*
 * Keeps one wake-up alarm pending that starts OctopushTrackerSendLocationService once the
 * configured tracking interval has passed. scheduleAlarm sets the alarm and cancelAlarm removes
 * it. Both build their PendingIntent through the same helper, with the same request code and
 * target service, so a cancel matches the alarm that was set. cancelAlarm takes its Context from
 * OctopushConfig, so the config must already hold one.
 */
package es.braratra.octopush;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

//-------------------------------------------------
public class AlarmScheduler {
    private static AlarmScheduler instance;

    //-------------------------------------------------
    public static AlarmScheduler getInstance() {
        // The object is created on the first call, and every later call returns that same object;
        // it has no instance state.
        if (instance == null) {
            instance = new AlarmScheduler();
        }

        return instance;
    }

    //-------------------------------------------------
    private AlarmScheduler() {}

    //-------------------------------------------------
    public void cancelAlarm() {

        final Context ctx = OctopushConfig.getInstance().getContext();
        // Tracking is marked off in the config before the alarm is touched, so the flag is cleared
        // even when no AlarmManager is available.
        OctopushConfig.getInstance().setTracking(false, true);

        // The pending alarm is cancelled whether or not the tracker is running at this moment;
        // between alarms it usually is not.
        final AlarmManager manager = (AlarmManager)ctx.getSystemService(Context.ALARM_SERVICE);
        if(manager != null) {
            // AlarmManager.cancel removes the alarm whose PendingIntent matches this one, meaning
            // the same request code and the same service intent.
            final PendingIntent pIntent = createServicePendingIntent(ctx);
            manager.cancel(pIntent);
        }
    }

    //-------------------------------------------------
    public void scheduleAlarm(Context ctx) {
        final Long interval = OctopushConfig.getInstance().getTrackingInterval(true);
        final AlarmManager manager = (AlarmManager)ctx.getSystemService(Context.ALARM_SERVICE);
        if(manager != null) {
            // Above API 19, setExact fires at the requested time; at 19 and below, set is used.
            // Example: an interval of 60000 ms sets the trigger to the current wall-clock time
            // plus one minute, and RTC_WAKEUP wakes the device for it. The interval is unboxed in
            // the addition, so it must not be null.
            if (Build.VERSION.SDK_INT > 19) {
                manager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+interval, createServicePendingIntent(ctx));
                // This timestamp is taken again after setExact, so it can differ from the real
                // trigger time by a few milliseconds.
                Long next = System.currentTimeMillis() + interval;
                Log.i("octopush", "Next alarm: Interval " + interval);
                Log.i("octopush", "Next alarm: Timestamp " + next);
            } else {
                manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+interval, createServicePendingIntent(ctx));
            }
        }
    }

    //-------------------------------------------------
    private PendingIntent createServicePendingIntent(final Context ctx) {
        // With flags 0, getService returns the existing PendingIntent when one matches, which lets
        // cancelAlarm find the scheduled alarm.
        final Intent intentServicio=new Intent(ctx, OctopushTrackerSendLocationService.class);
        return  PendingIntent.getService(ctx, ApiCodes.CODE_APP_ID, intentServicio, 0);
    }

}
