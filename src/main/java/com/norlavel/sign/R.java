package com.norlavel.sign;

public final class R {
  private R() {}

    /**
     * Animation resource IDs. 2130968588 is 0x7F04000C: entry 12 of type 0x04 in the app package 0x7F.
     * Pass them to calls such as overridePendingTransition; the number is not the animation.
     */
    public static final class anim {

        public static final int activity_finish_bottom = 2130968588;

        public static final int dialog_in = 2130968605;

        public static final int dialog_out = 2130968606;

        private anim() {}
    }

    /**
     * Array resource IDs. 2130903040 is 0x7F030000, the first entry of type 0x03. The items are read
     * through Resources, not from this number.
     */
    public static final class array {

        public static final int colors = 2130903040;

        public static final int flat_colors_list = 2130903041;

        private array() {}
    }

    /**
     * Attribute IDs of type 0x01 (aapt puts attr first); animation_duration is 2130772022 = 0x7F010036. R$styleable arrays
     * list these same values, and each index constant there is only right while that array matches
     * these IDs.
     */
    public static final class attr {

        public static final int animation_duration = 2130772022;

        /**
         * bg1 to bg4 are consecutive (2130772067 to 2130772070) and fill indices 0 to 3 of
         * R$styleable.TamplateThumbView.
         */
        public static final int bg1 = 2130772067;

        public static final int bg2 = 2130772068;

        public static final int bg3 = 2130772069;

        public static final int bg4 = 2130772070;

        public static final int border = 2130772072;

        public static final int border_color = 2130772076;

        public static final int colorAccentDark = 2130772186;

        public static final int cropAspectRatioX = 2130772251;

        public static final int cropAspectRatioY = 2130772252;

        public static final int cropAutoZoomEnabled = 2130772253;

        public static final int cropBackgroundColor = 2130772254;

        public static final int cropBorderCornerColor = 2130772255;

        public static final int cropBorderCornerLength = 2130772256;

        public static final int cropBorderCornerOffset = 2130772257;

        public static final int cropBorderCornerThickness = 2130772258;

        public static final int cropBorderLineColor = 2130772259;

        public static final int cropBorderLineThickness = 2130772260;

        public static final int cropFixAspectRatio = 2130772261;

        public static final int cropFlipHorizontally = 2130772262;

        public static final int cropFlipVertically = 2130772263;

        public static final int cropGuidelines = 2130772264;

        public static final int cropGuidelinesColor = 2130772265;

        public static final int cropGuidelinesThickness = 2130772266;

        /**
         * cropImageStyle (2130772267) is not in R$styleable.KCropImageView. That array jumps from
         * 2130772266 to 2130772268, so this attribute has no KCropImageView index.
         */
        public static final int cropImageStyle = 2130772267;

        public static final int cropInitialCropWindowPaddingRatio = 2130772268;

        public static final int cropMaxCropResultHeightPX = 2130772269;

        public static final int cropMaxCropResultWidthPX = 2130772270;

        public static final int cropMaxZoom = 2130772271;
        public static final int cropMinCropResultHeightPX = 2130772272;
        public static final int cropMinCropResultWidthPX = 2130772273;
        public static final int cropMinCropWindowHeight = 2130772274;

        public static final int cropMinCropWindowWidth = 2130772275;
        public static final int cropMultiTouchEnabled = 2130772276;
        public static final int cropSaveBitmapToInstanceState = 2130772277;
        public static final int cropScaleType = 2130772278;

        public static final int cropShape = 2130772279;

        public static final int cropShowCropOverlay = 2130772280;
        public static final int cropShowProgressBar = 2130772281;

        public static final int cropSnapRadius = 2130772282;
        public static final int cropTouchRadius = 2130772283;
        public static final int drawableBottomCompat = 2130772323;

        public static final int drawableEndCompat = 2130772324;

        public static final int drawableStartCompat = 2130772328;
        public static final int drawableTopCompat = 2130772331;

        public static final int gifMoviewViewStyle = 2130772427;
        public static final int handle_bar_color = 2130772435;

        public static final int highlightColor = 2130772446;
        public static final int line_color = 2130772593;

        public static final int line_size = 2130772594;
        public static final int max = 2130772641;
        public static final int need_draw_line = 2130772704;

        public static final int need_draw_outer_line = 2130772705;
        public static final int piece_padding = 2130772743;

        /**
         * Declared out of numeric order: radian (2130772774) sits above progress (2130772766). Only
         * the values count; the order of declarations has no meaning.
         */
        public static final int radian = 2130772774;

        public static final int progress = 2130772766;
        public static final int radius = 2130772776;
        public static final int ringColor = 2130772792;
        public static final int ringPadding = 2130772793;
        public static final int ringProgressColor = 2130772794;
        public static final int ringWidth = 2130772795;
        public static final int scale_type_mode = 2130772803;

        public static final int selected_line_color = 2130772815;
        public static final int showCircle = 2130772826;

        public static final int showHandles = 2130772829;
        public static final int showThirds = 2130772833;
        public static final int slantedBackgroundColor = 2130772840;
        public static final int slantedLength = 2130772841;
        public static final int slantedMode = 2130772842;
        public static final int slantedText = 2130772843;
        public static final int slantedTextColor = 2130772844;
        public static final int slantedTextSize = 2130772845;

        public static final int src1 = 2130772864;
        public static final int src2 = 2130772865;

        public static final int src3 = 2130772866;
        public static final int src4 = 2130772867;
        /**
         * This is an attribute ID, unrelated to the R$style class. R$styleable.RingProgressBar reads
         * it at index 6.
         */
        public static final int style = 2130772944;
        public static final int tamplate_border_color = 2130772988;
        public static final int tamplate_border_size = 2130772989;
        public static final int tamplate_size = 2130772990;

        public static final int textColor = 2130773024;
        public static final int textIsShow = 2130773031;
        public static final int textSize = 2130773037;

        private attr() {}
    }

    /**
     * Color resource IDs of type 0x06; white is 2131099998 = 0x7F06015E. An ID is not a color: passed
     * straight to a color setter it would be read as ARGB with alpha 0x7F. Resolve it with Resources
     * or ContextCompat.getColor first.
     */
    public static final class color {

