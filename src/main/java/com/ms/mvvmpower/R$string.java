/*
 * Maps each string name to an int string resource id, one public static field per name and no
 * methods. Names are grouped by prefix and sorted alphabetically, and the values rise in that same
 * order.
 */
package com.ms.mvvmpower;

/**
 * The fields are static but not final, so they are not compile-time constants: each read fetches
 * the current value, and any code can reassign a field, which changes every later lookup through
 * it.
 */
public final class R$string {
    /**
     * The agentweb_ entries form one unbroken run of 27 ids, 2131755040 through 2131755066, each
     * one above the last.
     */
    public static int agentweb_camera = 2131755040;
    public static int agentweb_cancel = 2131755041;
    public static int agentweb_click_open = 2131755042;
    public static int agentweb_coming_soon_download = 2131755043;
    public static int agentweb_continue = 2131755044;
    public static int agentweb_current_downloaded_length = 2131755045;
    public static int agentweb_current_downloading_progress = 2131755046;
    public static int agentweb_default_page_error = 2131755047;
    public static int agentweb_download = 2131755048;
    public static int agentweb_download_fail = 2131755049;
    public static int agentweb_download_task_has_been_exist = 2131755050;
    public static int agentweb_file_chooser = 2131755051;
    public static int agentweb_file_download = 2131755052;
    public static int agentweb_honeycomblow = 2131755053;
    public static int agentweb_leave = 2131755054;
    public static int agentweb_leave_app_and_go_other_page = 2131755055;
    public static int agentweb_loading = 2131755056;
    public static int agentweb_max_file_length_limit = 2131755057;
    public static int agentweb_message_show_continue = 2131755058;
    public static int agentweb_message_show_ssl_error = 2131755059;
    public static int agentweb_message_show_ssl_expired = 2131755060;
    public static int agentweb_message_show_ssl_hostname_mismatch = 2131755061;
    public static int agentweb_message_show_ssl_not_yet_valid = 2131755062;
    public static int agentweb_message_show_ssl_untrusted = 2131755063;
    public static int agentweb_tips = 2131755064;
    public static int agentweb_title_ssl_error = 2131755065;
    public static int agentweb_trickter = 2131755066;
    /**
     * Numbers jump between groups, e.g. agentweb_trickter is 2131755066 and app_name is
     * 2131755078, so neighbouring fields need not hold neighbouring values; never compute one id
     * from another.
     */
    public static int app_name = 2131755078;
    public static int banner_adapter_null_error = 2131755084;
    /**
     * The four brvah_ ids run from 2131755097 to 2131755100.
     */
    public static int brvah_load_complete = 2131755097;
    public static int brvah_load_end = 2131755098;
    public static int brvah_load_failed = 2131755099;
    public static int brvah_loading = 2131755100;
    /**
     * The crop_image_ ids run from 2131755143 to 2131755150. They are distinct from the ic_ fields
     * below even where the suffixes match, such as flip or rotate_left, so each one is looked up
     * on its own.
     */
    public static int crop_image_activity_no_permissions = 2131755143;
    public static int crop_image_activity_title = 2131755144;
    public static int crop_image_menu_crop = 2131755145;
    public static int crop_image_menu_flip = 2131755146;
    public static int crop_image_menu_flip_horizontally = 2131755147;
    public static int crop_image_menu_flip_vertically = 2131755148;
    public static int crop_image_menu_rotate_left = 2131755149;
    public static int crop_image_menu_rotate_right = 2131755150;
    /**
     * The download_ set repeats several agentweb_ suffixes, such as click_open,
     * coming_soon_download, current_downloading_progress, tips and trickter, under different
     * values from 2131755189 to 2131755197. Changing one group leaves the other as it is.
     */
    public static int download_click_open = 2131755189;
    public static int download_coming_soon_download = 2131755190;
    public static int download_current_downloaded_length = 2131755191;
    public static int download_current_downloading_progress = 2131755192;
    public static int download_download_fail = 2131755193;
    public static int download_file_download = 2131755194;
    public static int download_paused = 2131755195;
    public static int download_tips = 2131755196;
    public static int download_trickter = 2131755197;
    /**
     * Three consecutive ids, 2131755239 to 2131755241, in the alphabetical order center, left,
     * right.
     */
    public static int gravity_center = 2131755239;
    public static int gravity_left = 2131755240;
    public static int gravity_right = 2131755241;
    /**
     * Five consecutive ids from 2131755246 to 2131755250.
     */
    public static int ic_flip_24 = 2131755246;
    public static int ic_flip_24_horizontally = 2131755247;
    public static int ic_flip_24_vertically = 2131755248;
    public static int ic_rotate_left_24 = 2131755249;
    public static int ic_rotate_right_24 = 2131755250;
    public static int indicator_color_error = 2131755261;
    /**
     * Four consecutive ids from 2131755373 to 2131755376.
     */
    public static int pick_image_camera = 2131755373;
    public static int pick_image_chooser_title = 2131755374;
    public static int pick_image_gallery = 2131755375;
    public static int pick_image_intent_chooser_title = 2131755376;
    /**
     * The ps_ entries are the largest group: 77 fields filling the run from 2131755387 to
     * 2131755463 without a gap, in the same alphabetical order as their names.
     */
    public static int ps_all_audio = 2131755387;
    public static int ps_audio = 2131755388;
    public static int ps_audio_empty = 2131755389;
    public static int ps_audio_error = 2131755390;
    public static int ps_camera = 2131755391;
    public static int ps_camera_roll = 2131755392;
    public static int ps_camera_roll_num = 2131755393;
    public static int ps_cancel = 2131755394;
    public static int ps_choose_limit_seconds = 2131755395;
    public static int ps_choose_max_seconds = 2131755396;
    public static int ps_choose_min_seconds = 2131755397;
    public static int ps_completed = 2131755398;
    public static int ps_confirm = 2131755399;
    public static int ps_current_month = 2131755400;
    public static int ps_current_week = 2131755401;
    public static int ps_data_exception = 2131755402;
    public static int ps_data_null = 2131755403;
    public static int ps_default_original_image = 2131755404;
    public static int ps_done = 2131755405;
    public static int ps_done_front_num = 2131755406;
    public static int ps_editor = 2131755407;
    public static int ps_empty = 2131755408;
    public static int ps_empty_audio_title = 2131755409;
    public static int ps_empty_title = 2131755410;
    public static int ps_error = 2131755411;
    public static int ps_gif_tag = 2131755412;
    public static int ps_go_setting = 2131755413;
    public static int ps_jurisdiction = 2131755414;
    public static int ps_know = 2131755415;
    public static int ps_long_chart = 2131755416;
    public static int ps_message_audio_max_num = 2131755417;
    public static int ps_message_max_num = 2131755418;
    public static int ps_message_video_max_num = 2131755419;
    public static int ps_min_audio_num = 2131755420;
    public static int ps_min_img_num = 2131755421;
    public static int ps_min_video_num = 2131755422;
    public static int ps_not_crop_data = 2131755423;
    public static int ps_original_image = 2131755424;
    public static int ps_pause_audio = 2131755425;
    public static int ps_photograph = 2131755426;
    public static int ps_play_audio = 2131755427;
    public static int ps_please = 2131755428;
    public static int ps_please_select = 2131755429;
    public static int ps_preview = 2131755430;
    public static int ps_preview_image_num = 2131755431;
    public static int ps_preview_num = 2131755432;
    public static int ps_prompt = 2131755433;
    public static int ps_prompt_audio_content = 2131755434;
    public static int ps_prompt_image_content = 2131755435;
    public static int ps_prompt_video_content = 2131755436;
    public static int ps_quit_audio = 2131755437;
    public static int ps_record_video = 2131755438;
    public static int ps_rule = 2131755439;
    public static int ps_save_audio_error = 2131755440;
    public static int ps_save_error = 2131755441;
    public static int ps_save_image_error = 2131755442;
    public static int ps_save_success = 2131755443;
    public static int ps_save_video_error = 2131755444;
    public static int ps_select = 2131755445;
    public static int ps_select_audio_max_second = 2131755446;
    public static int ps_select_audio_min_second = 2131755447;
    public static int ps_select_max_size = 2131755448;
    public static int ps_select_min_size = 2131755449;
    public static int ps_select_no_support = 2131755450;
    public static int ps_select_video_max_second = 2131755451;
    public static int ps_select_video_min_second = 2131755452;
    public static int ps_send = 2131755453;
    public static int ps_send_num = 2131755454;
    public static int ps_stop_audio = 2131755455;
    public static int ps_take_picture = 2131755456;
    public static int ps_tape = 2131755457;
    public static int ps_use_camera = 2131755458;
    public static int ps_use_sound = 2131755459;
    public static int ps_video_error = 2131755460;
    public static int ps_video_toast = 2131755461;
    public static int ps_warning = 2131755462;
    public static int ps_webp_tag = 2131755463;
    /**
     * The 17 srl_ ids fill 2131755503 to 2131755519. Footer names come before header names because
     * the fields sort alphabetically.
     */
    public static int srl_component_falsify = 2131755503;
    public static int srl_content_empty = 2131755504;
    public static int srl_footer_failed = 2131755505;
    public static int srl_footer_finish = 2131755506;
    public static int srl_footer_loading = 2131755507;
    public static int srl_footer_nothing = 2131755508;
    public static int srl_footer_pulling = 2131755509;
    public static int srl_footer_refreshing = 2131755510;
    public static int srl_footer_release = 2131755511;
    /**
     * The header ids mirror the footer set (failed, finish, loading, pulling, refreshing, release)
     * with different values and add secondary and update, while only the footer set has nothing.
     */
    public static int srl_header_failed = 2131755512;
    public static int srl_header_finish = 2131755513;
    public static int srl_header_loading = 2131755514;
    public static int srl_header_pulling = 2131755515;
    public static int srl_header_refreshing = 2131755516;
    public static int srl_header_release = 2131755517;
    public static int srl_header_secondary = 2131755518;
    public static int srl_header_update = 2131755519;
    /**
     * The three text_ ids are not consecutive: 2131755590, 2131755594 and 2131755629.
     */
    public static int text_loading = 2131755590;
    public static int text_no_product = 2131755594;
    public static int text_tips = 2131755629;
}
