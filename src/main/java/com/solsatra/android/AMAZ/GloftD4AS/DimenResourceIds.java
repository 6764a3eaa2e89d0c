/*
 * Holds six int constants for dimension resources, each named after its own value: entries 0 to 5
 * of type 0x09, declared out of numeric order.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

public final class DimenResourceIds {
	
    // aapt-generated IDs for dimen resources
    public static final int DIMEN_2131296256 = 2131296256;
    public static final int DIMEN_2131296257 = 2131296257;
    public static final int DIMEN_2131296258 = 2131296258;
    public static final int DIMEN_2131296261 = 2131296261;
    public static final int DIMEN_2131296259 = 2131296259;
    public static final int DIMEN_2131296260 = 2131296260;
	
}
