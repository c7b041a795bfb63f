/*
 * Builds, once when the class loads, a static HashMap from layout key strings to layout resource
 * ids. Every key is "layout/" plus the resource name plus "_0", and its value is the matching
 * R.layout constant boxed to an Integer. A caller finds a layout id by building that same key and
 * calling get, which returns null for any name not listed. The map is not changed after the static
 * block, but nothing makes it read-only, so later puts by other code would go into the same shared
 * table.
 */
package app.binding3;

import com.dratefen.toolbox.R;

import java.util.HashMap;
import java.util.Map;

/**
 ** @desc : 布局文件表
 */
public abstract class LayoutIdMap {

    /**
     * Raw HashMap: keys are String and values Integer only by convention, since no generic types
     * are declared; final fixes the reference, not the contents.
     */
    public static final HashMap layoutIds;

    static {
        // The initial capacity of 113 equals the number of entries put below, but HashMap rounds
        // it up to 128 buckets with a 0.75 load factor, giving a resize threshold of 96; the 97th
        // put therefore doubles the table to 256 buckets once during this block.
        layoutIds = new HashMap(113);
        // Map-typed alias of the same object, so each put below lands in layoutIds itself.
        Map map = layoutIds;
        // The first 21 entries cover dialog layouts; put order has no effect on lookups, since
        // HashMap places keys by their hash.
        map.put("layout/dialog_add_mark_0",R.layout.dialog_add_mark);
        map.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
        map.put("layout/dialog_alpha_0", R.layout.dialog_alpha);
        map.put("layout/dialog_change_score_0", R.layout.dialog_change_score);
        map.put("layout/dialog_edit_image_0", R.layout.dialog_edit_image);
        map.put("layout/dialog_get_color_0", R.layout.dialog_get_color);
        map.put("layout/dialog_input_0", R.layout.dialog_input);
        map.put("layout/dialog_lang_0", R.layout.dialog_lang);
        // dialog_lang and dialog_language are separate keys with separate ids; a put with a key
        // already present would replace the earlier value instead of adding an entry.
        map.put("layout/dialog_language_0", R.layout.dialog_language);
        map.put("layout/dialog_login_0", R.layout.dialog_login);
        map.put("layout/dialog_rows_columns_0", R.layout.dialog_rows_columns);
        map.put("layout/dialog_sacn_qr_result_0", R.layout.dialog_sacn_qr_result);
        map.put("layout/dialog_select_lang_0", R.layout.dialog_select_lang);
        map.put("layout/dialog_set_writing_num_0", R.layout.dialog_set_writing_num);
        map.put("layout/dialog_share_0", R.layout.dialog_share);
        map.put("layout/dialog_show_content_0", R.layout.dialog_show_content);
        map.put("layout/dialog_show_lang_0", R.layout.dialog_show_lang);
        map.put("layout/dialog_stitching_setting_0", R.layout.dialog_stitching_setting);
        map.put("layout/dialog_text_size_0", R.layout.dialog_text_size);
        map.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
        map.put("layout/dialog_vip_tips_0", R.layout.dialog_vip_tips);
        // Seven fragment layouts follow, keyed the same way.
        map.put("layout/fragment_add_text_mark_0", R.layout.fragment_add_text_mark);
        map.put("layout/fragment_edit_full_watermark_0", R.layout.fragment_edit_full_watermark);
        map.put("layout/fragment_home_0", R.layout.fragment_home);
        map.put("layout/fragment_id_card_0", R.layout.fragment_id_card);
        map.put("layout/fragment_message_0", R.layout.fragment_message);
        map.put("layout/fragment_mine_0", R.layout.fragment_mine);
        map.put("layout/fragment_version_config_0", R.layout.fragment_version_config);
        // Thirty-one list item layouts; names such as item_screenshots_histroy are used exactly as
        // the resource is named, so a lookup key must match that spelling.
        map.put("layout/item_add_image_0", R.layout.item_add_image);
        map.put("layout/item_add_pdf_0", R.layout.item_add_pdf);
        map.put("layout/item_add_picture_0", R.layout.item_add_picture);
        map.put("layout/item_add_scoreboard_0", R.layout.item_add_scoreboard);
        map.put("layout/item_ai_msg_0", R.layout.item_ai_msg);
        map.put("layout/item_app_config_0", R.layout.item_app_config);
        map.put("layout/item_chat_send_0", R.layout.item_chat_send);
        map.put("layout/item_color_list_0", R.layout.item_color_list);
        map.put("layout/item_deep_seek_received_0", R.layout.item_deep_seek_received);
        map.put("layout/item_filter_list_0", R.layout.item_filter_list);
        map.put("layout/item_func_title_0", R.layout.item_func_title);
        map.put("layout/item_function_0", R.layout.item_function);
        map.put("layout/item_image_0", R.layout.item_image);
        map.put("layout/item_image_filter_0", R.layout.item_image_filter);
        map.put("layout/item_image_list_split_0", R.layout.item_image_list_split);
        map.put("layout/item_image_split_0", R.layout.item_image_split);
        map.put("layout/item_ledger_0", R.layout.item_ledger);
        map.put("layout/item_ledger_title_0", R.layout.item_ledger_title);
        map.put("layout/item_list_picture_0", R.layout.item_list_picture);
        map.put("layout/item_pdf_0", R.layout.item_pdf);
        map.put("layout/item_pdf_list_0", R.layout.item_pdf_list);
        map.put("layout/item_picture_0", R.layout.item_picture);
        map.put("layout/item_picture_list_0", R.layout.item_picture_list);
        map.put("layout/item_scoreboard_0", R.layout.item_scoreboard);
        map.put("layout/item_scoreboard_detail_0", R.layout.item_scoreboard_detail);
        map.put("layout/item_scoreboard_list_0", R.layout.item_scoreboard_list);
        map.put("layout/item_screenshots_histroy_0", R.layout.item_screenshots_histroy);
        map.put("layout/item_vip_0", R.layout.item_vip);
        map.put("layout/item_web_image_0", R.layout.item_web_image);
        map.put("layout/item_writing_history_0", R.layout.item_writing_history);
        map.put("layout/item_writing_history_more_0", R.layout.item_writing_history_more);
        // Three shared layouts whose names start with layout_ or state_.
        map.put("layout/layout_seekbar_des_0", R.layout.layout_seekbar_des);
        map.put("layout/layout_title_0", R.layout.layout_title);
        map.put("layout/state_empty_layout_0", R.layout.state_empty_layout);
        // The remaining 51 entries are screen layouts with the ui_ prefix, bringing the total to
        // 113 entries.
        map.put("layout/ui_app_config_0", R.layout.ui_app_config);
        map.put("layout/ui_brush_mark_0", R.layout.ui_brush_mark);
        map.put("layout/ui_c_model_list_0", R.layout.ui_c_model_list);
        map.put("layout/ui_camera_image_tr_0", R.layout.ui_camera_image_tr);
        map.put("layout/ui_certificate_print_0", R.layout.ui_certificate_print);
        map.put("layout/ui_chat_msg_0", R.layout.ui_chat_msg);
        map.put("layout/ui_create_qrcode_0", R.layout.ui_create_qrcode);
        map.put("layout/ui_crop_image_0", R.layout.ui_crop_image);
        map.put("layout/ui_cup_image_0", R.layout.ui_cup_image);
        map.put("layout/ui_feedback_0", R.layout.ui_feedback);
        map.put("layout/ui_gif_decode_0", R.layout.ui_gif_decode);
        map.put("layout/ui_gif_encode_0", R.layout.ui_gif_encode);
        map.put("layout/ui_grey_image_0", R.layout.ui_grey_image);
        map.put("layout/ui_image_filter_0", R.layout.ui_image_filter);
        map.put("layout/ui_image_split_0", R.layout.ui_image_split);
        map.put("layout/ui_image_stitching_0", R.layout.ui_image_stitching);
        map.put("layout/ui_image_to_pdf_0", R.layout.ui_image_to_pdf);
        map.put("layout/ui_ledger_0", R.layout.ui_ledger);
        map.put("layout/ui_login_0", R.layout.ui_login);
        map.put("layout/ui_login_user_0", R.layout.ui_login_user);
        map.put("layout/ui_main_0", R.layout.ui_main);
        map.put("layout/ui_mark_text_0", R.layout.ui_mark_text);
        map.put("layout/ui_mine_0", R.layout.ui_mine);
        map.put("layout/ui_nfc_reader_0", R.layout.ui_nfc_reader);
        map.put("layout/ui_ocr_take_picture_0", R.layout.ui_ocr_take_picture);
        map.put("layout/ui_pdf_list_0", R.layout.ui_pdf_list);
        map.put("layout/ui_pdf_to_image_0", R.layout.ui_pdf_to_image);
        map.put("layout/ui_pdf_viewer_0", R.layout.ui_pdf_viewer);
        map.put("layout/ui_print_0", R.layout.ui_print);
        map.put("layout/ui_remove_watermark_0", R.layout.ui_remove_watermark);
        map.put("layout/ui_replace_color_0", R.layout.ui_replace_color);
        map.put("layout/ui_save_success_0", R.layout.ui_save_success);
        map.put("layout/ui_scan_image_tr_0", R.layout.ui_scan_image_tr);
        map.put("layout/ui_scan_pic_0", R.layout.ui_scan_pic);
        map.put("layout/ui_scan_pic_text_0", R.layout.ui_scan_pic_text);
        map.put("layout/ui_scan_qrcode_0", R.layout.ui_scan_qrcode);
        map.put("layout/ui_scoreboard_0", R.layout.ui_scoreboard);
        map.put("layout/ui_scoreboard_detail_0", R.layout.ui_scoreboard_detail);
        map.put("layout/ui_scoreboard_list_0", R.layout.ui_scoreboard_list);
        map.put("layout/ui_screenshots_0", R.layout.ui_screenshots);
        map.put("layout/ui_screenshots_web_0", R.layout.ui_screenshots_web);
        map.put("layout/ui_setting_0", R.layout.ui_setting);
        map.put("layout/ui_video_mark_0", R.layout.ui_video_mark);
        map.put("layout/ui_vip_0", R.layout.ui_vip);
        map.put("layout/ui_watermark_text_0", R.layout.ui_watermark_text);
        map.put("layout/ui_web_0", R.layout.ui_web);
        map.put("layout/ui_web_image_0", R.layout.ui_web_image);
        map.put("layout/ui_web_wall_pager_0", R.layout.ui_web_wall_pager);
        map.put("layout/ui_writing_0", R.layout.ui_writing);
        map.put("layout/ui_writing_history_list_0", R.layout.ui_writing_history_list);
        // Last entry; a new layout needs its own put here, and the capacity argument above only
        // sizes the initial table, so it never limits how many entries the map can hold.
        map.put("layout/ui_writing_result_0", R.layout.ui_writing_result);
    }

}
