/*
 * Builds a memory notification from an intent's free and total values: a label, a percentage
 * level, and a drawable picked by a stepped memory size. The static total saved by prepareData is
 * what formatData later uses to turn a percent back into a size.
 */
package ccc71.pmw.icons.memory;

import android.content.Context;
import android.content.Intent;

import ccc71.at.icons.notification;
import ccc71.at.icons.preferences;
import ccc71.utils.ccc71_strings;

public class pmw_notification extends notification {
	/**
	 * Static, so it is shared by every instance; it stays zero until prepareData first runs.
	 */
	static int total = 0;
	@Override
	protected void prepareData(Context ctx, Intent intent, boolean redraw) {
		// Missing extras default to 1, which keeps the divisions below from dividing by an absent
		// total.
		int free = intent.getIntExtra("mem_free", 1);
		total = intent.getIntExtra("mem_total", 1);
			
		// Variant 1 or lower shows free memory; any higher variant shows used memory.
		boolean as_free = (preferences.getVariant(ctx) <= 1);

		if (as_free) {
			text = ctx.getString(R.string.memory_free) + " "
					+ ccc71_strings.getAdvancedMb(free) + " / "
					+ ccc71_strings.getAdvancedMb(total);
			// Integer division truncates: free 512 of total 2048 gives 25.
			level = (free * 100) / total;
		} else {
			text = ctx.getString(R.string.memory_used) + " "
					+ ccc71_strings.getAdvancedMb(total - free) + " / "
					+ ccc71_strings.getAdvancedMb(total);
			level = 100 * (total - free) / total;
		}

		// From here free holds whichever amount is displayed, so the icon matches the text.
		if (!as_free)
			free = total - free;

		// icon step: 100 below 10240, 1000 above, clamped to 100..16000
		int icon_level;
		// Example: free 5000 gives 100 * 49 = 4900; free 12288 gives 1000 * 12 = 12000; free 17408
		// rounds to 17, giving 17000, clamped to 16000.
		if (free > 10240) {
			icon_level = 1000 * Math.round(free / 1024.0f);
		} else
			icon_level = 100 * Math.round(free / 102.4f);

		if (icon_level < 100)
			icon_level = 100;

		if (icon_level > 16000)
			icon_level = 16000;

		// getIdentifier returns 0 when no drawable has this name, which triggers the default icon.
		String icon_name = preferences.getVariantPrefix(ctx) + "_level" + icon_level;
		icon = ctx.getResources().getIdentifier(icon_name, "drawable",
				ctx.getPackageName());
		if (icon == 0) { // fallback
			icon = preferences.getVariantDefaultIcon(ctx);
		}
	}

	@Override
	protected String formatData(Context ctx, int percent) {
		if (total != 0)
			return ccc71_strings.getAdvancedMb(percent * total / 100);
		return percent + "%";
	}
}
