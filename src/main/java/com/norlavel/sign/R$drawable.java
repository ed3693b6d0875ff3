package com.norlavel.sign;

/**
 * Drawable IDs of type 0x08; bg_activate_invite_code_dialog is 2131230807 = 0x7F080057. Load them
 * with ContextCompat.getDrawable or setImageResource; the int itself is not an image. Each field
 * is a static final compile-time constant, so the classes that use it hold a copy of the number.
 */
public final class R$drawable {

    public static final int bg_activate_invite_code_dialog = 2131230807;

    public static final int bg_agreenment_cancel_btn_selector = 2131230808;

    public static final int bg_agreenment_ok_btn_selector = 2131230809;

    public static final int bg_alipay_btn_selector = 2131230810;

    public static final int bg_anim_tag_shape = 2131230811;

    public static final int bg_border_default = 2131230812;

    public static final int bg_bottom_color_shape = 2131230813;

    public static final int bg_bottom_dialog_handle_shape = 2131230814;

    public static final int bg_bottom_hand_selector = 2131230815;

    public static final int bg_bottom_sticker_shape = 2131230816;

    public static final int bg_card_user_clean_shape = 2131230817;

    public static final int bg_clean_auth_btn_selector = 2131230818;

    public static final int bg_clean_user_btn_selector = 2131230819;

    public static final int bg_color_btn_selector = 2131230820;

    public static final int bg_corner_video_banner = 2131230821;

    public static final int bg_corner_vip_banner = 2131230822;

    public static final int bg_corner_white_dialog = 2131230823;

    public static final int bg_create_staticsign_item_sel = 2131230824;

    public static final int bg_custom_radio_selector = 2131230825;

    public static final int bg_default_btn_selector = 2131230826;

    public static final int bg_default_cancel_btn_selector = 2131230827;

    public static final int bg_dialog_album_items_background_easy_photos = 2131230828;

    public static final int bg_dialog_cancel_btn_selector = 2131230829;

    public static final int bg_dialog_confirm_btn_selector = 2131230830;

    public static final int bg_dialog_confirm_round_btn_selector = 2131230831;

    public static final int bg_dialog_with_corner = 2131230832;

    public static final int bg_digg_cry_btn = 2131230833;

    public static final int bg_digg_smail_btn = 2131230834;

    public static final int bg_draw_header = 2131230835;

    public static final int bg_drawer_user_icon = 2131230836;

    public static final int bg_edit_btn_circle_album_selector = 2131230837;

    public static final int bg_edit_btn_circle_camera_selector = 2131230838;

    public static final int bg_edit_btn_circle_practice_selector = 2131230839;

    public static final int bg_edit_down_btn_selector = 2131230840;

    public static final int bg_edit_effect_check_selector = 2131230841;

    public static final int bg_edit_effect_shadow_type_check_selector = 2131230842;

    public static final int bg_edit_export_video_button_selector = 2131230843;

    public static final int bg_edit_more_button_selector = 2131230844;

    public static final int bg_edit_option_menu_selector = 2131230845;

    public static final int bg_edittext_invite_shape = 2131230846;

    public static final int bg_flat_spinner_item_selector = 2131230847;

    public static final int bg_flat_spinner_shape = 2131230848;

    public static final int bg_giftcard_copy_btn_selector = 2131230849;

    public static final int bg_giftcard_unused_selector = 2131230850;

    public static final int bg_giftcard_used_selector = 2131230851;

    public static final int bg_gradient_down_shape = 2131230852;

    public static final int bg_gradient_up_shape = 2131230853;

    public static final int bg_input_name_btn_selector = 2131230854;

    public static final int bg_input_name_et = 2131230855;

    public static final int bg_local_sign_camera_btn = 2131230856;

    public static final int bg_local_sign_mode = 2131230857;

    public static final int bg_login_username_btn_selector = 2131230858;

    public static final int bg_main_menu_btn_selector = 2131230859;

    public static final int bg_main_menu_pink_shape = 2131230860;

    public static final int bg_main_menu_selector = 2131230861;

    public static final int bg_main_top = 2131230862;

    public static final int bg_meet_dialog_shape = 2131230863;

