/*
 * Drives the settings screen like a user and picks a variant from its list dialog. It then checks
 * that the next memory broadcast follows that variant in its title label, measured amount, level
 * and icon set.
 */
package ccc71.pmw.icons.memory;

import static ccc71.pmw.icons.memory.MemoryBroadcastExample.iconName;
import static ccc71.pmw.icons.memory.MemoryBroadcastExample.send;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ccc71.at.icons.preferences;

@RunWith(RobolectricTestRunner.class)
public class VariantPreferencesTest {
	private final preferences screen = Robolectric.buildActivity(preferences.class).setup().get();

	private void choose(int item) {
		// Row 0 is the variant preference, and clicking it opens its choice dialog. Idling the
		// main looper lets the dialog appear, and after the second click it lets the chosen value
		// be saved.
		shadowOf(screen.getListView()).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog.getListView()).performItemClick(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void chosenVariantDecidesLabelLevelAndIcons() {
		assertEquals("Free memory", screen.findPreference("variant").getSummary().toString());

		// Item 1 is used memory: 8000 - 3000 = 5000 MB used gives "4.9 GB", level 62 and the
		// mem_used icons.
		choose(1);
		Notification n = send(screen, 3000, 8000);
		assertEquals("Used 4.9 GB / 7.8 GB", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(62, n.iconLevel);
		assertEquals("mem_used_level4900", iconName(screen, n));

		choose(0);
		n = send(screen, 3000, 8000);
		assertEquals("Free 2.9 GB / 7.8 GB", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(37, n.iconLevel);
		assertEquals("mem_free_level2900", iconName(screen, n));
	}
}