        /**
         * accent is entry 0x19 (2131099673 = 0x7F060019). IDs rise with the name's sort order, never
         * with hue or shade.
         */
        public static final int accent = 2131099673;
        public static final int accent_pressed = 2131099676;
        public static final int bg_user_collect_item_selector = 2131099683;
        public static final int black = 2131099684;
        public static final int black_16p = 2131099685;
        public static final int black_24p = 2131099686;
        public static final int black_50p = 2131099687;
        public static final int black_75p = 2131099688;
        public static final int black_half = 2131099689;
        public static final int black_hover = 2131099690;
        public static final int card_bg = 2131099699;
        /**
         * The _selector entries use the same ID space as plain colors. Whether getColor or
         * getColorStateList fits depends on the resource itself, not on this number.
         */
        public static final int color_edit_effect_shadow_type_text_selector = 2131099705;
        public static final int color_edit_effect_text_selector = 2131099706;
        public static final int color_meet_coin_selector = 2131099707;
        public static final int color_meet_day_text_selector = 2131099708;
        public static final int color_sign_name_tag_selector = 2131099709;
        public static final int color_vip_buy_selector = 2131099710;
        public static final int dark_bg_card_color = 2131099711;
        public static final int dark_divider = 2131099712;
        public static final int dark_text_color = 2131099713;
        public static final int edit_bg_color = 2131099756;
        public static final int empty_text_color = 2131099757;
        public static final int light_bg = 2131099764;
        public static final int light_dark_text_color = 2131099765;
        public static final int main_dark_tab_menu_color = 2131099766;
        public static final int main_menu_icon_color = 2131099767;
        public static final int main_menu_text_color = 2131099768;
        public static final int main_text_color = 2131099769;
        /**
         * Within an md_ family the ID steps by one per declared shade, not per 100: md_amber_300 is
         * 2131099806 and md_amber_500 is 2131099807. Do no shade arithmetic on IDs.
         */
        public static final int md_amber_100 = 2131099804;
        public static final int md_amber_200 = 2131099805;
        public static final int md_amber_300 = 2131099806;
        public static final int md_amber_500 = 2131099807;
        public static final int md_amber_700 = 2131099808;
        public static final int md_amber_900 = 2131099809;
        public static final int md_black_1000 = 2131099810;
        public static final int md_blue_100 = 2131099811;
        public static final int md_blue_200 = 2131099812;
        public static final int md_blue_500 = 2131099813;
        public static final int md_blue_700 = 2131099814;
        public static final int md_blue_900 = 2131099815;
        public static final int md_blue_grey_100 = 2131099816;
        public static final int md_blue_grey_200 = 2131099817;
        public static final int md_blue_grey_500 = 2131099818;
        public static final int md_blue_grey_700 = 2131099819;
        public static final int md_blue_grey_900 = 2131099820;
        public static final int md_brown_100 = 2131099821;
        public static final int md_brown_200 = 2131099822;
        public static final int md_brown_500 = 2131099823;
        public static final int md_brown_700 = 2131099824;
        public static final int md_brown_900 = 2131099825;
        public static final int md_cyan_100 = 2131099826;
        public static final int md_cyan_200 = 2131099827;
        public static final int md_cyan_500 = 2131099828;
        public static final int md_cyan_700 = 2131099829;
        public static final int md_cyan_900 = 2131099830;
        public static final int md_deep_orange_100 = 2131099831;
        public static final int md_deep_orange_200 = 2131099832;
        public static final int md_deep_orange_500 = 2131099833;
        public static final int md_deep_orange_700 = 2131099834;
        public static final int md_deep_orange_900 = 2131099835;
        public static final int md_deep_purple_100 = 2131099836;
        public static final int md_deep_purple_200 = 2131099837;
        public static final int md_deep_purple_500 = 2131099838;
        public static final int md_deep_purple_700 = 2131099839;
        public static final int md_deep_purple_900 = 2131099840;
        public static final int md_green_100 = 2131099841;
        public static final int md_green_200 = 2131099842;
        public static final int md_green_300 = 2131099843;
        public static final int md_green_500 = 2131099844;
        public static final int md_green_700 = 2131099845;
        public static final int md_green_900 = 2131099846;
        public static final int md_grey_100 = 2131099847;
        public static final int md_grey_200 = 2131099848;
        public static final int md_grey_300 = 2131099849;
        public static final int md_grey_500 = 2131099850;
        public static final int md_grey_700 = 2131099851;
        public static final int md_grey_800 = 2131099852;
        public static final int md_grey_900 = 2131099853;
        public static final int md_indigo_100 = 2131099854;
        public static final int md_indigo_200 = 2131099855;
        public static final int md_indigo_500 = 2131099856;
        public static final int md_indigo_700 = 2131099857;
        public static final int md_indigo_900 = 2131099858;
        public static final int md_light_blue_100 = 2131099859;
        public static final int md_light_blue_200 = 2131099860;
        public static final int md_light_blue_500 = 2131099861;
        public static final int md_light_blue_700 = 2131099862;
        public static final int md_light_blue_900 = 2131099863;
        public static final int md_light_green_100 = 2131099864;
        public static final int md_light_green_200 = 2131099865;
        public static final int md_light_green_500 = 2131099866;
        public static final int md_light_green_700 = 2131099867;
        public static final int md_light_green_900 = 2131099868;
        public static final int md_lime_100 = 2131099869;
        public static final int md_lime_200 = 2131099870;
        public static final int md_lime_500 = 2131099871;
        public static final int md_lime_700 = 2131099872;
        public static final int md_lime_900 = 2131099873;
        public static final int md_orange_100 = 2131099874;
        public static final int md_orange_200 = 2131099875;
        public static final int md_orange_400 = 2131099876;
        public static final int md_orange_500 = 2131099877;
        public static final int md_orange_700 = 2131099878;
        public static final int md_orange_900 = 2131099879;
        public static final int md_pink_100 = 2131099880;
        public static final int md_pink_200 = 2131099881;
        public static final int md_pink_500 = 2131099882;
        public static final int md_pink_700 = 2131099883;
        public static final int md_pink_900 = 2131099884;
        public static final int md_purple_100 = 2131099885;
        public static final int md_purple_200 = 2131099886;
        public static final int md_purple_500 = 2131099887;
        public static final int md_purple_700 = 2131099888;
        public static final int md_purple_900 = 2131099889;
        public static final int md_red_100 = 2131099890;
        public static final int md_red_200 = 2131099891;
        public static final int md_red_400 = 2131099892;
        public static final int md_red_500 = 2131099893;
        public static final int md_red_700 = 2131099894;
        public static final int md_red_900 = 2131099895;
        public static final int md_teal_100 = 2131099896;
        public static final int md_teal_200 = 2131099897;
        public static final int md_teal_500 = 2131099898;
        public static final int md_teal_600 = 2131099899;
        public static final int md_teal_700 = 2131099900;
        public static final int md_teal_900 = 2131099901;
        public static final int md_yellow_100 = 2131099902;
        public static final int md_yellow_200 = 2131099903;
        public static final int md_yellow_500 = 2131099904;
        public static final int md_yellow_700 = 2131099905;
        public static final int md_yellow_900 = 2131099906;
        public static final int normal_bg = 2131099958;
        public static final int paper = 2131099961;
        public static final int primary = 2131099962;
        public static final int primary_dark = 2131099963;
        public static final int primary_half_trans = 2131099966;
        public static final int shop_activity_bg = 2131099980;
        public static final int solid_white_50p = 2131099981;
        public static final int text_color_flat_spinner = 2131099990;
        public static final int text_color_local_sign_mode = 2131099991;
        public static final int text_color_sub_tab_btn_selector = 2131099992;
        public static final int text_color_tab_selector = 2131099993;
        public static final int text_color_user_info_btn_selector = 2131099994;
        /**
         * Short names like trans (2131099997 = 0x7F06015D) are still IDs, not color values.
         */
        public static final int trans = 2131099997;
        public static final int white = 2131099998;
        public static final int white_25p = 2131099999;
        public static final int white_50p = 2131100000;
        public static final int white_75p = 2131100001;
        public static final int white_half = 2131100002;
        public static final int white_quarter = 2131100003;
        public static final int wx_bg = 2131100004;

        public static final int a06 = 2131100005;

        public static final int colorAccent = 2131100006;

        public static final int colorEnable = 2131100007;

        public static final int colorPrimaryDark = 2131100008;

        public static final int colorText = 2131100009;

        public static final int colorTheme2 = 2131100010;

        public static final int doodlebox_background = 2131100011;

        public static final int fontHint = 2131100012;

        public static final int fontThemeColor = 2131100013;

        public static final int fontWhite = 2131100014;

        public static final int placeholder_color = 2131100015;

        public static final int textTipColor = 2131100016;

        public static final int text_color_primary = 2131100017;

        public static final int white3 = 2131100018;

        public static final int word_color_06d69e = 2131100019;

        public static final int word_color_14f3f5 = 2131100020;

        public static final int word_color_39b365 = 2131100021;

        public static final int word_color_40c7ff = 2131100022;

        public static final int word_color_5e8bff = 2131100023;

        public static final int word_color_70ac40 = 2131100024;

        public static final int word_color_7b7bff = 2131100025;

        public static final int word_color_9177ff = 2131100026;

        public static final int word_color_a200ff = 2131100027;

        public static final int word_color_bbae00 = 2131100028;

        public static final int word_color_c000ff = 2131100029;

        public static final int word_color_e300ff = 2131100030;

        public static final int word_color_f3a000 = 2131100031;

        public static final int word_color_f40000 = 2131100032;

        public static final int word_color_f40020 = 2131100033;

        public static final int word_color_fe4a00 = 2131100034;

        public static final int word_color_fe7a00 = 2131100035;

        public static final int word_color_ff0000 = 2131100036;

        public static final int word_color_ff00cc = 2131100037;

        public static final int word_color_ff00f2 = 2131100038;

        /**
         * Private, so this constants holder is never instantiated.
         */
        private color() {}
    }

    /**
     * Dimension IDs of type 0x07; big_text_size is 2131165267 = 0x7F070053. Read sizes through
     * getDimension or getDimensionPixelSize, never use the ID as a size.
     */
    public static final class dimen {

        public static final int big_text_size = 2131165267;

        public static final int card_radius_size = 2131165268;

        public static final int edit_bottom_menu_width = 2131165331;

        public static final int meet_day_cicle_size = 2131165380;

        public static final int middle_text_size = 2131165381;

        public static final int smail_text_size = 2131165593;

        public static final int status_bar_height = 2131165594;

        public static final int tiny_text_size = 2131165607;

        public static final int tiny_text_size_dp = 2131165608;

        public static final int text_size_five = 2131165609;

        private dimen() {}
    }

    /**
     * Drawable IDs of type 0x08; bg_activate_invite_code_dialog is 2131230807 = 0x7F080057. Load them
     * with ContextCompat.getDrawable or setImageResource; the int itself is not an image. Each field
     * is a static final compile-time constant, so the classes that use it hold a copy of the number.
     */
    public static final class drawable {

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

        public static final int bg_board = 2131231127;

        public static final int cat_cd = 2131231128;

        public static final int default_avatar = 2131231129;

        public static final int ic_del2 = 2131231130;

        public static final int ic_edit_refresh = 2131231131;

        public static final int ic_empty_data = 2131231132;

        public static final int ic_error_loading = 2131231133;

        public static final int ic_flip = 2131231134;

        public static final int ic_r_logo = 2131231135;

        public static final int ic_resize2 = 2131231136;

        public static final int ic_text_align_center = 2131231137;

        public static final int ic_text_align_left = 2131231138;

        public static final int ic_text_align_right = 2131231139;

        public static final int ic_text_bold = 2131231140;

        public static final int ic_text_bold_active = 2131231141;

        public static final int ic_text_circle_active = 2131231142;

        public static final int ic_text_stroke = 2131231143;

        public static final int icon_local_album = 2131231144;

        public static final int icon_pen_blur = 2131231145;

        public static final int icon_pen_crayon = 2131231146;

        public static final int icon_pen_filled = 2131231147;

        public static final int icon_pen_mecha = 2131231148;

        public static final int icon_pen_outline = 2131231149;

        public static final int icon_pen_penciil = 2131231150;

        public static final int icon_share_ellipsis = 2131231151;

        public static final int icon_share_qqcs = 2131231152;

        public static final int icon_share_wxcs = 2131231153;

        public static final int shadow_right = 2131231154;

        public static final int template_thumb_bg = 2131231155;

        public static final int vector_justify_text_center = 2131231156;

        public static final int vector_justify_text_left = 2131231157;

        public static final int vector_justify_text_right = 2131231158;

        public static final int vector_toggle_bold_off = 2131231159;

        public static final int vector_toggle_bold_on = 2131231160;

        public static final int vector_toggle_shadow_border = 2131231161;

        public static final int vector_toggle_shadow_border_filled = 2131231162;

        /**
         * Private; only the static fields are meant for use.
         */
        private drawable() {}
    }

