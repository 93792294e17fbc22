package ccc71.utils;

public class ccc71_strings {
	/**
	 * An amount of memory given in MB, as "512 MB" below 1 GB and "4.9 GB" from there on.
	 */
	public static String getAdvancedMb(int mb) {
		if (mb < 1024)
			return mb + " MB";
		return String.format("%.1f GB", mb / 1024f);
	}
}
