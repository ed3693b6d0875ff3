package com.norlavel.sign;

/**
 * Layout IDs of type 0x0C; activity_bg_select is 2131492892 = 0x7F0C001C. Pass them to
 * setContentView or LayoutInflater.inflate; each inflation builds a new view tree.
 */
public final class R$layout {

    public static final int activity_bg_select = 2131492892;

    public static final int activity_buy_channel = 2131492893;

    public static final int activity_coin = 2131492894;

    public static final int activity_coin_log = 2131492895;

    public static final int activity_color_mult_select = 2131492896;

    public static final int activity_deprecated_feature = 2131492897;

    public static final int activity_edit = 2131492898;

    public static final int activity_find_password = 2131492899;

    public static final int activity_first = 2131492900;

    public static final int activity_gift_code_list = 2131492901;

    public static final int activity_giftcode_active = 2131492902;

    public static final int activity_h5 = 2131492903;

    public static final int activity_image_crop = 2131492904;

    public static final int activity_image_preview = 2131492905;

    public static final int activity_image_selector = 2131492906;

    public static final int activity_index = 2131492907;

    public static final int activity_invite_console = 2131492908;

    public static final int activity_local_bg = 2131492909;

    public static final int activity_login = 2131492910;

    /**
     * activity_edit (2131492898), activity_m_edit (2131492911) and activity_mult_edit (2131492914)
     * are three distinct layouts despite the similar names.
     */
    public static final int activity_m_edit = 2131492911;

    public static final int activity_main = 2131492912;

    public static final int activity_meet = 2131492913;

    public static final int activity_mult_edit = 2131492914;

    public static final int activity_mult_vip_buy = 2131492915;

    public static final int activity_newpath_draw = 2131492916;

    public static final int activity_newpath_edit = 2131492917;

    public static final int activity_practice = 2131492918;

    public static final int activity_puzzle = 2131492919;

    public static final int activity_qfeedback = 2131492920;

    public static final int activity_recent_bg = 2131492921;

    public static final int activity_security = 2131492922;

    public static final int activity_setting = 2131492923;

    public static final int activity_share = 2131492924;

    public static final int activity_share_video = 2131492925;

    public static final int activity_sign_detial = 2131492926;

    public static final int activity_sign_order_list = 2131492927;

    public static final int activity_sign_select = 2131492928;

    public static final int activity_sign_style_mult_select = 2131492929;

    public static final int activity_sticker = 2131492930;

    public static final int activity_user_base = 2131492931;

    public static final int activity_user_clean = 2131492932;

    public static final int activity_user_clean_auth = 2131492933;

    public static final int activity_user_coin = 2131492934;

    public static final int activity_user_collect = 2131492935;

    public static final int activity_user_device = 2131492936;

    public static final int activity_v5_bg = 2131492937;

    public static final int activity_video_preview = 2131492938;

    public static final int activity_vip_buy = 2131492939;

    /**
     * add_text_dialog does not start with dialog_, so it sorts by its full name, between
     * activity_vip_buy and color_picker_item_list.
     */
    public static final int add_text_dialog = 2131492940;

    public static final int color_picker_item_list = 2131492941;

    /**
     * crop__activity_crop, crop_image_activity and crop_image_view are three separate layouts
     * (2131492942 to 2131492944).
     */
    public static final int crop__activity_crop = 2131492942;

    public static final int crop_image_activity = 2131492943;

    public static final int crop_image_view = 2131492944;

    /**
     * The dialog_ layouts run from 2131492961 to 2131492998. They share one ID space with activity
     * and item layouts, so nothing in the number marks a layout as a dialog.
     */
    public static final int dialog_activate_invite_code = 2131492961;

    public static final int dialog_agreenment = 2131492962;

    public static final int dialog_anim_sign_with_use_btn = 2131492963;

    public static final int dialog_bottom_color = 2131492964;

    public static final int dialog_bottom_drawer_color = 2131492965;

    public static final int dialog_bottom_edit_bg = 2131492966;

    public static final int dialog_bottom_edit_border = 2131492967;

    public static final int dialog_bottom_edit_filter = 2131492968;

    public static final int dialog_bottom_edit_hand = 2131492969;

    public static final int dialog_bottom_edit_image_border = 2131492970;

    public static final int dialog_bottom_edit_size = 2131492971;

    public static final int dialog_bottom_edit_sticker = 2131492972;

    public static final int dialog_bottom_practice_color = 2131492973;

    public static final int dialog_circle_progress = 2131492974;

    public static final int dialog_digg = 2131492975;

    public static final int dialog_digg_invite = 2131492976;

    public static final int dialog_export_alert_view = 2131492977;

    public static final int dialog_import_guide = 2131492978;

    public static final int dialog_line_width = 2131492979;

    public static final int dialog_local_sign_import = 2131492980;