    /**
     * View IDs of type 0x09; CropOverlayView is 2131296260 = 0x7F090004. These are static final
     * compile-time constants, so they can serve as switch case labels and are copied into the classes
     * that use them.
     */
    public static final class id {

        /**
         * Upper-case names sort before lower-case ones, so CropOverlayView, CropProgressBar, FILL,
         * ImageView_image and STROKE hold the lowest entries: 4, 5, 6, 10 and 18.
         */
        public static final int CropOverlayView = 2131296260;

        public static final int CropProgressBar = 2131296261;

        public static final int FILL = 2131296262;

        public static final int ImageView_image = 2131296266;

        public static final int STROKE = 2131296274;

        public static final int action_active_giftcode = 2131296317;

        public static final int action_activecode = 2131296318;

        public static final int action_buy_vip = 2131296326;

        public static final int action_coin_list = 2131296327;

        public static final int action_help = 2131296331;

        public static final int action_home = 2131296332;

        public static final int action_multvip_buy = 2131296339;

        public static final int action_search = 2131296340;

        public static final int activity_h5_webview = 2131296344;

        public static final int ad_frame = 2131296345;

        public static final int ad_parent_ll = 2131296346;

        public static final int ad_parent_rl = 2131296347;

        public static final int ad_remove_iv = 2131296348;

        public static final int add_btn_iv = 2131296350;

        public static final int add_text_cancel_tv = 2131296351;

        public static final int add_text_color_picker_recycler_view = 2131296352;

        public static final int add_text_color_picker_relative_layout = 2131296353;

        public static final int add_text_done_tv = 2131296354;

        public static final int add_text_edit_text = 2131296355;

        public static final int add_tip_tv = 2131296356;

        public static final int agreement_btn = 2131296357;

        public static final int agreenment_tv = 2131296358;

        public static final int album_btn_ll = 2131296359;

        public static final int album_import_btn = 2131296360;

        public static final int align_mode_iv = 2131296362;

        public static final int alipay_btn_ll = 2131296364;

        public static final int alipay_commit_btn = 2131296365;

        public static final int alipay_realname_et = 2131296366;

        public static final int alipay_username_et = 2131296367;

        public static final int alpha_sb = 2131296370;

        public static final int always = 2131296371;

        public static final int amout_tv = 2131296372;

        public static final int anim_seekbar = 2131296374;

        public static final int auth_icon_iv = 2131296382;

        public static final int auth_ll = 2131296383;

        public static final int auth_title_tv = 2131296384;

        public static final int back_btn = 2131296389;

        public static final int back_btn_iv = 2131296390;

        public static final int back_iv = 2131296391;

        public static final int below_circle_ll = 2131296396;

        public static final int bg_btn = 2131296398;

        public static final int bg_color_ll = 2131296399;

        public static final int bg_color_v = 2131296400;

        public static final int bg_control_ll = 2131296401;

        public static final int bg_iv = 2131296402;

        public static final int bg_select_album_tv = 2131296403;

        public static final int bg_select_bgset_tv = 2131296404;

        public static final int bg_select_camera_tv = 2131296405;

        public static final int bg_select_color_tv = 2131296406;

        public static final int bg_texture_ll = 2131296407;

        public static final int bgset_rv = 2131296408;

        public static final int board_bg_ttv = 2131296410;

        public static final int border_btn = 2131296411;

        public static final int border_color_rg = 2131296412;

        public static final int border_control_ll = 2131296413;

        public static final int border_seekbar = 2131296414;

        public static final int bottom_bg_btn_ll = 2131296416;

        public static final int bottom_bg_btn_tv = 2131296417;

        public static final int bottom_border_btn_ll = 2131296418;

        public static final int bottom_btn_ll = 2131296419;

        public static final int bottom_filter_btn_ll = 2131296420;

        public static final int bottom_filter_btn_tv = 2131296421;

        public static final int bottom_hand_btn_ll = 2131296422;

        public static final int bottom_hsv = 2131296423;

        public static final int bottom_ll = 2131296424;

        public static final int bottom_parent_ll = 2131296425;

        public static final int bottom_setting_btn_ll = 2131296426;

        public static final int bottom_sign_btn_ll = 2131296427;

        public static final int bottom_sign_btn_tv = 2131296428;

        public static final int bottom_size_btn_ll = 2131296429;

        public static final int bottom_sticker_btn_ll = 2131296430;

        public static final int bottom_sticker_btn_tv = 2131296431;

        public static final int bottom_text_btn_ll = 2131296432;

        public static final int bottom_text_btn_tv = 2131296433;

        public static final int bottom_vcode_btn_ll = 2131296434;

        public static final int brush_btn = 2131296439;

        public static final int brush_color_v = 2131296440;

        public static final int brush_rv = 2131296441;

        public static final int brush_view = 2131296442;

        public static final int buy_btn = 2131296444;

        public static final int buy_ll_btn = 2131296445;

        public static final int buy_tv = 2131296446;

        public static final int camera_btn_ll = 2131296449;

        public static final int camera_import_btn = 2131296450;

        public static final int cancel_btn = 2131296451;

        public static final int cancel_btn_tv = 2131296452;

        /**
         * A constant exists once per name, not once per view. findViewById returns the first view with
         * that value under the root it searches, so a generic name such as center, left or right must
         * be looked up from the right root.
         */
        public static final int center = 2131296455;

        public static final int centerCrop = 2131296456;

        public static final int centerInside = 2131296457;

        public static final int change_color_iv = 2131296463;

        public static final int change_color_tv = 2131296464;

        public static final int changing = 2131296465;

        public static final int circle_loading = 2131296475;

        public static final int clean_agreenment_tv = 2131296476;

        public static final int clear_btn = 2131296477;

        public static final int clear_btn_iv = 2131296478;

        public static final int close_btn = 2131296483;

        public static final int code_btn_ll = 2131296485;

        public static final int code_et = 2131296486;

        /**
         * coin1_tv to coin5_tv are consecutive (2131296487 to 2131296491), and so are day1_tv to
         * day5_tv (2131296528 to 2131296532). This follows only from name order, so look each up by
         * name rather than by offset.
         */
        public static final int coin1_tv = 2131296487;

        public static final int coin2_tv = 2131296488;

        public static final int coin3_tv = 2131296489;

        public static final int coin4_tv = 2131296490;

        public static final int coin5_tv = 2131296491;

        public static final int coin_info_tv = 2131296492;

        public static final int coin_ll = 2131296493;

        public static final int coin_text_view = 2131296494;

        public static final int coin_tv = 2131296495;

        public static final int color_iv = 2131296497;

        public static final int color_ll = 2131296498;

        public static final int color_picker_view = 2131296499;

        public static final int color_rv = 2131296500;

        public static final int commit_btn = 2131296501;

        public static final int commit_btn_tv = 2131296502;

        public static final int confirm_btn = 2131296503;

        public static final int contact_et = 2131296506;

        /**
         * content (2131296508) is this app's own ID, separate from the platform's
         * android.R.id.content. findViewById with it finds only a view declared with this ID.
         */
        public static final int content = 2131296508;

        public static final int content_ll = 2131296510;

        public static final int content_tv = 2131296511;

        public static final int corner_mode_iv = 2131296515;

        public static final int corner_seekbar = 2131296516;

        public static final int create_sign_ll = 2131296519;

        public static final int cropImageView = 2131296520;

        public static final int crop_image = 2131296521;

        public static final int crop_iv = 2131296522;

        public static final int day1_tv = 2131296528;

        public static final int day2_tv = 2131296529;

        public static final int day3_tv = 2131296530;

        public static final int day4_tv = 2131296531;

        public static final int day5_tv = 2131296532;

        public static final int del_btn = 2131296537;

        public static final int del_color_iv = 2131296538;

        public static final int demo_pin_v = 2131296540;

        public static final int dialog_cancel_tv = 2131296548;

        public static final int dialog_code_et = 2131296549;

        public static final int dialog_code_iv = 2131296550;

        public static final int dialog_code_tv = 2131296551;

        public static final int dialog_commit_btn = 2131296552;

        public static final int dialog_complete = 2131296553;

        public static final int dialog_del_iv = 2131296554;

        public static final int dialog_icon_iv = 2131296555;

        public static final int dialog_img = 2131296556;

        public static final int dialog_info_tv = 2131296557;

        public static final int dialog_name = 2131296558;

        public static final int dialog_price = 2131296559;

        public static final int dialog_qq_btn = 2131296560;

        public static final int dialog_qzone_btn = 2131296561;

        public static final int dialog_seekbar = 2131296562;

        public static final int dialog_sign_tips = 2131296563;

        public static final int dialog_signview = 2131296564;

        public static final int dialog_text = 2131296565;

        public static final int dialog_tip_tv = 2131296566;

        public static final int dialog_type = 2131296567;

        public static final int dialog_wx_btn = 2131296568;

        public static final int dialog_wx_circle_btn = 2131296569;

        public static final int digg_cry_tv = 2131296570;

        public static final int digg_reword_btn = 2131296571;

        public static final int digg_smail_tv = 2131296572;

        public static final int discount_ll = 2131296579;

        public static final int discount_tv = 2131296580;

        public static final int divider_v = 2131296582;

        public static final int donut_progressv = 2131296583;

        public static final int draw_btn = 2131296592;

        public static final int draw_ll = 2131296593;

        public static final int edit_btn_ll = 2131296599;

        public static final int edit_ll = 2131296600;

        public static final int edit_main = 2131296601;

        public static final int emboss_blur_sb = 2131296604;

        public static final int emboss_blur_value_tv = 2131296605;

