/*
 * Lets the subclass turn the monitor app's broadcast into text, level and icon through
 * prepareData, then posts them as one ongoing notification. The icon is drawn at that level, and
 * the text is formatData applied to the level. The three fields carry data from prepareData to
 * onReceive, so prepareData must set them before anything is posted.
 */
package ccc71.at.icons;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Turns the monitor app's broadcast into the icon pack's one status-bar notification:
 * the subclass prepares text, level and icon, and formats the level back into an amount.
 */
public abstract class notification extends BroadcastReceiver {
	private static final String CHANNEL = "icons";
	private static final int NOTIFICATION_ID = 1;

	protected String text;
	protected int level;
	protected int icon;

	protected abstract void prepareData(Context ctx, Intent intent, boolean redraw);

	protected abstract String formatData(Context ctx, int percent);

	@Override
	public void onReceive(Context ctx, Intent intent) {
		prepareData(ctx, intent, false);

		NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = ctx.getApplicationInfo().loadLabel(ctx.getPackageManager());
			// Channels exist from Android 8.0 on; this one is named after the app label.
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, name, NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(ctx, CHANNEL);
		} else
			builder = new Notification.Builder(ctx);

		builder.setSmallIcon(icon, level)
				.setContentTitle(text)
				.setContentText(formatData(ctx, level))
				.setOngoing(true);
		// A fixed id makes each broadcast replace the previous notification instead of adding
		// another.
		manager.notify(NOTIFICATION_ID, builder.build());
	}
}
