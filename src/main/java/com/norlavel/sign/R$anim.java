package com.norlavel.sign;

/**
 * Animation resource IDs. 2130771980 is 0x7F01000C: entry 12 of type 0x01 in the app package 0x7F.
 * Pass them to calls such as overridePendingTransition; the number is not the animation.
 */
public final class R$anim {

    public static final int activity_finish_bottom = 2130771980;

    public static final int dialog_in = 2130771997;

    public static final int dialog_out = 2130771998;

    private R$anim() {}
}
