/*
 * On each click, fills two views: the result view gets Java source that posts a notification, and
 * the manifest view gets the POST_NOTIFICATIONS permission line. The generated code creates the
 * channel only on Android O and later, and uses the channel id as both its id and its name. A tap
 * on the notification opens the typed activity through a PendingIntent.
 */
package app.core;

import android.view.View;
import android.widget.RadioButton;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The converter button: code that posts a notification with the typed channel, title and message,
 * opening the typed activity when tapped; the permission it needs goes to the manifest view.
 */
public class ConverterClickListener7 implements View.OnClickListener {

	private final NotificationJavaMakerActivity activity;

	public ConverterClickListener7(NotificationJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		RadioButton base64 = NotificationJavaMakerActivity.getCkbBase64(activity);
		RadioButton bytes = NotificationJavaMakerActivity.getCkbByte(activity);
		// Channel id, message and title go through MakerHelper.literal, but the activity name is
		// inserted raw before .class, so it must be a class name the generated code can resolve.
		// The message is kept in a local so that it feeds both setContentText and the BigTextStyle
		// body. FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and later.
		// notify always uses id 1, so running the generated code again replaces the earlier
		// notification instead of adding a second one.
		NotificationJavaMakerActivity.getResult(activity).setText(MakerHelper.imports("android.app.NotificationChannel",
				"android.app.NotificationManager", "android.app.PendingIntent", "android.content.Context",
				"android.content.Intent", "android.os.Build", "androidx.core.app.NotificationCompat")
				+ "String channelId = " + MakerHelper.literal(NotificationJavaMakerActivity.getIdEdt(activity), base64, bytes) + ";\n"
				+ "String message = " + MakerHelper.literal(NotificationJavaMakerActivity.getMessage(activity), base64, bytes) + ";\n"
				+ "Intent intent = new Intent(this, " + NotificationJavaMakerActivity.getActivityEdt(activity).getText().toString() + ".class);\n"
				+ "intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);\n"
				+ "PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);\n"
				+ "NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);\n"
				+ "if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {\n"
				+ "    manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));\n"
				+ "}\n"
				+ "NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)\n"
				+ "        .setSmallIcon(R.mipmap.ic_launcher)\n"
				+ "        .setContentTitle(" + MakerHelper.literal(NotificationJavaMakerActivity.getTitleEdit(activity), base64, bytes) + ")\n"
				+ "        .setContentText(message)\n"
				+ "        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))\n"
				+ "        .setContentIntent(pendingIntent)\n"
				+ "        .setAutoCancel(true);\n"
				+ "manager.notify(1, builder.build());");
		// A fixed line that does not depend on any input.
		NotificationJavaMakerActivity.getCodeAndroidManifest(activity).setText(
				"<uses-permission android:name=\"android.permission.POST_NOTIFICATIONS\" />");
	}
}
