package com.norlavel.sign;

/**
 * Dimension IDs of type 0x07; big_text_size is 2131165267 = 0x7F070053. Read sizes through
 * getDimension or getDimensionPixelSize, never use the ID as a size.
 */
public final class R$dimen {

    public static final int big_text_size = 2131165267;

    public static final int card_radius_size = 2131165268;

    public static final int edit_bottom_menu_width = 2131165331;

    public static final int meet_day_cicle_size = 2131165380;

    public static final int middle_text_size = 2131165381;

    public static final int smail_text_size = 2131165593;

    public static final int status_bar_height = 2131165594;

    public static final int tiny_text_size = 2131165607;

    public static final int tiny_text_size_dp = 2131165608;

    private R$dimen() {}
}