    public static final int bg_menu_done_easy_photos = 2131230864;

    public static final int bg_mult_edit_type_four = 2131230865;

    public static final int bg_mult_edit_type_three = 2131230866;

    public static final int bg_mult_edit_type_two = 2131230867;

    public static final int bg_mult_name_selector = 2131230868;

    public static final int bg_mult_name_sign_btn_selector = 2131230869;

    public static final int bg_mult_vip_pay_btn_selector = 2131230870;

    public static final int bg_new_tag_shape = 2131230871;

    public static final int bg_popup_shape = 2131230872;

    public static final int bg_practice_brush_shape = 2131230873;

    public static final int bg_practice_brush_vip_shape = 2131230874;

    public static final int bg_rate_btn_selector = 2131230875;

    public static final int bg_ring_progress_shape = 2131230876;

    public static final int bg_share_circle_shape = 2131230877;

    public static final int bg_share_gradient_shape = 2131230878;

    public static final int bg_share_other_shape = 2131230879;

    public static final int bg_share_qq_shape = 2131230880;

    public static final int bg_share_qzone_shape = 2131230881;

    public static final int bg_share_wechat_shape = 2131230882;

    public static final int bg_sign_detial_shape = 2131230883;

    public static final int bg_sign_style_tab_shape = 2131230884;

    public static final int bg_sign_white_black_shape = 2131230885;

    public static final int bg_sub_tab_btn_selector = 2131230886;

    public static final int bg_text_selector = 2131230887;

    public static final int bg_trans_dark_selector = 2131230888;

    public static final int bg_user_info_copy_btn_selector = 2131230889;

    public static final int bg_video_banner_btn_selector = 2131230890;

    public static final int bg_vip_banner_btn_selector = 2131230891;

    public static final int bg_vip_pay_btn_selector = 2131230892;

    public static final int bg_vip_tag_shape = 2131230893;

    public static final int bg_vip_time_selector = 2131230894;

    public static final int bg_wx_pay_btn_selector = 2131230895;

    public static final int border_color_green_btn_selector = 2131230896;

    public static final int border_color_primary_btn_selector = 2131230897;

    /**
     * The crop__ names keep their double underscore. A reference compiles only when it is spelled
     * exactly as declared here.
     */
    public static final int crop__ic_cancel = 2131230907;

    public static final int crop__texture = 2131230908;

    public static final int crop__tile = 2131230909;

    public static final int default_bg = 2131230910;

    public static final int drawable_popup_item_selector = 2131230916;

    public static final int drawable_tab_line_selector = 2131230917;

    public static final int drawer_shadow = 2131230918;

    public static final int ic_action_account_circle_dark = 2131230919;

    public static final int ic_action_editor_mode_edit_dark = 2131230920;

    public static final int ic_action_image_break = 2131230921;

    public static final int ic_action_navigation_refresh = 2131230922;

    public static final int ic_action_qq_white = 2131230923;

    public static final int ic_action_sina_white = 2131230924;

    public static final int ic_action_tencent_wechat = 2131230925;

    public static final int ic_album_item_choose_easy_photos = 2131230926;

    public static final int ic_album_items_name_easy_photos = 2131230927;

    public static final int ic_album_white = 2131230928;

    public static final int ic_alert_error = 2131230929;

    public static final int ic_alipay_pay = 2131230930;

    public static final int ic_alpha_core = 2131230931;

    public static final int ic_anim_control = 2131230932;

    public static final int ic_arrow_back_easy_photos = 2131230933;

    public static final int ic_aspect_ratio = 2131230934;

    public static final int ic_back_icon = 2131230935;

    public static final int ic_baseline_arrow_back_24 = 2131230936;

    public static final int ic_baseline_home = 2131230937;

    public static final int ic_baseline_save = 2131230938;

    public static final int ic_black_white = 2131230939;

    public static final int ic_border_all = 2131230940;

    public static final int ic_border_outer = 2131230941;

    public static final int ic_brush = 2131230942;

    public static final int ic_bubble = 2131230943;

    public static final int ic_camera_dark = 2131230944;

    public static final int ic_camera_white = 2131230945;

    public static final int ic_card_num = 2131230946;

