package com.norlavel.sign;

/**
 * Menu IDs of type 0x0D, starting with crop_menu at 2131558400 = 0x7F0D0000. Inflate them with
 * MenuInflater; the ID is not a Menu.
 */
public final class R$menu {

    public static final int crop_menu = 2131558400;

    public static final int drawer = 2131558401;

    public static final int invite_menu = 2131558402;

    public static final int menu_giftcode_active = 2131558403;

    public static final int menu_giftcode_list = 2131558404;

    public static final int menu_meet = 2131558405;

    public static final int menu_mult_vip = 2131558406;

    public static final int menu_share = 2131558407;

    public static final int menu_sign_select = 2131558408;

    public static final int menu_user_coin = 2131558409;

    public static final int practice_menu = 2131558410;

    private R$menu() {}
}