        public static final int emboss_light_sb = 2131296606;

        public static final int emboss_light_value_tv = 2131296607;

        public static final int emboss_parent_ll = 2131296608;

        public static final int emboss_rb = 2131296609;

        public static final int emboss_specular_sb = 2131296610;

        public static final int emboss_specular_value_tv = 2131296611;

        public static final int empty_ll = 2131296612;

        public static final int empty_tv = 2131296613;

        public static final int enable_parent_rl = 2131296614;

        public static final int export_image_ll = 2131296622;

        public static final int export_image_trans_ll = 2131296623;

        public static final int export_text_tv = 2131296624;

        public static final int export_video_ll = 2131296625;

        public static final int feedback_tv = 2131296627;

        public static final int filter_con_rg = 2131296632;

        public static final int filter_control_ll = 2131296633;

        public static final int finish_btn = 2131296634;

        public static final int fitCenter = 2131296635;

        public static final int fragment = 2131296641;

        public static final int gradient_btn_iv = 2131296648;

        public static final int group_vip_menu = 2131296652;

        public static final int hand_tab_line = 2131296656;

        public static final int hand_tab_tv = 2131296657;

        public static final int handle_hsv = 2131296658;

        /**
         * hchangeBtn (2131296659) and vchangeBtn (2131297257) keep camel case. Lookups compare only
         * the int value; the case matters only for the Java reference.
         */
        public static final int hchangeBtn = 2131296659;

        public static final int help_btn = 2131296661;

        public static final int history_amout_tv = 2131296663;

        public static final int history_rv = 2131296664;

        public static final int history_title_ll = 2131296665;

        public static final int home_tab_iv = 2131296668;

        public static final int home_tab_ll = 2131296669;

        public static final int ic_anim_tag_iv = 2131296672;

        public static final int icon_iv = 2131296675;

        public static final int input_rl = 2131296683;

        public static final int invite_banner_ll = 2131296685;

        public static final int invite_btn = 2131296686;

        public static final int invite_reword_btn = 2131296687;

        public static final int item_active_time_ll = 2131296690;

        public static final int item_active_time_tv = 2131296691;

        public static final int item_amount_tv = 2131296692;

        public static final int item_buy_con = 2131296693;

        public static final int item_code_tv = 2131296694;

        /**
         * item_coin_aliapy is spelled as it stands. It is a different ID from the alipay-named ones
         * such as alipay_btn_ll (2131296364).
         */
        public static final int item_coin_aliapy = 2131296695;

        public static final int item_coin_amont = 2131296696;

        public static final int item_coin_con = 2131296697;

        public static final int item_coin_icon = 2131296698;

        public static final int item_coin_wechat = 2131296699;

        public static final int item_con = 2131296700;

        public static final int item_content_tv = 2131296701;

        public static final int item_copy_btn_tv = 2131296702;

        public static final int item_delete_btn_iv = 2131296703;

        public static final int item_desc = 2131296704;

        public static final int item_email_tv = 2131296705;

        public static final int item_good_name_tv = 2131296706;

        public static final int item_history_amount_tv = 2131296707;

        public static final int item_icon_con = 2131296708;

        public static final int item_icon_iv = 2131296709;

        public static final int item_img = 2131296710;

        public static final int item_iv = 2131296711;

        public static final int item_log_desc = 2131296712;

        public static final int item_log_title = 2131296713;

        public static final int item_month_title_tv = 2131296714;

        public static final int item_name = 2131296715;

        public static final int item_name_tv = 2131296716;

        public static final int item_next_iv = 2131296717;

        public static final int item_parent_rl = 2131296718;

        public static final int item_price = 2131296719;

        public static final int item_price_old_tv = 2131296720;

        public static final int item_price_tv = 2131296721;

        public static final int item_rec_text = 2131296722;

        public static final int item_rec_tv = 2131296723;

        public static final int item_remove_iv = 2131296724;

        public static final int item_select_tag_iv = 2131296725;

        public static final int item_static_sign_desc = 2131296726;

        public static final int item_static_sign_img = 2131296727;

        public static final int item_static_sign_name = 2131296728;

        public static final int item_static_sign_time = 2131296729;

        public static final int item_style_name_tv = 2131296730;

        public static final int item_style_tv = 2131296731;

        public static final int item_text_tv = 2131296732;

        public static final int item_time = 2131296733;

        public static final int item_time_bottom = 2131296734;

        public static final int item_time_top = 2131296735;

        public static final int item_time_tv = 2131296736;

        public static final int item_title_tv = 2131296737;

        public static final int item_type = 2131296739;

        public static final int item_video_tag_rl = 2131296740;

        public static final int item_view = 2131296741;

        public static final int item_vip_iv = 2131296742;

        public static final int item_vip_parent_ll = 2131296743;

        public static final int iv_album_cover = 2131296744;

        public static final int iv_album_items = 2131296745;

        public static final int iv_back = 2131296746;

        public static final int iv_delete = 2131296747;

        public static final int iv_photo = 2131296748;

        public static final int iv_selected = 2131296749;

        public static final int left = 2131296754;

        public static final int left_bottom = 2131296756;

        public static final int left_bottom_triangle = 2131296757;

        public static final int left_triangle = 2131296758;

        public static final int light_position_x_sb = 2131296760;

        public static final int light_position_y_sb = 2131296761;

        public static final int limit_tips_tv = 2131296762;

        public static final int line_optimize_fp = 2131296765;

        public static final int listview = 2131296769;

        public static final int local_sign_import_ll = 2131296770;

        public static final int login_forget = 2131296772;

        public static final int login_login_btn = 2131296773;

        public static final int login_password_et = 2131296774;

        public static final int login_username_et = 2131296775;

        public static final int m_back_line = 2131296777;

        public static final int m_root_view = 2131296778;

        public static final int m_selector_root = 2131296779;

        /**
         * m_tool_bar (2131296780), main_toolbar (2131296797) and toolbar (2131297208) are three
         * different IDs. A lookup must use the one declared in the layout that was inflated.
         */
        public static final int m_tool_bar = 2131296780;

        public static final int m_tool_bar_bottom_line = 2131296781;

        public static final int main_checkbox = 2131296782;

        public static final int main_frame = 2131296783;

        public static final int main_ll = 2131296784;

        public static final int main_mttv = 2131296785;

        public static final int main_nest_scroll_view = 2131296786;

        public static final int main_parent_ll = 2131296787;

        public static final int main_parent_rl = 2131296788;

        public static final int main_pv = 2131296789;

        public static final int main_rl = 2131296790;

        public static final int main_rv = 2131296791;

        public static final int main_signv = 2131296792;

        public static final int main_spinner = 2131296793;

        public static final int main_style_gradview = 2131296794;

        public static final int main_surfaceview = 2131296795;

        public static final int main_tab = 2131296796;

        public static final int main_toolbar = 2131296797;

        public static final int main_video = 2131296798;

        public static final int main_vp = 2131296799;

        public static final int meet_parent_ll = 2131296822;

        public static final int menu_crop_finish = 2131296823;

        public static final int menu_iv = 2131296824;

        /**
         * mode_N_iv and mode_N_ll interleave, so the IDs step by two per mode: mode_2_iv is
         * 2131296828, mode_3_iv is 2131296830 and mode_4_iv is 2131296832.
         */
        public static final int mode_2_iv = 2131296828;

        public static final int mode_2_ll = 2131296829;

        public static final int mode_3_iv = 2131296830;

        public static final int mode_3_ll = 2131296831;

        public static final int mode_4_iv = 2131296832;

        public static final int mode_4_ll = 2131296833;

        public static final int mode_black_rb = 2131296834;

        public static final int mode_origin_rb = 2131296835;

        public static final int mode_white_rb = 2131296836;

        public static final int more_btn = 2131296843;

        public static final int more_iv = 2131296844;

        public static final int msg_tv = 2131296846;

        public static final int mult_buy_btn_tv = 2131296870;

        public static final int mult_name_parent_hsv = 2131296871;

        public static final int mult_name_parent_ll = 2131296872;

        public static final int my_invite_code_tv = 2131296874;

        public static final int name_commit_btn = 2131296875;

        public static final int name_et = 2131296876;

        public static final int name_history_ll = 2131296877;

        public static final int name_text_view = 2131296878;

        public static final int name_tv = 2131296879;

        public static final int nav = 2131296880;

        public static final int navigation_deprecated = 2131296887;

        public static final int navigation_feedback = 2131296888;

        public static final int navigation_setting = 2131296890;

        public static final int navigation_vip = 2131296891;

        public static final int negative_tv = 2131296892;

        public static final int never = 2131296893;

        public static final int none_parent_ll = 2131296899;

        public static final int none_rb = 2131296900;

        public static final int normal_abrupt_rb = 2131296902;

        public static final int normal_axis_invertx_cb = 2131296903;

        public static final int normal_axis_inverty_cb = 2131296904;

        public static final int normal_bump_distance_sb = 2131296905;

        public static final int normal_bump_height_sb = 2131296906;

        public static final int normal_bump_soft_sb = 2131296907;

        public static final int normal_enhance_height_sb = 2131296908;

        public static final int normal_enhance_soft_sb = 2131296909;

        public static final int normal_soft_rb = 2131296910;

        public static final int normal_tab_line = 2131296911;

        public static final int normal_tab_tv = 2131296912;

        public static final int normal_use_alpha_cb = 2131296913;

        public static final int num_add_btn = 2131296918;

        public static final int num_et = 2131296919;

        public static final int num_ll = 2131296920;

        public static final int num_sub_btn = 2131296921;

        public static final int off = 2131296922;