    /**
     * Selector drawables such as ic_circle_meet_btn_selector share one ID space with plain icons.
     * Nothing in the number tells which kind a drawable is.
     */
    public static final int ic_circle_meet_btn_selector = 2131230947;

    public static final int ic_circle_white_btn_selector = 2131230948;

    public static final int ic_circle_yellow_btn_selector = 2131230949;

    public static final int ic_clear = 2131230950;

    public static final int ic_clear_black = 2131230951;

    public static final int ic_close_black_24dp = 2131230953;

    public static final int ic_coin_item_bg = 2131230954;

    public static final int ic_color_lens = 2131230955;

    public static final int ic_color_pick_white = 2131230956;

    public static final int ic_create_sign = 2131230957;

    public static final int ic_crop_original_white_24dp = 2131230958;

    public static final int ic_default = 2131230959;

    public static final int ic_delete = 2131230960;

    public static final int ic_delete_easyy_photos = 2131230961;

    public static final int ic_delete_white_24dp = 2131230962;

    public static final int ic_demo = 2131230963;

    public static final int ic_down = 2131230964;

    public static final int ic_draw = 2131230965;

    public static final int ic_edit = 2131230966;

    public static final int ic_edit_bg = 2131230967;

    public static final int ic_edit_filter = 2131230968;

    public static final int ic_edit_square = 2131230969;

    public static final int ic_edit_sticker = 2131230970;

    public static final int ic_edit_store = 2131230971;

    public static final int ic_edit_text = 2131230972;

    public static final int ic_empty = 2131230973;

    public static final int ic_event = 2131230974;

    public static final int ic_format_align_center = 2131230975;

    public static final int ic_format_align_left = 2131230976;

    public static final int ic_format_align_right = 2131230977;

    public static final int ic_free = 2131230978;

    public static final int ic_gesture = 2131230979;

    public static final int ic_gift_card = 2131230980;

    public static final int ic_giftcard_list = 2131230981;

    public static final int ic_grid_view = 2131230982;

    public static final int ic_help = 2131230983;

    public static final int ic_help_invite = 2131230984;

    public static final int ic_image_dark = 2131230985;

    public static final int ic_image_white = 2131230986;

    public static final int ic_import = 2131230987;

    public static final int ic_local_import_help = 2131230989;

    public static final int ic_log_list = 2131230990;

    public static final int ic_menu = 2131230991;

    public static final int ic_money = 2131230992;

    public static final int ic_more_vert = 2131230993;

    public static final int ic_mult_setting = 2131230998;

    public static final int ic_next_accent = 2131230999;

    public static final int ic_next_dark = 2131231000;

    public static final int ic_normal_pen = 2131231001;

    public static final int ic_num_add = 2131231002;

    public static final int ic_num_sub = 2131231003;

    public static final int ic_payment = 2131231004;

    public static final int ic_pen = 2131231005;

    public static final int ic_pen_width_bg = 2131231006;

    /**
     * ic_play_arrow (2131231007) and ic_play_arrow_white_24dp (2131231008) are separate drawables,
     * so swapping one name for the other changes the image.
     */
    public static final int ic_play_arrow = 2131231007;

    public static final int ic_play_arrow_white_24dp = 2131231008;

    public static final int ic_qq = 2131231009;

    public static final int ic_quick_pen = 2131231010;

    public static final int ic_quick_pen_outline = 2131231011;

    public static final int ic_quick_pen_outline_blur = 2131231012;

    public static final int ic_qzone = 2131231013;

    public static final int ic_redo = 2131231014;

    public static final int ic_replace = 2131231015;

    public static final int ic_restore = 2131231016;

    public static final int ic_round_accent_btn_selector = 2131231017;

    public static final int ic_rounded_corner = 2131231018;

    public static final int ic_rounded_corner_white = 2131231019;

    public static final int ic_save = 2131231020;

    public static final int ic_save_fail = 2131231021;

    public static final int ic_select_cancel = 2131231022;

    public static final int ic_setting = 2131231023;

    public static final int ic_share_white = 2131231024;

    public static final int ic_sina = 2131231025;

    public static final int ic_size_selector = 2131231026;

    public static final int ic_sticker_color_filter = 2131231027;

