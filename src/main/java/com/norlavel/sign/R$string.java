package com.norlavel.sign;

/**
 * String IDs of type 0x11; app_name is 2131820572 = 0x7F11001C. Where text is expected, resolve
 * the ID with getString, since String.valueOf on it yields the digits.
 */
public final class R$string {

    public static final int agreement = 2131820571;

    public static final int app_name = 2131820572;

    public static final int buyed = 2131820576;

    public static final int cancel = 2131820577;

    public static final int coins_order = 2131820583;

    public static final int crop__pick_error = 2131820584;

    public static final int crop__saving = 2131820585;

    public static final int crop__wait = 2131820586;

    public static final int deprecated_feature = 2131820587;

    public static final int digg_or_feedback = 2131820588;

    public static final int element_name_photo = 2131820589;

    public static final int free = 2131820594;

    public static final int go_setting = 2131820595;

    public static final int please_import_local_sign_image = 2131820662;

    public static final int setting = 2131820664;

    public static final int sign_order = 2131820665;

    public static final int you_deny_camera_permission = 2131820672;

    private R$string() {}
}
