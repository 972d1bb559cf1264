/*
 * Posts and updates an ongoing notification with actions that show or hide an overlay or close
 * everything, and receives those actions as broadcasts. showNotification posts only while
 * NotificationPrefs is enabled, and each action carries a command number that onReceive switches
 * on to update the preference, the overlay and the notification. After handling any broadcast,
 * onReceive sends a title-update broadcast.
 */
package pcx.tool.plus;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.List;

import core.NotificationPrefs;
import app.core.OverlayNotice;

public class NotificationActionReceiver extends BroadcastReceiver {

    private static final int COMMAND_DISABLE = 0;
    private static final int COMMAND_ENABLE = 1;
    private static final int COMMAND_CLOSE = 2;

    /**
     * Builds the notification under id 1, the same id cancelNotification removes, so a repost
     * replaces the earlier one. While disabled is false it is ongoing and offers "hide". While
     * disabled is true it can be swiped away and offers "show". Close is always offered.
     */
    public static void showNotification(Context context, boolean disabled) {
        if (!NotificationPrefs.isEnabled(context)) return;

        Intent mainIntent = new Intent(context, MainActivity.class);
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(context, 0, mainIntent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        builder.setContentTitle(context.getString(R.string.app_name_with_version, context.getString(R.string.app_name)))
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setContentText(context.getString(R.string.notification_message))
                .setColor(context.getColor(test.pcx.fn4.R.color.colorPrimary))
                .setVisibility(Notification.VISIBILITY_SECRET)
                .setOngoing(!disabled);

        if (disabled)
            builder.addAction(test.pcx.fn4.R.drawable.ic_stat_notify_report, context.getString(R.string.notification_action_show_overlay), createActionIntent(context, COMMAND_ENABLE));
        else
            builder.addAction(test.pcx.fn4.R.drawable.ic_stat_notify_hide_id, context.getString(R.string.notification_action_hide_overlay), createActionIntent(context, COMMAND_DISABLE));

        builder.addAction(test.pcx.fn4.R.drawable.ic_stat_notify_close, context.getString(R.string.notification_action_close), createActionIntent(context, COMMAND_CLOSE))
                .setContentIntent(notificationPendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, builder.build());
    }

    public static void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
    }

    /**
     * Uses the command as the request code, so each command gets its own PendingIntent. Intents
     * that differ only in extras would otherwise match, and the later one would reuse the earlier
     * one's extras. setPackage limits delivery to this app.
     */
    public static PendingIntent createActionIntent(Context context, int command) {
        Intent intent = new Intent("pcx.tool.plus.ACTION_NOTIFICATION_RECEIVER");
        intent.setPackage(context.getPackageName());
        intent.putExtra("command", command);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        return PendingIntent.getBroadcast(context, command, intent, flags);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives -1, which matches no case, so only the title broadcast below is
        // sent.
        int command = intent.getIntExtra("command", -1);

        switch (command) {
            case COMMAND_ENABLE:
                // Enabled first: showNotification posts nothing while the preference is off.
                NotificationPrefs.setEnabled(context, true);
                showNotification(context, false);

                // Below API 21, the overlay receives the top task's package and class name joined
                // by a newline, taken from the one most recent task. From API 21 it receives null.
                if (Build.VERSION.SDK_INT < 21) {
                    ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
                    String as = runningTasks.get(0).topActivity.getPackageName() + "\n" + runningTasks.get(0).topActivity.getClassName();
                    OverlayNotice.show(context, as);
                } else {
                    OverlayNotice.show(context,null);
                }

                break;

            case COMMAND_DISABLE:
                // Reposts before the preference is turned off, because showNotification posts
                // nothing once the preference is disabled.
                showNotification(context, true);
                OverlayNotice.hide(context);
                NotificationPrefs.setEnabled(context, false);
                break;

            case COMMAND_CLOSE:
                // Turns the preference off as well as cancelling the notification, so a later
                // showNotification call posts nothing until the preference is enabled again.
                OverlayNotice.hide(context);
                NotificationPrefs.setEnabled(context, false);
                cancelNotification(context);
                break;
        }

        context.sendBroadcast(new Intent("pcx.tool.plus.ACTION.UPDATE_TITLE"));
    }
}