        public static final int offset_sb = 2131296923;

        public static final int on = 2131296924;

        public static final int onTouch = 2131296926;

        public static final int open_cb = 2131296927;

        public static final int origin_price_tv = 2131296928;

        public static final int other_login_btn = 2131296929;

        public static final int outline_color_iv = 2131296931;

        public static final int outline_ll = 2131296932;

        public static final int oval = 2131296934;

        public static final int padding_seekbar = 2131296937;

        public static final int pen_optimize_spinner = 2131296947;

        public static final int penwidth_parent_rl = 2131296948;

        public static final int penwidth_seekbar = 2131296949;

        public static final int play_ll = 2131296952;

        public static final int point_tab_line = 2131296953;

        public static final int point_tab_tv = 2131296954;

        public static final int position_tv = 2131296956;

        public static final int positive_tv = 2131296957;

        public static final int practice_action_brush = 2131296959;

        public static final int practice_action_color = 2131296960;

        public static final int practice_action_remove = 2131296961;

        public static final int practice_action_run = 2131296962;

        public static final int practice_action_save_video = 2131296963;

        public static final int practice_btn_ll = 2131296964;

        public static final int practice_demo_btn = 2131296965;

        public static final int practice_ll = 2131296966;

        public static final int practice_redo = 2131296967;

        public static final int practice_undo = 2131296968;

        public static final int preview_eiv = 2131296969;

        public static final int preview_parent_ll = 2131296970;

        public static final int price_tv = 2131296971;

        public static final int private_btn = 2131296972;

        public static final int private_tv = 2131296973;

        public static final int profile_image_view = 2131296974;

        public static final int progress_bar = 2131296975;

        public static final int puzzle_view = 2131296978;

        public static final int qq_btn = 2131296979;

        public static final int qq_group_btn = 2131296980;

        public static final int qq_login_btn = 2131296981;

        /**
         * Names sort as strings, so rate16_9_iv (2131296983) comes before rate1_1_iv (2131296985).
         */
        public static final int rate16_9_iv = 2131296983;

        public static final int rate16_9_ll = 2131296984;

        public static final int rate1_1_iv = 2131296985;

        public static final int rate1_1_ll = 2131296986;

        public static final int rate3_4_iv = 2131296987;

        public static final int rate3_4_ll = 2131296988;

        public static final int rate4_3_iv = 2131296989;

        public static final int rate4_3_ll = 2131296990;

        public static final int rate9_16_iv = 2131296991;

        public static final int rate9_16_ll = 2131296992;

        /**
         * The rate_16x9_btn to rate_9x16_btn IDs (2131296993 to 2131296997) are separate from the
         * rate16_9_ll style IDs for the same ratios. A click handler matching one set never matches
         * the other.
         */
        public static final int rate_16x9_btn = 2131296993;

        public static final int rate_1x1_btn = 2131296994;

        public static final int rate_3x4_btn = 2131296995;

        public static final int rate_4x3_btn = 2131296996;

        public static final int rate_9x16_btn = 2131296997;

        public static final int rate_full_iv = 2131296998;

        public static final int rate_full_ll = 2131296999;

        public static final int rate_sb = 2131297000;

        public static final int rectangle = 2131297002;

        public static final int recyclerview = 2131297004;

        public static final int redo_btn = 2131297005;

        public static final int refresh_btn = 2131297006;

        public static final int refresh_layout = 2131297007;

        public static final int replace_btn = 2131297008;

        public static final int reset_code_btn = 2131297009;

        public static final int reset_code_et = 2131297010;

        public static final int reset_commit_btn = 2131297011;

        public static final int reset_password2_et = 2131297012;

        public static final int reset_password_et = 2131297013;

        public static final int reset_username_et = 2131297014;

        public static final int reset_verify_tip_tv = 2131297015;

        public static final int restore_btn = 2131297016;

        public static final int right = 2131297018;

        public static final int right_bottom = 2131297020;

        public static final int right_bottom_triangle = 2131297021;

        public static final int right_triangle = 2131297024;

        public static final int ring_progressbar = 2131297025;

        public static final int root_view_album_items = 2131297026;

        public static final int rv_album_items = 2131297030;

        public static final int rv_photos = 2131297031;

        public static final int rv_preview_selected_photos = 2131297032;

        public static final int sample_rv = 2131297033;

        /**
         * sav_btn_tv (2131297034) and save_btn_tv (2131297036) are different IDs; the spelling is part
         * of the name.
         */
        public static final int sav_btn_tv = 2131297034;

        public static final int save_btn = 2131297035;

        public static final int save_btn_tv = 2131297036;

        public static final int save_ll = 2131297037;

        public static final int save_pic_btn_tv = 2131297040;

        public static final int save_tag_ll = 2131297041;

        public static final int save_video_btn_tv = 2131297042;

        public static final int select_bg_ttv = 2131297061;

        public static final int select_sign_color_ttv = 2131297063;

        public static final int select_sign_mttv = 2131297064;

        public static final int selected_rv = 2131297066;

        public static final int send_btn_iv = 2131297068;

        public static final int shadow_alpha_ll = 2131297069;

        public static final int shadow_alpha_sb = 2131297070;

        public static final int shadow_alpha_value_tv = 2131297071;

        public static final int shadow_color_v = 2131297072;

        public static final int shadow_offset_ll = 2131297073;

        public static final int shadow_offset_sb = 2131297074;

        public static final int shadow_offset_value_tv = 2131297075;

        public static final int shadow_parent_ll = 2131297076;

        public static final int shadow_rb = 2131297077;

        public static final int shadow_sb = 2131297078;

        public static final int shadow_tab_line = 2131297079;

        public static final int shadow_tab_tv = 2131297080;

        public static final int shadow_type_bright_rb = 2131297081;

        public static final int shadow_type_normal_rb = 2131297082;

        public static final int shadow_value_tv = 2131297083;

        public static final int share_circle_btn = 2131297084;

        public static final int share_img_iv = 2131297085;

        public static final int share_other_btn = 2131297086;

        public static final int share_qq_btn = 2131297087;

        public static final int share_qzone_btn = 2131297088;

        public static final int share_videoview = 2131297089;

        public static final int share_wechat_btn = 2131297090;

        public static final int shopRG = 2131297093;

        public static final int shop_price_tv = 2131297094;

        public static final int shop_title_tv = 2131297095;

        public static final int sign_bg_iv = 2131297100;

        public static final int sign_board_view = 2131297101;

        public static final int sign_color_btn_iv = 2131297102;

        public static final int sign_control_ll = 2131297103;

        public static final int sign_select_local_tv = 2131297104;

        public static final int sign_select_network_tv = 2131297105;

        public static final int sina_login_btn = 2131297107;

        public static final int size_sb = 2131297108;

        public static final int smooth_ll = 2131297114;

        public static final int staticsign_tab = 2131297139;

        public static final int staticsign_vp = 2131297140;

        public static final int sticker_control_ll = 2131297141;

        public static final int sticker_gridview = 2131297142;

        public static final int sticker_select_album_tv = 2131297143;

        public static final int sticker_select_stickerset_tv = 2131297144;

        public static final int stickerset_rv = 2131297145;

        public static final int store_btn_ll = 2131297147;

        public static final int style_btn = 2131297149;

        public static final int style_control_ll = 2131297150;

        public static final int style_select_ll = 2131297151;

        public static final int swipe_refresh = 2131297156;

        public static final int swipe_target = 2131297157;

        public static final int tab = 2131297158;

        public static final int template_rv = 2131297173;

        public static final int template_tab_iv = 2131297174;

        public static final int template_tab_ll = 2131297175;

        public static final int text_mode_iv = 2131297190;

        public static final int textview = 2131297198;

        public static final int tip_continue_day_tv = 2131297200;

        public static final int tip_next_coin_tv = 2131297201;

        public static final int tips_tv = 2131297202;

        public static final int title_tv = 2131297206;

        public static final int toolbar = 2131297208;

        public static final int top_desc_tv = 2131297211;

        public static final int top_download_btn = 2131297212;

        public static final int top_icon_iv = 2131297213;

        public static final int top_ll = 2131297214;

        public static final int top_name_tv = 2131297215;

        public static final int top_parent_ll = 2131297216;

        public static final int top_price_tv = 2131297217;

        public static final int top_title_tv = 2131297218;

        public static final int transparent_parent_ll = 2131297227;

        public static final int transparent_switch = 2131297228;

        public static final int tv_album_items = 2131297230;

        public static final int tv_album_name = 2131297231;

        public static final int tv_album_photos_count = 2131297232;

        public static final int tv_done = 2131297233;

        public static final int tv_gif = 2131297234;

        public static final int tv_message = 2131297235;

        public static final int undo_btn = 2131297237;

        public static final int user_base_nickname_count_tv = 2131297242;

        public static final int user_base_nickname_desc_tv = 2131297243;

        public static final int user_base_rl = 2131297244;

        public static final int user_base_third_count_tv = 2131297245;

        public static final int user_base_third_desc_tv = 2131297246;

        public static final int user_base_thumb_count_tv = 2131297247;

        public static final int user_base_thumb_desc_tv = 2131297248;

        public static final int user_clean_ll = 2131297249;

        public static final int user_con = 2131297250;

        public static final int user_device_rl = 2131297251;

        public static final int user_devicename_count_tv = 2131297252;

        public static final int user_devicename_desc_tv = 2131297253;

        public static final int user_process_rl = 2131297254;

        public static final int user_system_count_tv = 2131297255;

        public static final int user_system_desc_tv = 2131297256;

        public static final int vchangeBtn = 2131297257;

        public static final int verify_code_et = 2131297258;

