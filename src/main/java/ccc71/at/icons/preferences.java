/*
 * Settings screen built from the preferences XML, with static helpers that read the stored variant
 * and map it to a drawable name prefix and a default icon.
 */
package ccc71.at.icons;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import ccc71.pmw.icons.memory.R;

/**
 * The icon pack's settings screen: the icon variant, free memory (1) or used memory (2).
 */
public class preferences extends PreferenceActivity {
	private static final String VARIANT = "variant";
	private static final String VARIANT_FREE = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}

	public static int getVariant(Context ctx) {
		// The list stores the variant as a string, with "1" as the default.
		return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(ctx).getString(VARIANT, VARIANT_FREE));
	}

	public static String getVariantPrefix(Context ctx) {
		// Any value of 1 or less, including 0 or a negative number, picks free memory.
		return getVariant(ctx) <= 1 ? "mem_free" : "mem_used";
	}

	public static int getVariantDefaultIcon(Context ctx) {
		return getVariant(ctx) <= 1 ? R.drawable.mem_free : R.drawable.mem_used;
	}
}