    public static final int dialog_meet = 2131492981;

    public static final int dialog_mult_edit_setting = 2131492982;

    public static final int dialog_mult_sign_confirm = 2131492983;

    public static final int dialog_practice_brush_fragment = 2131492984;

    public static final int dialog_ring_progress = 2131492985;

    public static final int dialog_share_default = 2131492986;

    public static final int dialog_static_sign_commit = 2131492987;

    public static final int dialog_static_sign_with_use_btn = 2131492988;

    public static final int dialog_style_mult_name = 2131492989;

    public static final int dialog_style_name_bottom_sheet = 2131492990;

    public static final int dialog_system_alert_view = 2131492991;

    public static final int dialog_system_list_view = 2131492992;

    public static final int dialog_system_progress_view = 2131492993;

    public static final int dialog_user_info = 2131492994;

    public static final int dialog_verify_code = 2131492995;

    public static final int dialog_vip_buy_bottom_sheet = 2131492996;

    public static final int dialog_web = 2131492997;

    public static final int dialog_withdraw_confirm = 2131492998;

    public static final int draw_header = 2131492999;

    public static final int fragment_bg_set = 2131493000;

    public static final int fragment_brush_setting = 2131493001;

    public static final int fragment_edit_bg_color = 2131493002;

    public static final int fragment_edit_brush = 2131493003;

    public static final int fragment_edit_sign_style_effect = 2131493004;

    public static final int fragment_hand_setting = 2131493005;

    public static final int fragment_input_editor_text = 2131493006;

    public static final int fragment_main = 2131493007;

    public static final int fragment_normal_setting = 2131493008;

    public static final int fragment_normalmap_setting = 2131493009;

    public static final int fragment_pen_point_setting = 2131493010;

    public static final int fragment_shadow_setting = 2131493011;

    public static final int fragment_sign_type = 2131493012;

    public static final int fragment_sticker = 2131493013;

    public static final int fragment_sticker_set = 2131493014;

    public static final int fragment_template = 2131493015;

    public static final int fragment_v5_bg = 2131493016;

    public static final int fragment_withdraw_list = 2131493017;

    public static final int item_bg = 2131493018;

    public static final int item_bg_mult_selected = 2131493019;

    public static final int item_bg_set = 2131493020;

    public static final int item_bottom_bg_header = 2131493021;

    public static final int item_bottom_brush = 2131493022;

    public static final int item_bottom_color = 2131493023;

    public static final int item_bottom_hand = 2131493024;

    public static final int item_bottom_image_border = 2131493025;

    public static final int item_bottom_sticker = 2131493026;

    public static final int item_bottom_sticker_header = 2131493027;

    public static final int item_coin_log = 2131493028;

    public static final int item_deprecated_feature_list = 2131493029;

    public static final int item_dialog_album_items_easy_photos = 2131493030;

    public static final int item_email_auto_complete = 2131493031;

    public static final int item_giftcode = 2131493032;

    public static final int item_invite_log = 2131493033;

    public static final int item_main_sign_view = 2131493034;

    public static final int item_puzzle_selector_easy_photos = 2131493035;

    public static final int item_puzzle_selector_preview_easy_photos = 2131493036;

    public static final int item_recent_bg = 2131493037;

    public static final int item_sample_list = 2131493038;

    public static final int item_shop_good = 2131493039;

    public static final int item_sign_mult_selected = 2131493040;

    public static final int item_sign_select = 2131493041;

    public static final int item_sign_select_history = 2131493042;

    public static final int item_static_sign_select = 2131493043;

    public static final int item_sticker = 2131493044;

    public static final int item_system_list_dialog = 2131493045;

    public static final int item_template_list = 2131493046;

    public static final int item_user_coin = 2131493047;

    public static final int item_user_vip = 2131493048;

    public static final int item_v5_bg = 2131493049;

    public static final int item_works_list = 2131493050;

    public static final int layout_custom_toast = 2131493051;

    public static final int layout_debug_view = 2131493052;

    public static final int layout_edit_handle_horizontal_view = 2131493053;

    public static final int layout_load_progress = 2131493054;

    public static final int layout_mult_name_tag = 2131493055;

    public static final int layout_practice_sign_demo = 2131493056;

    public static final int layout_status_bar = 2131493057;

    public static final int layout_toolbar = 2131493058;

    public static final int layout_toolbar_accent = 2131493059;

    public static final int layout_toolbar_practice = 2131493060;

    /**
     * popup_draw_more is 2131493110, far above layout_toolbar_practice (2131493060). The values in
     * this class are not one dense range, so do not loop over them.
     */
    public static final int popup_draw_more = 2131493110;

    public static final int popup_edit_more = 2131493111;

    public static final int popup_puzzle_menu = 2131493112;

    /**
     * Private; only the static fields are meant for use.
     */
    private R$layout() {}
}