        public static final int verify_iv = 2131297259;

        public static final int video_banner_ll = 2131297261;

        public static final int video_export_crg = 2131297262;

        public static final int video_format_crg = 2131297263;

        public static final int video_quality_crg = 2131297264;

        /**
         * view_pager (2131297266) and viewpager (2131297271) differ only by an underscore but are
         * different IDs.
         */
        public static final int view_pager = 2131297266;

        public static final int viewpager = 2131297271;

        public static final int vip_banner_ll = 2131297272;

        public static final int vip_buy_btn_tv = 2131297273;

        public static final int vip_icon_iv = 2131297274;

        public static final int vip_iv = 2131297275;

        public static final int vip_parent_rl = 2131297276;

        public static final int vip_privalige_ll = 2131297277;

        public static final int vip_tip_tv = 2131297278;

        public static final int viptip_text_view = 2131297279;

        public static final int web_close = 2131297282;

        public static final int web_view = 2131297283;

        public static final int width_sb = 2131297285;

        public static final int withdraw_list_ll = 2131297287;

        public static final int works_rv = 2131297289;

        public static final int wx_commit_btn = 2131297293;

        public static final int wx_login_btn = 2131297294;

        public static final int wx_pay_btn_ll = 2131297295;

        public static final int wx_pub_btn = 2131297296;

        public static final int ChooseLineColorView = 2131297297;

        public static final int ChoosefillColorView = 2131297298;

        public static final int actionView = 2131297299;

        public static final int action_active = 2131297300;

        public static final int actions = 2131297301;

        public static final int adapter_item_text = 2131297302;

        public static final int add_sticker = 2131297303;

        public static final int add_text = 2131297304;

        public static final int add_text_color_picker_rv = 2131297305;

        public static final int adjust_panel = 2131297306;

        public static final int alignToggle = 2131297307;

        public static final int align_button = 2131297308;

        public static final int alipay_pay_button = 2131297309;

        public static final int author = 2131297310;

        public static final int auto = 2131297311;

        public static final int avatar = 2131297312;

        public static final int avatar_view = 2131297313;

        public static final int back = 2131297314;

        public static final int badge = 2131297315;

        public static final int badgeView = 2131297316;

        public static final int bar = 2131297317;

        public static final int board = 2131297318;

        public static final int boldToggle = 2131297319;

        public static final int bold_toggle = 2131297320;

        public static final int bottomPanel = 2131297321;

        public static final int bottom_panel = 2131297322;

        public static final int bt_cancel = 2131297323;

        public static final int btnCancel = 2131297324;

        public static final int btnConfirm = 2131297325;

        public static final int btnOK = 2131297326;

        public static final int btn_anim_0 = 2131297327;

        public static final int btn_anim_1 = 2131297328;

        public static final int btn_anim_10 = 2131297329;

        public static final int btn_anim_2 = 2131297330;

        public static final int btn_anim_3 = 2131297331;

        public static final int btn_anim_4 = 2131297332;

        public static final int btn_anim_5 = 2131297333;

        public static final int btn_anim_6 = 2131297334;

        public static final int btn_anim_7 = 2131297335;

        public static final int btn_anim_8 = 2131297336;

        public static final int btn_back = 2131297337;

        public static final int btn_border = 2131297338;

        public static final int btn_edit = 2131297339;

        public static final int btn_find_send_code = 2131297340;

        public static final int btn_first_login_feedback = 2131297341;

        public static final int btn_forget_pwd = 2131297342;

        public static final int btn_login = 2131297343;

        public static final int btn_minus = 2131297344;

        public static final int btn_pay = 2131297345;

        public static final int btn_plus = 2131297346;

        public static final int btn_register = 2131297347;

        public static final int btn_reset_password = 2131297348;

        public static final int btn_save = 2131297349;

        public static final int cancel = 2131297350;

        public static final int cancel_view = 2131297351;

        public static final int captchaImageView = 2131297352;

        public static final int category = 2131297353;

        public static final int cb_agree = 2131297354;

        public static final int cb_hand_anchor = 2131297355;

        public static final int checkImage = 2131297356;

        public static final int codeWithdrawing = 2131297357;

        public static final int colorImage = 2131297358;

        public static final int colorPicker = 2131297359;

        public static final int color_dot_container = 2131297360;

        public static final int confirm_container = 2131297361;

        public static final int confirm_view = 2131297362;

        public static final int container = 2131297363;

        public static final int contentLayout = 2131297364;

        public static final int content_layout = 2131297365;

        public static final int content_scroll = 2131297366;

        public static final int copyCode = 2131297367;

        public static final int count_input = 2131297368;

        public static final int crop = 2131297369;

        public static final int date = 2131297370;

        public static final int detail = 2131297371;

        public static final int detail_gradient = 2131297372;

        public static final int detail_invert = 2131297373;

        public static final int detail_opacity = 2131297374;

        public static final int detail_pen_width = 2131297375;

        public static final int detail_sign_view = 2131297376;

        public static final int discount = 2131297377;

        public static final int discount_layout = 2131297378;

        public static final int download_button = 2131297379;

        public static final int drawerAvatar = 2131297380;

        public static final int drawerNickname = 2131297381;

        public static final int drawerSettingsBtn = 2131297382;

        public static final int drawerSubTitle = 2131297383;

        public static final int drawerVipIcon = 2131297384;

        public static final int drawerVipLabel = 2131297385;

        public static final int editText = 2131297386;

        public static final int edtContact = 2131297387;

        public static final int edtIntroduction = 2131297388;

        public static final int edtNickName = 2131297389;

        public static final int empty = 2131297390;

        public static final int emptyContainer = 2131297391;

        public static final int emptyView = 2131297392;

        public static final int enforce_preview_view = 2131297393;

        public static final int erase = 2131297394;

        public static final int eraserImageView = 2131297395;

        public static final int eraserLayout = 2131297396;

        public static final int exportTitle = 2131297398;

        public static final int export_view = 2131297399;

        public static final int feature_list = 2131297400;

        public static final int feedback_qq_kefu = 2131297401;

        public static final int feedback_qq_key = 2131297402;

        public static final int feedback_wx_gzh = 2131297403;

        public static final int filter_seekbar = 2131297404;

        public static final int filter_seekbar_container = 2131297405;

        public static final int gift_code_btn = 2131297406;

        public static final int grid_view = 2131297407;

        public static final int guide = 2131297408;

        public static final int hand_anchor_seekbar = 2131297409;

        public static final int homeTab = 2131297410;

        public static final int hsv_handles = 2131297411;

        public static final int i_buy_button = 2131297412;

        public static final int id_bottom_lay = 2131297413;

        public static final int imageView = 2131297414;

        public static final int image_cover = 2131297415;

        public static final int input_code = 2131297416;

        public static final int input_confirm = 2131297417;

        public static final int input_email = 2131297418;

        public static final int input_password = 2131297419;

        public static final int inviteCode = 2131297420;

        public static final int inviteDesc = 2131297421;

        public static final int item_recycler = 2131297422;

        public static final int iv_image = 2131297423;

        public static final int label = 2131297424;

        public static final int layer_add = 2131297425;

        public static final int layout_container = 2131297426;

        public static final int layout_empty = 2131297427;

        public static final int layout_first_container = 2131297428;

        public static final int layout_root = 2131297429;

        public static final int layout_sign_recycler_bottom = 2131297430;

        public static final int layout_tool = 2131297431;

        public static final int line1 = 2131297432;

        public static final int line2 = 2131297433;

        public static final int linewidth = 2131297434;

        public static final int loading_view = 2131297435;

        public static final int ly_hand_anchor = 2131297436;

        public static final int menuIcon = 2131297437;

        public static final int menu_coinlog = 2131297438;

        public static final int menu_gift_active = 2131297439;

        public static final int menu_main = 2131297440;

        public static final int mine = 2131297441;

        public static final int mult_vip_layout = 2131297442;

        public static final int name_input = 2131297443;

        public static final int name_text = 2131297444;

        public static final int nav_feature = 2131297445;

        public static final int nav_settings = 2131297446;

        public static final int nav_suggest = 2131297447;

        public static final int navigationView = 2131297448;

        public static final int normal_light_position_x = 2131297449;

        public static final int normal_light_position_y = 2131297450;

        public static final int okBtnVisibility = 2131297451;

        public static final int old_price = 2131297452;

        public static final int opacity_seek_bar = 2131297453;

        public static final int options_layout = 2131297454;

        public static final int panelLayout = 2131297455;

        public static final int password = 2131297456;

        public static final int phone = 2131297457;

        public static final int photo = 2131297458;

        public static final int previewView = 2131297459;

        public static final int price = 2131297460;

        public static final int price_text = 2131297461;

        public static final int primaryColor = 2131297462;

        public static final int product_icon = 2131297463;

        public static final int product_title = 2131297464;

        public static final int purchase_img = 2131297465;

        public static final int recyclerView = 2131297466;

        public static final int recycler_view = 2131297467;

        public static final int refreshLayout = 2131297468;

        public static final int renderFrame = 2131297469;

        public static final int renew_button = 2131297470;

        public static final int repair = 2131297471;

        public static final int reset = 2131297472;

        public static final int rewardCount = 2131297473;

        public static final int reward_layout = 2131297474;

        public static final int reward_video_button = 2131297475;

        public static final int rl_mask = 2131297476;

        public static final int root = 2131297477;

        public static final int root_layout = 2131297478;

        public static final int rvStickerList = 2131297479;

        public static final int rv_album = 2131297480;

        public static final int rv_images = 2131297481;

        public static final int rv_pics = 2131297482;

