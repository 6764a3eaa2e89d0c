/*
 * Holds fifty-two int constants whose values are 0x7f060000 through 0x7f060033, each used exactly
 * once and listed out of order. Each field's name ends with the decimal form of its own hex value.
 * The class has no methods or state, so callers only read these fields.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

/**
 * Marked final so it cannot be subclassed. Every field is a static final int set to a literal,
 * which makes it a compile-time constant that Java copies into each class that reads it. If a
 * value here changes, every class that uses it must be recompiled, or it keeps the old number.
 */
public final class ResourceIdsLow {
	/**
	 * Worked example of the naming rule: 0x7f06001b is 0x7f060000 (2131099648) plus 0x1b (27),
	 * which gives 2131099675, the digits in the name. If a value is edited, its name no longer
	 * matches it.
	 */
	public static final int resourceId2131099675 = 0x7f06001b;
	public static final int resourceId2131099661 = 0x7f06000d;
	public static final int resourceId2131099678 = 0x7f06001e;
	public static final int resourceId2131099679 = 0x7f06001f;
	public static final int resourceId2131099677 = 0x7f06001d;
	public static final int resourceId2131099662 = 0x7f06000e;
	public static final int resourceId2131099664 = 0x7f060010;
	public static final int resourceId2131099667 = 0x7f060013;
	public static final int resourceId2131099663 = 0x7f06000f;
	public static final int resourceId2131099665 = 0x7f060011;
	public static final int resourceId2131099659 = 0x7f06000b;
	public static final int resourceId2131099666 = 0x7f060012;
	public static final int resourceId2131099680 = 0x7f060020;
	public static final int resourceId2131099681 = 0x7f060021;
	public static final int resourceId2131099682 = 0x7f060022;
	public static final int resourceId2131099683 = 0x7f060023;
	public static final int resourceId2131099684 = 0x7f060024;
	public static final int resourceId2131099692 = 0x7f06002c;
	public static final int resourceId2131099687 = 0x7f060027;
	public static final int resourceId2131099693 = 0x7f06002d;
	public static final int resourceId2131099689 = 0x7f060029;
	public static final int resourceId2131099688 = 0x7f060028;
	public static final int resourceId2131099691 = 0x7f06002b;
	public static final int resourceId2131099694 = 0x7f06002e;
	public static final int resourceId2131099695 = 0x7f06002f;
	public static final int resourceId2131099690 = 0x7f06002a;
	public static final int resourceId2131099697 = 0x7f060031;
	public static final int resourceId2131099685 = 0x7f060025;
	public static final int resourceId2131099686 = 0x7f060026;
	public static final int resourceId2131099696 = 0x7f060030;
	/**
	 * This is the lowest value in the class, 0x7f060000, which is 2131099648 in decimal.
	 */
	public static final int resourceId2131099648 = 0x7f060000;
	public static final int resourceId2131099656 = 0x7f060008;
	public static final int resourceId2131099655 = 0x7f060007;
	public static final int resourceId2131099658 = 0x7f06000a;
	public static final int resourceId2131099657 = 0x7f060009;
	public static final int resourceId2131099653 = 0x7f060005;
	public static final int resourceId2131099654 = 0x7f060006;
	public static final int resourceId2131099651 = 0x7f060003;
	public static final int resourceId2131099650 = 0x7f060002;
	public static final int resourceId2131099649 = 0x7f060001;
	public static final int resourceId2131099652 = 0x7f060004;
	/**
	 * The highest values are 0x7f060032 and 0x7f060033 on the next line. No value between 0x00 and
	 * 0x33 in the low byte is skipped or used twice.
	 */
	public static final int resourceId2131099698 = 0x7f060032;
	public static final int resourceId2131099699 = 0x7f060033;
	public static final int resourceId2131099669 = 0x7f060015;
	public static final int resourceId2131099660 = 0x7f06000c;
	public static final int resourceId2131099672 = 0x7f060018;
	public static final int resourceId2131099671 = 0x7f060017;
	public static final int resourceId2131099668 = 0x7f060014;
	public static final int resourceId2131099670 = 0x7f060016;
	public static final int resourceId2131099673 = 0x7f060019;
	public static final int resourceId2131099676 = 0x7f06001c;
	/**
	 * A value added after this line should not reuse a low byte from 0x00 to 0x33, or two names
	 * would share one id.
	 */
	public static final int resourceId2131099674 = 0x7f06001a;
}
