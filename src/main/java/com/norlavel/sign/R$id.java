package com.norlavel.sign;

/**
 * View IDs of type 0x09; CropOverlayView is 2131296260 = 0x7F090004. These are static final
 * compile-time constants, so they can serve as switch case labels and are copied into the classes
 * that use them.
 */
public final class R$id {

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

    /**
     * Private, so this constants holder is never instantiated.
     */
    private R$id() {}
}