        public static final int sampleList = 2131297483;

        public static final int save = 2131297484;

        public static final int save_layout = 2131297486;

        public static final int scroll_view = 2131297487;

        public static final int secondary = 2131297488;

        public static final int secondaryColor = 2131297489;

        public static final int security_user_clean = 2131297490;

        public static final int set_content = 2131297491;

        public static final int settings_content = 2131297492;

        public static final int shadowToggle = 2131297493;

        public static final int shadow_option_root = 2131297494;

        public static final int shadow_switch = 2131297495;

        public static final int share = 2131297496;

        public static final int shareQQ = 2131297497;

        public static final int shareWechat = 2131297498;

        public static final int share_buttons_layout = 2131297499;

        public static final int share_child_image = 2131297500;

        public static final int share_circle = 2131297501;

        public static final int share_content = 2131297502;

        public static final int share_group = 2131297503;

        public static final int share_icon = 2131297504;

        public static final int share_more = 2131297505;

        public static final int share_other = 2131297506;

        public static final int share_save = 2131297508;

        public static final int share_video = 2131297512;

        public static final int share_wx = 2131297513;

        public static final int signListRecordView = 2131297514;

        public static final int signTabIcon = 2131297515;

        public static final int sign_bg = 2131297516;

        public static final int sign_board = 2131297517;

        public static final int sign_child_container = 2131297518;

        public static final int sign_clone = 2131297519;

        public static final int sign_photo_view = 2131297520;

        public static final int sign_practice = 2131297521;

        public static final int sizeSb = 2131297522;

        public static final int slanted_badge = 2131297523;

        public static final int slanted_label = 2131297524;

        public static final int sourceLabel = 2131297525;

        public static final int spinner = 2131297526;

        public static final int spinner_format = 2131297527;

        public static final int spinner_quality = 2131297528;

        public static final int spinner_writevertion = 2131297529;

        public static final int srl_content = 2131297530;

        public static final int status_app_in = 2131297531;

        public static final int status_phone = 2131297532;

        public static final int status_qywx = 2131297533;

        public static final int status_recently = 2131297534;

        public static final int status_text = 2131297535;

        public static final int status_username = 2131297536;

        public static final int stroke_toggle = 2131297537;

        public static final int stylelist = 2131297538;

        public static final int submit = 2131297539;

        public static final int subtitle = 2131297540;

        public static final int sure = 2131297541;

        public static final int swipeRefresh = 2131297542;

        public static final int tabLayout = 2131297543;

        public static final int templateList = 2131297544;

        public static final int templateTabIcon = 2131297545;

        public static final int text_base = 2131297546;

        public static final int text_device = 2131297547;

        public static final int text_device_info = 2131297548;

        public static final int text_input = 2131297549;

        public static final int text_phone = 2131297550;

        public static final int text_position_info = 2131297551;

        public static final int text_qywx = 2131297552;

        public static final int text_system_version = 2131297553;

        public static final int text_username = 2131297554;

        public static final int thumb_view = 2131297555;

        public static final int thumbnail = 2131297556;

        public static final int thumbnailView = 2131297557;

        public static final int tips = 2131297558;

        public static final int tips_text = 2131297559;

        public static final int title = 2131297560;

        public static final int titleTv = 2131297561;

        public static final int title_view = 2131297562;

        public static final int toggle_switch = 2131297565;

        public static final int top_panel = 2131297566;

        public static final int total_price = 2131297567;

        public static final int tv_album = 2131297572;

        public static final int tv_coin = 2131297573;

        public static final int tv_coin0 = 2131297574;

        public static final int tv_coin1 = 2131297575;

        public static final int tv_coin2 = 2131297576;

        public static final int tv_coin3 = 2131297577;

        public static final int tv_coin4 = 2131297578;

        public static final int tv_cur_album = 2131297579;

        public static final int tv_day = 2131297580;

        public static final int tv_day0 = 2131297581;

        public static final int tv_day1 = 2131297582;

        public static final int tv_day2 = 2131297583;

        public static final int tv_day3 = 2131297584;

        public static final int tv_day4 = 2131297585;

        public static final int tv_finish = 2131297586;

        public static final int tv_text = 2131297587;

        public static final int txtCancel = 2131297588;

        public static final int txtConfirm = 2131297589;

        public static final int txtItem0 = 2131297590;

        public static final int txtItem1 = 2131297591;

        public static final int txtOption = 2131297592;

        public static final int txtPoint = 2131297593;

        public static final int txtPrice = 2131297594;

        public static final int txtTip = 2131297595;

        public static final int txtVipPrice = 2131297596;

        public static final int txt_indicator = 2131297597;

        public static final int typeSpinner = 2131297598;

        public static final int video_view = 2131297599;

        public static final int viewPager = 2131297600;

        public static final int vipIcon = 2131297601;

        public static final int wechat_pay_button = 2131297602;

        public static final int width_seek_bar = 2131297603;

        public static final int withdrawBtn = 2131297604;

        /**
         * Private, so this constants holder is never instantiated.
         */
        private id() {}
    }

    /**
     * Integer resource IDs of type 0x0A; 2131361819 is 0x7F0A001B. Read the value with getInteger, not
     * from this number.
     */
    public static final class integer {

        public static final int photos_columns_easy_photos = 2131361819;

        public static final int pic_column_num = 2131361820;

        private integer() {}
    }

    /**
     * Layout IDs of type 0x0C; activity_bg_select is 2131492892 = 0x7F0C001C. Pass them to
     * setContentView or LayoutInflater.inflate; each inflation builds a new view tree.
     */
    public static final class layout {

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

        public static final int activity_feedback = 2131493113;

        public static final int activity_lotterycodes = 2131493114;

        public static final int activity_mult_board = 2131493115;

        public static final int activity_preview_image = 2131493116;

        public static final int activity_settings = 2131493117;

        public static final int activity_sign_details = 2131493118;

        public static final int activity_sign_editor_2 = 2131493119;

        public static final int activity_vip_buy_mult = 2131493120;

        public static final int activity_webview = 2131493121;

        public static final int base_drawer_header = 2131493122;

        public static final int bg_order_tab = 2131493123;

        public static final int dialog_bg_bottom_fragment = 2131493124;

        public static final int dialog_export = 2131493125;

        public static final int dialog_style_loading = 2131493126;

        public static final int dialog_system_list = 2131493127;

        public static final int dialog_text_edit = 2131493128;

        public static final int dialog_text_editor_background = 2131493129;

        public static final int dlg_practice_color = 2131493130;

        public static final int fragment_article_list = 2131493131;

        public static final int fragment_brushsetting = 2131493132;

        public static final int fragment_edit_sticker_modal_bottom_sheet = 2131493133;

        public static final int fragment_invert_period_dialog = 2131493134;

        public static final int fragment_set_detail = 2131493135;

        public static final int fragment_settings_ink2 = 2131493136;

        public static final int fragment_sign_list = 2131493137;

        public static final int fragment_style_list = 2131493138;

        public static final int global_item_recyclerview = 2131493139;

        public static final int item_action = 2131493140;

        public static final int item_article = 2131493141;

        public static final int item_asset_image = 2131493142;

        public static final int item_category = 2131493143;

        public static final int item_color = 2131493144;

        public static final int item_color_dot = 2131493145;

        public static final int item_feature = 2131493146;

        public static final int item_template = 2131493147;

        public static final int layout_captcha_view = 2131493148;

        public static final int layout_color_picker = 2131493149;

        public static final int layout_dialog_mult_edittext = 2131493150;

        public static final int layout_dialog_save_userinfo = 2131493151;

        public static final int layout_dialog_userinfo = 2131493152;

        public static final int layout_privacy_policy = 2131493153;

        public static final int layout_share = 2131493154;

        public static final int layout_sign_in = 2131493155;

        public static final int layout_signin_success = 2131493156;

        public static final int layout_vip_dialog = 2131493157;

        public static final int recycle_thumbnail = 2131493160;

        public static final int set_row = 2131493161;

        public static final int splitscreencapture = 2131493162;

        public static final int stylefragment_layout = 2131493163;

        public static final int view_adapter_list_item = 2131493164;

        /**
         * Private; only the static fields are meant for use.
         */
        private layout() {}
    }

    /**
     * Menu IDs of type 0x0D, starting with crop_menu at 2131558400 = 0x7F0D0000. Inflate them with
     * MenuInflater; the ID is not a Menu.
     */
    public static final class menu {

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

        public static final int activity_meet_menu = 2131558411;

        public static final int activity_menu_share = 2131558412;

        public static final int menu_gift = 2131558413;

        public static final int menu_gift_codes = 2131558414;

        public static final int menu_invite = 2131558415;

        public static final int menu_simple = 2131558416;

        private menu() {}
    }

    /**
     * Mipmap IDs of type 0x0E; ic_launcher is 2131623936 = 0x7F0E0000, the first entry.
     */
    public static final class mipmap {

        public static final int ic_launcher = 2131623936;

        private mipmap() {}
    }

    /**
     * String IDs of type 0x11; app_name is 2131820572 = 0x7F11001C. Where text is expected, resolve
     * the ID with getString, since String.valueOf on it yields the digits.
     */
    public static final class string {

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

        public static final int already_download = 2131820673;

        public static final int transition_image = 2131820674;

        private string() {}
    }

    /**
     * Style IDs of type 0x12; AppTheme is 2131886089 = 0x7F120009. R$attr.style (2130772944) is a
     * different value and cannot stand in for any of these.
     */
    public static final class style {

        public static final int ADD_EditText = 2131886080;

        public static final int AppTheme = 2131886089;

