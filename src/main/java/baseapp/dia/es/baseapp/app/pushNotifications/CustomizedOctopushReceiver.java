/*
 * Handles taps on push notifications by opening LoginActivity with one deep-link extra taken from
 * the payload. Keys are checked in a fixed order: banner, campaign, order, then truck_planning.
 * Only the first match is used; its helper starts the activity, and the push id from the parent
 * intent's OCT_IDPUSH extra is then acknowledged with sendAck. A null data map, or one with none
 * of these keys, goes to the default Octopush handling.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import android.content.Context;
import android.content.Intent;

import baseapp.dia.es.baseapp.app.login.LoginActivity;

import es.braratra.octopush.OctopushReceiver;

import java.util.HashMap;

/**
 * Overrides the default Octopush receiver to open the login screen with deep link extras
 * ("banner", "campaign", "order" with "shop_mid", or "truck_planning") taken from the push payload.
 */
public class CustomizedOctopushReceiver extends OctopushReceiver {

    private void startLoginWithBanner(Context context, String bannerId) {
        Intent launchIntent = new Intent(context, LoginActivity.class);
        // The context here may not be an activity, and starting an activity from such a context
        // requires FLAG_ACTIVITY_NEW_TASK.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launchIntent.putExtra("banner", bannerId);
        context.startActivity(launchIntent);
    }

    private void startLoginWithCampaign(Context context, String campaignJson) {
        Intent launchIntent = new Intent(context, LoginActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        launchIntent.putExtra("campaign", campaignJson);
        context.startActivity(launchIntent);
    }

    private void startLoginWithOrder(Context context, String order, String storeId) {
        Intent launchIntent = new Intent(context, LoginActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launchIntent.putExtra("order", order);
        // storeId is null when the payload has an order but no shop_mid; it is passed on as a
        // string extra.
        launchIntent.putExtra("shop_mid", storeId);
        context.startActivity(launchIntent);
    }

    private void startLoginWithTruckPlanning(Context context) {
        Intent launchIntent = new Intent(context, LoginActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Only the key's presence matters, since the extra is always the boolean true whatever
        // value the payload held.
        launchIntent.putExtra("truck_planning", true);
        context.startActivity(launchIntent);
    }

    @Override
    public void onNotificationOpened(Context context, String title, Intent parent, HashMap<String, String> data) {
        if (data != null) {
            String banner = data.get("banner");
            String campaign = data.get("campaign");
            String order = data.get("order");
            String store = data.get("shop_mid");
            String truckPlanning = data.get("truck_planning");

            // Empty banner, campaign or order values count as absent, but truck_planning only
            // needs to be non-null.
            if (banner != null && !banner.isEmpty()) {
                startLoginWithBanner(context, banner);
                // Integer.valueOf throws NumberFormatException if OCT_IDPUSH is missing or not
                // numeric, and by then the activity has already been started.
                sendAck(context, Integer.valueOf(parent.getStringExtra("OCT_IDPUSH")));
                return;
            } else if (campaign != null && !campaign.isEmpty()) {
                startLoginWithCampaign(context, campaign);
                sendAck(context, Integer.valueOf(parent.getStringExtra("OCT_IDPUSH")));
                return;
            } else if (order != null && !order.isEmpty()) {
                startLoginWithOrder(context, order, store);
                sendAck(context, Integer.valueOf(parent.getStringExtra("OCT_IDPUSH")));
                return;
            } else if (truckPlanning != null) {
                startLoginWithTruckPlanning(context);
                sendAck(context, Integer.valueOf(parent.getStringExtra("OCT_IDPUSH")));
                return;
            }
        }

       // Reached only when data is null or no deep-link key matched.
       super.onNotificationOpened(context, title, parent, data);
    }
}
