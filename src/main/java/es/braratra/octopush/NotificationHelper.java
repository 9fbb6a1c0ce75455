package es.braratra.octopush;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows pushes as notifications on the SDK's channel.
 */
public class NotificationHelper {

    private NotificationHelper() {
    }

    /**
     * Shows the push with its text in full when expanded, and largeIcon when there is one. A tap
     * hands the push's data, as extras, to the class given to OctopushSdk.Builder.setServiceClass.
     */
    public static void showByStyle(Context context, Bitmap largeIcon, String template, HashMap<String, String> data, NotificationData notificationData) {
        final Intent intent = new Intent(context, OctopushConfig.getInstance().getServiceClass());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        final int id = notificationData.getPushId().hashCode();
        final PendingIntent tap = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(StringResources.octopush_channel))
                .setSmallIcon(DrawableResources.ic_push)
                .setLargeIcon(largeIcon)
                .setContentTitle(notificationData.getTitle() != null ? notificationData.getTitle() : context.getString(StringResources.octopush_app_name))
                .setContentText(notificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationData.getMessage()))
                .setContentIntent(tap)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
    }
}