        public static final int BottomDialog = 2131886310;

        public static final int CustomBottomSheetStyle = 2131886314;

        public static final int animate_dialog = 2131886807;

        public static final int card_view = 2131886808;

        public static final int dialog = 2131886809;

        public static final int dialog_bottom_style = 2131886810;

        public static final int main_item_card = 2131886811;

        public static final int trans_bottom_dialog = 2131886812;

        public static final int trans_dialog = 2131886813;

        public static final int Animation_Dialog_Nav = 2131886814;

        public static final int BottomSheetDialog = 2131886815;

        public static final int DialogAnimationFade = 2131886816;

        public static final int MyBottomSheetDialogTheme = 2131886817;

        public static final int MyDialog = 2131886818;

        public static final int Theme_Design_Light_NoActionBar = 2131886819;

        public static final int Theme_Dialog_FullScreen = 2131886820;

        public static final int TransparentDialogNoDim = 2131886821;

        public static final int bottomDialogStyle = 2131886822;

        public static final int dialogWindowAnim = 2131886823;

        public static final int dialog_style_loading = 2131886824;

        private style() {}
    }

    /**
     * Each int[] lists R$attr IDs in ascending order. Each Name_attr constant is that attribute's
     * index in its array, for use with the TypedArray from obtainStyledAttributes. The arrays are
     * final references only: their elements can still be written, and any reorder breaks every index.
     */
    public static final class styleable {

        public static final int[] CircleImageView = {
                2130772072, 2130772076
        };

        /**
         * Index 0 is R$attr.border (2130772072) and index 1 is border_color (2130772076).
         */
        public static final int CircleImageView_border = 0;

        public static final int CircleImageView_border_color = 1;

        public static final int[] CropImageView = {
                2130772446, 2130772826, 2130772829, 2130772833
        };

        public static final int CropImageView_highlightColor = 0;

        public static final int CropImageView_showCircle = 1;

        public static final int CropImageView_showHandles = 2;

        public static final int CropImageView_showThirds = 3;

        public static final int[] CustomTheme = {
                2130772427
        };

        public static final int CustomTheme_gifMoviewViewStyle = 0;

        /**
         * 32 entries. Indices 0 to 15 are IDs 2130772251 to 2130772266 in order. 2130772267
         * (cropImageStyle) is not listed, so from index 16 on the index is the ID minus 2130772252:
         * cropTouchRadius, 2130772283, is at 31.
         */
        public static final int[] KCropImageView = {
                2130772251, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258, 2130772259, 2130772260, 2130772261, 2130772262, 2130772263, 2130772264, 2130772265,
                2130772266, 2130772268, 2130772269, 2130772270, 2130772271, 2130772272, 2130772273, 2130772274, 2130772275, 2130772276, 2130772277, 2130772278, 2130772279, 2130772280, 2130772281,
                2130772282, 2130772283
        };

        public static final int KCropImageView_cropAspectRatioX = 0;

        public static final int KCropImageView_cropAspectRatioY = 1;

        public static final int KCropImageView_cropAutoZoomEnabled = 2;

        public static final int KCropImageView_cropBackgroundColor = 3;

        public static final int KCropImageView_cropBorderCornerColor = 4;

        public static final int KCropImageView_cropBorderCornerLength = 5;

        public static final int KCropImageView_cropBorderCornerOffset = 6;

        public static final int KCropImageView_cropBorderCornerThickness = 7;

        public static final int KCropImageView_cropBorderLineColor = 8;

        public static final int KCropImageView_cropBorderLineThickness = 9;

        public static final int KCropImageView_cropFixAspectRatio = 10;

        public static final int KCropImageView_cropFlipHorizontally = 11;

        public static final int KCropImageView_cropFlipVertically = 12;

        public static final int KCropImageView_cropGuidelines = 13;

        public static final int KCropImageView_cropGuidelinesColor = 14;

        public static final int KCropImageView_cropGuidelinesThickness = 15;

        /**
         * The first index after the skipped 2130772267: 2130772268 sits at 16, not 17.
         */
        public static final int KCropImageView_cropInitialCropWindowPaddingRatio = 16;

        public static final int KCropImageView_cropMaxCropResultHeightPX = 17;

        public static final int KCropImageView_cropMaxCropResultWidthPX = 18;

        public static final int KCropImageView_cropMaxZoom = 19;

        public static final int KCropImageView_cropMinCropResultHeightPX = 20;

        public static final int KCropImageView_cropMinCropResultWidthPX = 21;

        public static final int KCropImageView_cropMinCropWindowHeight = 22;

        public static final int KCropImageView_cropMinCropWindowWidth = 23;

        public static final int KCropImageView_cropMultiTouchEnabled = 24;

        public static final int KCropImageView_cropSaveBitmapToInstanceState = 25;

        public static final int KCropImageView_cropScaleType = 26;

        public static final int KCropImageView_cropShape = 27;

        public static final int KCropImageView_cropShowCropOverlay = 28;

        public static final int KCropImageView_cropShowProgressBar = 29;

        public static final int KCropImageView_cropSnapRadius = 30;

        public static final int KCropImageView_cropTouchRadius = 31;

        /**
         * Indices follow attribute ID, not name: animation_duration (2130772022) is at 0 and
         * selected_line_color (2130772815) is at 8.
         */
        public static final int[] PuzzleView = {
                2130772022, 2130772435, 2130772593, 2130772594, 2130772704, 2130772705, 2130772743, 2130772774, 2130772815
        };

        public static final int PuzzleView_animation_duration = 0;

        public static final int PuzzleView_handle_bar_color = 1;

        public static final int PuzzleView_line_color = 2;

        public static final int PuzzleView_line_size = 3;

        public static final int PuzzleView_need_draw_line = 4;

        public static final int PuzzleView_need_draw_outer_line = 5;

        public static final int PuzzleView_piece_padding = 6;

        public static final int PuzzleView_radian = 7;

        public static final int PuzzleView_selected_line_color = 8;

        /**
         * RingProgressBar_style at 6 reads R$attr.style (2130772944), which sits between ringWidth
         * (2130772795) and textColor (2130773024) by ID.
         */
        public static final int[] RingProgressBar = {
                2130772641, 2130772766, 2130772792, 2130772793, 2130772794, 2130772795, 2130772944, 2130773024, 2130773031, 2130773037
        };

        public static final int RingProgressBar_max = 0;

        public static final int RingProgressBar_progress = 1;

        public static final int RingProgressBar_ringColor = 2;

        public static final int RingProgressBar_ringPadding = 3;

        public static final int RingProgressBar_ringProgressColor = 4;

        public static final int RingProgressBar_ringWidth = 5;

        public static final int RingProgressBar_style = 6;

        public static final int RingProgressBar_textColor = 7;

        public static final int RingProgressBar_textIsShow = 8;

        public static final int RingProgressBar_textSize = 9;

        /**
         * A one-attribute array still needs index 0 to read its value.
         */
        public static final int[] RoundImageView = {
                2130772776
        };

        public static final int RoundImageView_radius = 0;

        public static final int[] SlantedTextView = {
                2130772840, 2130772841, 2130772842, 2130772843, 2130772844, 2130772845
        };

        public static final int SlantedTextView_slantedBackgroundColor = 0;

        public static final int SlantedTextView_slantedLength = 1;

        public static final int SlantedTextView_slantedMode = 2;

        public static final int SlantedTextView_slantedText = 3;

        public static final int SlantedTextView_slantedTextColor = 4;

        public static final int SlantedTextView_slantedTextSize = 5;

        /**
         * bg1 to bg4 take indices 0 to 3, scale_type_mode (2130772803) takes 4, src1 to src4 take 5 to
         * 8, and the tamplate_ attributes take 9 to 11.
         */
        public static final int[] TamplateThumbView = {
                2130772067, 2130772068, 2130772069, 2130772070, 2130772803, 2130772864, 2130772865, 2130772866, 2130772867, 2130772988, 2130772989, 2130772990
        };

        public static final int TamplateThumbView_bg1 = 0;

        public static final int TamplateThumbView_bg2 = 1;

        public static final int TamplateThumbView_bg3 = 2;

        public static final int TamplateThumbView_bg4 = 3;

        public static final int TamplateThumbView_scale_type_mode = 4;

        public static final int TamplateThumbView_src1 = 5;

        public static final int TamplateThumbView_src2 = 6;

        public static final int TamplateThumbView_src3 = 7;

        public static final int TamplateThumbView_src4 = 8;

        public static final int TamplateThumbView_tamplate_border_color = 9;

        public static final int TamplateThumbView_tamplate_border_size = 10;

        public static final int TamplateThumbView_tamplate_size = 11;

        /**
         * The index order is Bottom 0, End 1, Start 2, Top 3. It follows the IDs 2130772323,
         * 2130772324, 2130772328 and 2130772331, not the side of the view.
         */
        public static final int[] VectorTextView = {
                2130772323, 2130772324, 2130772328, 2130772331
        };

        public static final int VectorTextView_drawableBottomCompat = 0;

        public static final int VectorTextView_drawableEndCompat = 1;

        public static final int VectorTextView_drawableStartCompat = 2;
        public static final int VectorTextView_drawableTopCompat = 3;

        /**
         * Private, so this constants holder is never instantiated.
         */
        private styleable() {}
    }

    /**
     * XML resource IDs of type 0x14; network_security_config is 2132017152 = 0x7F140000. Open them
     * through Resources; the number is not a file.
     */
    public static final class xml {

        public static final int network_security_config = 2132017152;

        public static final int provider_paths = 2132017153;

        public static final int settings = 2132017154;

        private xml() {}
    }

}
