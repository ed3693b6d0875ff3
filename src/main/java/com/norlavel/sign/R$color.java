package com.norlavel.sign;

/**
 * Color resource IDs of type 0x06; white is 2131099998 = 0x7F06015E. An ID is not a color: passed
 * straight to a color setter it would be read as ARGB with alpha 0x7F. Resolve it with Resources
 * or ContextCompat.getColor first.
 */
public final class R$color {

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

    /**
     * Private, so this constants holder is never instantiated.
     */
    private R$color() {}
}
