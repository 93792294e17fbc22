package ccc71.pmw.icons.memory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the monitor app: sends its memory broadcast with -Dmem_free and -Dmem_total (MB),
 * then prints the notification that the icon pack posted.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryBroadcastExample {
	static final String ACTION = "ccc71.at.icons.MEMORY";

	@Test
	public void sendMemoryBroadcast() {
		Context ctx = RuntimeEnvironment.getApplication();
		Notification n = send(ctx, Integer.getInteger("mem_free", 5000), Integer.getInteger("mem_total", 8000));
		System.out.println("title: " + n.extras.getCharSequence(Notification.EXTRA_TITLE));
		System.out.println("text:  " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
		System.out.println("icon:  " + iconName(ctx, n));
		System.out.println("level: " + n.iconLevel);
	}

	/** Sends the broadcast as the monitor app does; returns the app's one active notification. */
	static Notification send(Context ctx, int free, int total) {
		ctx.sendBroadcast(new Intent(ACTION).setPackage(ctx.getPackageName())
				.putExtra("mem_free", free).putExtra("mem_total", total));
		shadowOf(Looper.getMainLooper()).idle();
		StatusBarNotification[] posted = ctx.getSystemService(NotificationManager.class).getActiveNotifications();
		if (posted.length != 1)
			throw new AssertionError(posted.length + " notifications posted");
		return posted[0].getNotification();
	}

	static String iconName(Context ctx, Notification n) {
		return ctx.getResources().getResourceEntryName(n.getSmallIcon().getResId());
	}
}
