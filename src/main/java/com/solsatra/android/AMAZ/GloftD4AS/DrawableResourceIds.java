/*
 * Holds 144 int constants for drawable resources, one for each entry index from 0 through 143
 * under package byte 0x7F and type byte 0x02. Each field name repeats its value, so a value can
 * only change together with its name. The class has no methods or state, so callers just read the
 * constants. The declarations come in blocks that do not follow numeric order, and that order has
 * no effect.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

/**
 * Being final only stops subclassing. Every field is a compile-time constant, so javac copies each
 * value into the classes that read it, and an edit here reaches a caller only once that caller is
 * recompiled.
 */
public final class DrawableResourceIds {
	
    // aapt-generated IDs for drawable resources
	 
    public static final int DRAWABLE_2130837529 = 2130837529;
	public static final int DRAWABLE_2130837530 = 2130837530;
    public static final int DRAWABLE_2130837531 = 2130837531;
    public static final int DRAWABLE_2130837532 = 2130837532;
    public static final int DRAWABLE_2130837533 = 2130837533;
    public static final int DRAWABLE_2130837534 = 2130837534;
    public static final int DRAWABLE_2130837535 = 2130837535;
    public static final int DRAWABLE_2130837536 = 2130837536;
    public static final int DRAWABLE_2130837537 = 2130837537;
    public static final int DRAWABLE_2130837538 = 2130837538;
    public static final int DRAWABLE_2130837539 = 2130837539;
    public static final int DRAWABLE_2130837540 = 2130837540;
    public static final int DRAWABLE_2130837541 = 2130837541;
    public static final int DRAWABLE_2130837542 = 2130837542;
    public static final int DRAWABLE_2130837543 = 2130837543;
    public static final int DRAWABLE_2130837544 = 2130837544;
    public static final int DRAWABLE_2130837545 = 2130837545;
    public static final int DRAWABLE_2130837546 = 2130837546;
    public static final int DRAWABLE_2130837547 = 2130837547;
    public static final int DRAWABLE_2130837548 = 2130837548;
    public static final int DRAWABLE_2130837549 = 2130837549;
    public static final int DRAWABLE_2130837550 = 2130837550;
    public static final int DRAWABLE_2130837551 = 2130837551;
    public static final int DRAWABLE_2130837552 = 2130837552;
    public static final int DRAWABLE_2130837553 = 2130837553;
    public static final int DRAWABLE_2130837554 = 2130837554;
    /**
     * Entry 0, 0x7F020000, is the lowest value in the class; its low 16 bits are zero, so every
     * other drawable here equals 2130837504 plus its entry index.
     */
    public static final int DRAWABLE_2130837504 = 2130837504;
    /**
     * The next block jumps to entry 77 (0x7F02004D) and climbs by one to entry 102 at 2130837606
     * (0x7F020066), leaving entries 51 to 76 for the block after it.
     */
    public static final int DRAWABLE_2130837581 = 2130837581;
    public static final int DRAWABLE_2130837582 = 2130837582;
    public static final int DRAWABLE_2130837583 = 2130837583;
    public static final int DRAWABLE_2130837584 = 2130837584;
    public static final int DRAWABLE_2130837585 = 2130837585;
    public static final int DRAWABLE_2130837586 = 2130837586;
    public static final int DRAWABLE_2130837587 = 2130837587;
    public static final int DRAWABLE_2130837588 = 2130837588;
    public static final int DRAWABLE_2130837589 = 2130837589;
    public static final int DRAWABLE_2130837590 = 2130837590;
    public static final int DRAWABLE_2130837591 = 2130837591;
    public static final int DRAWABLE_2130837592 = 2130837592;
    public static final int DRAWABLE_2130837593 = 2130837593;
    public static final int DRAWABLE_2130837594 = 2130837594;
    public static final int DRAWABLE_2130837595 = 2130837595;
    public static final int DRAWABLE_2130837596 = 2130837596;
    public static final int DRAWABLE_2130837597 = 2130837597;
    public static final int DRAWABLE_2130837598 = 2130837598;
    public static final int DRAWABLE_2130837599 = 2130837599;
    public static final int DRAWABLE_2130837600 = 2130837600;
    public static final int DRAWABLE_2130837601 = 2130837601;
    public static final int DRAWABLE_2130837602 = 2130837602;
    public static final int DRAWABLE_2130837603 = 2130837603;
    public static final int DRAWABLE_2130837604 = 2130837604;
    public static final int DRAWABLE_2130837605 = 2130837605;
    public static final int DRAWABLE_2130837606 = 2130837606;
    /**
     * Entries 51 (0x7F020033) to 76 (0x7F02004C). 2130837555 minus the base 2130837504 is 51,
     * which fills the gap left above between entry 50 and entry 77.
     */
    public static final int DRAWABLE_2130837555 = 2130837555;
    public static final int DRAWABLE_2130837556 = 2130837556;
    public static final int DRAWABLE_2130837557 = 2130837557;
    public static final int DRAWABLE_2130837558 = 2130837558;
    public static final int DRAWABLE_2130837559 = 2130837559;
    public static final int DRAWABLE_2130837560 = 2130837560;
    public static final int DRAWABLE_2130837561 = 2130837561;
    public static final int DRAWABLE_2130837562 = 2130837562;
    public static final int DRAWABLE_2130837563 = 2130837563;
    public static final int DRAWABLE_2130837564 = 2130837564;
    public static final int DRAWABLE_2130837565 = 2130837565;
    public static final int DRAWABLE_2130837566 = 2130837566;
    public static final int DRAWABLE_2130837567 = 2130837567;
    public static final int DRAWABLE_2130837568 = 2130837568;
    public static final int DRAWABLE_2130837569 = 2130837569;
    public static final int DRAWABLE_2130837570 = 2130837570;
    public static final int DRAWABLE_2130837571 = 2130837571;
    public static final int DRAWABLE_2130837572 = 2130837572;
    public static final int DRAWABLE_2130837573 = 2130837573;
    public static final int DRAWABLE_2130837574 = 2130837574;
    public static final int DRAWABLE_2130837575 = 2130837575;
    public static final int DRAWABLE_2130837576 = 2130837576;
    public static final int DRAWABLE_2130837577 = 2130837577;
    public static final int DRAWABLE_2130837578 = 2130837578;
    public static final int DRAWABLE_2130837579 = 2130837579;
    public static final int DRAWABLE_2130837580 = 2130837580;
    /**
     * Entry 1, 0x7F020001, which, like entry 0, stands alone between two blocks.
     */
    public static final int DRAWABLE_2130837505 = 2130837505;
    /**
     * Entries 129 (0x7F020081) to 142 (0x7F02008E): fourteen values, fewer than the 26 in each
     * block around them.
     */
    public static final int DRAWABLE_2130837633 = 2130837633;
    public static final int DRAWABLE_2130837634 = 2130837634;
    public static final int DRAWABLE_2130837635 = 2130837635;
    public static final int DRAWABLE_2130837636 = 2130837636;
    public static final int DRAWABLE_2130837637 = 2130837637;
    public static final int DRAWABLE_2130837638 = 2130837638;
    public static final int DRAWABLE_2130837639 = 2130837639;
    public static final int DRAWABLE_2130837640 = 2130837640;
    public static final int DRAWABLE_2130837641 = 2130837641;
    public static final int DRAWABLE_2130837642 = 2130837642;
    public static final int DRAWABLE_2130837643 = 2130837643;
    public static final int DRAWABLE_2130837644 = 2130837644;
    public static final int DRAWABLE_2130837645 = 2130837645;
    public static final int DRAWABLE_2130837646 = 2130837646;
    /**
     * Entries 103 (0x7F020067) to 128 (0x7F020080), which close the gap between the block for 77
     * to 102 and the block for 129 to 142.
     */
    public static final int DRAWABLE_2130837607 = 2130837607;
    public static final int DRAWABLE_2130837608 = 2130837608;
    public static final int DRAWABLE_2130837609 = 2130837609;
    public static final int DRAWABLE_2130837610 = 2130837610;
    public static final int DRAWABLE_2130837611 = 2130837611;
    public static final int DRAWABLE_2130837612 = 2130837612;
    public static final int DRAWABLE_2130837613 = 2130837613;
    public static final int DRAWABLE_2130837614 = 2130837614;
    public static final int DRAWABLE_2130837615 = 2130837615;
    public static final int DRAWABLE_2130837616 = 2130837616;
    public static final int DRAWABLE_2130837617 = 2130837617;
    public static final int DRAWABLE_2130837618 = 2130837618;
    public static final int DRAWABLE_2130837619 = 2130837619;
    public static final int DRAWABLE_2130837620 = 2130837620;
    public static final int DRAWABLE_2130837621 = 2130837621;
    public static final int DRAWABLE_2130837622 = 2130837622;
    public static final int DRAWABLE_2130837623 = 2130837623;
    public static final int DRAWABLE_2130837624 = 2130837624;
    public static final int DRAWABLE_2130837625 = 2130837625;
    public static final int DRAWABLE_2130837626 = 2130837626;
    public static final int DRAWABLE_2130837627 = 2130837627;
    public static final int DRAWABLE_2130837628 = 2130837628;
    public static final int DRAWABLE_2130837629 = 2130837629;
    public static final int DRAWABLE_2130837630 = 2130837630;
    public static final int DRAWABLE_2130837631 = 2130837631;
    public static final int DRAWABLE_2130837632 = 2130837632;
    /**
     * Entries 2 to 22, 0x7F020002 to 0x7F020016. These continue the low run that entries 0 and 1
     * began, so 2130837506 is base 2130837504 plus 2.
     */
    public static final int DRAWABLE_2130837506 = 2130837506;
    public static final int DRAWABLE_2130837507 = 2130837507;
    public static final int DRAWABLE_2130837508 = 2130837508;
    public static final int DRAWABLE_2130837509 = 2130837509;
    public static final int DRAWABLE_2130837510 = 2130837510;
    public static final int DRAWABLE_2130837511 = 2130837511;
    public static final int DRAWABLE_2130837512 = 2130837512;
    public static final int DRAWABLE_2130837513 = 2130837513;
    public static final int DRAWABLE_2130837514 = 2130837514;
    public static final int DRAWABLE_2130837515 = 2130837515;
    public static final int DRAWABLE_2130837516 = 2130837516;
    public static final int DRAWABLE_2130837517 = 2130837517;
    public static final int DRAWABLE_2130837518 = 2130837518;
    public static final int DRAWABLE_2130837519 = 2130837519;
    public static final int DRAWABLE_2130837520 = 2130837520;
    public static final int DRAWABLE_2130837521 = 2130837521;
    public static final int DRAWABLE_2130837522 = 2130837522;
    public static final int DRAWABLE_2130837523 = 2130837523;
    public static final int DRAWABLE_2130837524 = 2130837524;
    public static final int DRAWABLE_2130837525 = 2130837525;
    public static final int DRAWABLE_2130837526 = 2130837526;
    /**
     * Entry 143, 0x7F02008F, is the highest drawable value, and it sits alone between the run that
     * ends at 22 and the two lines below.
     */
    public static final int DRAWABLE_2130837647 = 2130837647;
    /**
     * Entries 23 and 24 close the last gap. Entry 25 begins the first block, so every index from 0
     * to 143 appears exactly once across the 144 fields.
     */
    public static final int DRAWABLE_2130837527 = 2130837527;
    public static final int DRAWABLE_2130837528 = 2130837528;
	
}
