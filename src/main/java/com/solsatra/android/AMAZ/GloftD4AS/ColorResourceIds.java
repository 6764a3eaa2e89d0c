/*
 * Holds five int constants for color resources, each named after its own value: entries 0 to 4 of
 * type 0x05, from 0x7F050000 to 0x7F050004.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

public final class ColorResourceIds {
	
    // aapt-generated IDs for color resources
    public static final int COLOR_2131034112 = 2131034112;
    public static final int COLOR_2131034113 = 2131034113;
    public static final int COLOR_2131034114 = 2131034114;
    public static final int COLOR_2131034115 = 2131034115;
    public static final int COLOR_2131034116 = 2131034116;
	
}
