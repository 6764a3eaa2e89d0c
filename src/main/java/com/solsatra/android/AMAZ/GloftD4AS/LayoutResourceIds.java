/*
 * Holds 37 int constants for layout resources under type byte 0x03, with each entry from 0 through
 * 36 present once. Each name repeats its value, and the class has no methods, so callers only read
 * these numbers.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

/**
 * The values are compile-time constants that javac inlines into the classes that read them, so a
 * changed number takes effect only after those classes are recompiled.
 */
public final class LayoutResourceIds {
	
    // aapt-generated IDs for layout resources
    public static final int LAYOUT_2130903066 = 2130903066;
    public static final int LAYOUT_2130903067 = 2130903067;
    public static final int LAYOUT_2130903068 = 2130903068;
    public static final int LAYOUT_2130903069 = 2130903069;
    public static final int LAYOUT_2130903070 = 2130903070;
    public static final int LAYOUT_2130903071 = 2130903071;
    public static final int LAYOUT_2130903072 = 2130903072;
    public static final int LAYOUT_2130903073 = 2130903073;
    public static final int LAYOUT_2130903074 = 2130903074;
    public static final int LAYOUT_2130903075 = 2130903075;
    public static final int LAYOUT_2130903076 = 2130903076;
    /**
     * Entry 0, 0x7F030000, the lowest value; from here the values climb by one to entry 25 at the
     * end of the class.
     */
    public static final int LAYOUT_2130903040 = 2130903040;
    public static final int LAYOUT_2130903041 = 2130903041;
    public static final int LAYOUT_2130903042 = 2130903042;
    public static final int LAYOUT_2130903043 = 2130903043;
    public static final int LAYOUT_2130903044 = 2130903044;
    public static final int LAYOUT_2130903045 = 2130903045;
    public static final int LAYOUT_2130903046 = 2130903046;
    public static final int LAYOUT_2130903047 = 2130903047;
    public static final int LAYOUT_2130903048 = 2130903048;
    public static final int LAYOUT_2130903049 = 2130903049;
    public static final int LAYOUT_2130903050 = 2130903050;
    public static final int LAYOUT_2130903051 = 2130903051;
    public static final int LAYOUT_2130903052 = 2130903052;
    public static final int LAYOUT_2130903053 = 2130903053;
    public static final int LAYOUT_2130903054 = 2130903054;
    public static final int LAYOUT_2130903055 = 2130903055;
    public static final int LAYOUT_2130903056 = 2130903056;
    public static final int LAYOUT_2130903057 = 2130903057;
    public static final int LAYOUT_2130903058 = 2130903058;
    public static final int LAYOUT_2130903059 = 2130903059;
    public static final int LAYOUT_2130903060 = 2130903060;
    public static final int LAYOUT_2130903061 = 2130903061;
    public static final int LAYOUT_2130903062 = 2130903062;
    public static final int LAYOUT_2130903063 = 2130903063;
    public static final int LAYOUT_2130903064 = 2130903064;
    /**
     * Entry 25, 0x7F030019, is one below entry 26 at the top of the class, so no index from 0 to
     * 36 is skipped.
     */
    public static final int LAYOUT_2130903065 = 2130903065;
	
}
