/*
 * Checks the notification posted for sample broadcasts: title, text, icon entry and icon level,
 * plus the MB/GB formatting behind the amounts.
 */
package ccc71.pmw.icons.memory;

import static ccc71.pmw.icons.memory.MemoryBroadcastExample.iconName;
import static ccc71.pmw.icons.memory.MemoryBroadcastExample.send;
import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ccc71.utils.ccc71_strings;

@RunWith(RobolectricTestRunner.class)
public class MemoryNotificationTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void broadcastPostsThenReplacesTheFreeMemoryNotification() {
		Notification n = send(ctx, 5000, 8000);
		// 5000/1024 = 4.88 shows as "4.9 GB", and 8000/1024 = 7.81 shows as "7.8 GB".
		assertEquals("Free 4.9 GB / 7.8 GB", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("4.8 GB", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("mem_free_level4900", iconName(ctx, n));
		// The level is the free share in percent, cut to a whole number: 5000/8000 = 62.5 gives
		// 62, and 3000/8000 gives 37 below.
		assertEquals(62, n.iconLevel);

		// The id stays the same, so send still finds exactly one notification, now the replaced
		// one.
		n = send(ctx, 3000, 8000);
		assertEquals("mem_free_level2900", iconName(ctx, n));
		assertEquals(37, n.iconLevel);
	}

	@Test
	public void iconLevelStepsBy1000Above10GbAndClamps() {
		// 20 MB is lifted to the lowest icon, 100. 12288 MB gives 12000, and 17408 MB is capped at
		// 16000.
		assertEquals("mem_free_level100", iconName(ctx, send(ctx, 20, 8000)));
		assertEquals("mem_free_level12000", iconName(ctx, send(ctx, 12288, 16384)));
		assertEquals("mem_free_level16000", iconName(ctx, send(ctx, 17408, 20480)));
	}

	@Test
	public void amountsReadInMbBelowOneGbAndGbFromThere() {
		assertEquals("1023 MB", ccc71_strings.getAdvancedMb(1023));
		assertEquals("1.0 GB", ccc71_strings.getAdvancedMb(1024));
	}
}