    public static final int ic_sticker_control = 2131231028;

    public static final int ic_sticker_delete = 2131231029;

    public static final int ic_style_sign = 2131231030;

    public static final int ic_success = 2131231031;

    public static final int ic_super_chinese = 2131231032;

    public static final int ic_super_oil = 2131231033;

    public static final int ic_super_pen = 2131231034;

    public static final int ic_text = 2131231035;

    public static final int ic_text_white = 2131231036;

    public static final int ic_time = 2131231037;

    public static final int ic_toast_bg = 2131231038;

    public static final int ic_touch_app = 2131231039;

    public static final int ic_undo = 2131231040;

    public static final int ic_vcode = 2131231041;

    public static final int ic_vcode_error = 2131231042;

    public static final int ic_vcode_loading = 2131231043;

    public static final int ic_video_play = 2131231044;

    public static final int ic_video_tag = 2131231045;

    public static final int ic_videocam = 2131231046;

    public static final int ic_vip_item_corner = 2131231047;

    public static final int ic_vip_log = 2131231048;

    public static final int ic_vip_primary = 2131231049;

    public static final int ic_vip_white = 2131231050;

    public static final int ic_vip_yellow = 2131231051;

    /**
     * ic_wartermark_end (2131231052) and ic_watermark (2131231053) are separate IDs. The spelling
     * is part of the name and must be used as written.
     */
    public static final int ic_wartermark_end = 2131231052;

    public static final int ic_watermark = 2131231053;

    public static final int ic_wechat = 2131231054;

    public static final int ic_wechat_circle = 2131231055;

    public static final int ic_wx_pay = 2131231056;

    public static final int icon_coner_activity = 2131231057;

    public static final int icon_coner_hot = 2131231058;

    public static final int icon_trans = 2131231059;

    /**
     * import_guide_1 to import_guide_4 are consecutive (2131231060 to 2131231063) and in step
     * order. This holds only because no other drawable name sorts between them, so look each one
     * up by name.
     */
    public static final int import_guide_1 = 2131231060;

    public static final int import_guide_2 = 2131231061;

    public static final int import_guide_3 = 2131231062;

    public static final int import_guide_4 = 2131231063;

    public static final int loading = 2131231064;

    public static final int loading_progress_rotate = 2131231065;

    public static final int login_btn_selector = 2131231066;

    public static final int login_wx_btn_selector = 2131231067;

    public static final int logo_alipay = 2131231068;

    public static final int logo_wechat = 2131231069;

    public static final int play_seekbar_layer = 2131231103;

    public static final int play_seekbar_thumb_n = 2131231104;

    public static final int ripple = 2131231105;

    public static final int safr_ripple_white = 2131231106;

    public static final int shape_activate_et_bg = 2131231107;

    public static final int shape_vip_item_orange = 2131231108;

    public static final int share_other = 2131231109;

    public static final int text_black_accent_selector = 2131231111;

    public static final int text_primary_accent_selector = 2131231112;

    /**
     * The texture_bg_N IDs follow the string order of the names, not N: texture_bg_1 is
     * 2131231113, texture_bg_10 is 2131231114, texture_bg_11 is 2131231115 and texture_bg_2 is
     * 2131231116. texture_bg_1 + (N - 1) gives texture_bg_10 for N = 2.
     */
    public static final int texture_bg_1 = 2131231113;

    public static final int texture_bg_10 = 2131231114;

    public static final int texture_bg_11 = 2131231115;

    public static final int texture_bg_2 = 2131231116;

    public static final int texture_bg_3 = 2131231117;

    public static final int texture_bg_4 = 2131231118;

    public static final int texture_bg_5 = 2131231119;

    public static final int texture_bg_6 = 2131231120;

    public static final int texture_bg_7 = 2131231121;

    public static final int texture_bg_8 = 2131231122;

    /**
     * texture_bg_9 (2131231123) holds the highest ID of the set, because "9" sorts after "11".
     */
    public static final int texture_bg_9 = 2131231123;

    public static final int width_seekbar_thumb_n = 2131231126;

    /**
     * Private; only the static fields are meant for use.
     */
    private R$drawable() {}
}
