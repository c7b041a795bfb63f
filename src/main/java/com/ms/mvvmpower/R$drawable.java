/*
 * Holds integer handles for drawable resources, one public static int per name, which Android code
 * passes to lookups such as Resources.getDrawable or ImageView.setImageResource to load the
 * matching image or shape. Every value here starts with 0x7f07 and the values rise with field
 * order, so no two fields share a number. The class has no logic and no state besides these
 * numbers; each field is read wherever a drawable is referenced by name.
 */
package com.ms.mvvmpower;

/**
 * Declared final with only static fields, so it is not subclassed and needs no instance. The
 * fields are not final, so each read takes the current field value at run time instead of an
 * inlined constant, and an assignment to a field would change what every later reader gets.
 */
public final class R$drawable {
  /**
   * Values rise in field order but skip numbers: this one is 0x7f070058 and the next is
   * 0x7f07005e. Never derive a drawable ID from a neighbour by adding an offset.
   */
  public static int bg_black_r8_shape_base = 0x7f070058;
  
  public static int brvah_sample_footer_loading = 0x7f07005e;
  
  public static int brvah_sample_footer_loading_progress = 0x7f07005f;
  
  public static int btn_dialog_common_left_press = 0x7f070064;
  
  public static int btn_dialog_common_left_unpress = 0x7f070065;
  
  public static int btn_dialog_common_right_press = 0x7f070066;
  
  public static int btn_dialog_common_right_unpress = 0x7f070067;
  
  public static int colorpickerview_ic_bubble_big = 0x7f07006e;
  
  public static int colorpickerview_ic_bubble_small = 0x7f07006f;
  
  public static int colorpickerview_wheel = 0x7f070070;
  
  public static int crop_image_menu_flip = 0x7f070071;
  
  public static int crop_image_menu_rotate_left = 0x7f070072;
  
  public static int crop_image_menu_rotate_right = 0x7f070073;
  
  public static int default_scroll_handle_bottom = 0x7f070074;
  
  public static int default_scroll_handle_left = 0x7f070075;
  
  public static int default_scroll_handle_right = 0x7f070076;
  
  public static int default_scroll_handle_top = 0x7f070077;
  
  public static int ic_arrow_back_24 = 0x7f070082;
  
  /**
   * The id handle class has a field of the same name with the value 0x7f080136. The two numbers
   * are distinct and serve different lookups, so a matching name does not make them
   * interchangeable.
   */
  public static int ic_flip_24 = 0x7f07008a;
  
  public static int ic_rotate_left_24 = 0x7f070091;
  
  public static int ic_rotate_right_24 = 0x7f070092;
  
  public static int icon_scroll_handle_left = 0x7f070093;
  
  public static int icon_scroll_handle_right = 0x7f070094;
  
  /**
   * This name and its _dark variant below are separate handles, 0x7f0700a6 and 0x7f0700a7.
   * Choosing between them is left entirely to the code that reads the field.
   */
  public static int md_btn_selected = 0x7f0700a6;
  
  public static int md_btn_selected_dark = 0x7f0700a7;
  
  public static int md_btn_selector = 0x7f0700a8;
  
  public static int md_btn_selector_dark = 0x7f0700a9;
  
  public static int md_item_selected = 0x7f0700aa;
  
  public static int md_item_selected_dark = 0x7f0700ab;
  
  public static int md_item_selector = 0x7f0700ac;
  
  public static int md_item_selector_dark = 0x7f0700ad;
  
  public static int md_nav_back = 0x7f0700ae;
  
  public static int md_transparent = 0x7f0700af;
  
  public static int progress_medium = 0x7f0700cb;
  
  public static int progress_medium_white = 0x7f0700cc;
  
  public static int ps_20c064_circle = 0x7f0700ce;
  
  public static int ps_album_bg = 0x7f0700cf;
  
  public static int ps_anim_progress = 0x7f0700d0;
  
  public static int ps_audio_placeholder = 0x7f0700d1;
  
  public static int ps_btn_left_bottom_selector = 0x7f0700d2;
  
  public static int ps_btn_left_normal = 0x7f0700d3;
  
  public static int ps_btn_left_select = 0x7f0700d4;
  
  public static int ps_btn_right_bottom_selector = 0x7f0700d5;
  
  public static int ps_btn_right_normal = 0x7f0700d6;
  
  public static int ps_btn_right_select = 0x7f0700d7;
  
  public static int ps_btn_selector = 0x7f0700d8;
  
  public static int ps_cancel_default_bg = 0x7f0700d9;
  
  public static int ps_checkbox_num_selector = 0x7f0700da;
  
  public static int ps_checkbox_selector = 0x7f0700db;
  
  public static int ps_default_album_oval = 0x7f0700dc;
  
  public static int ps_default_num_oval = 0x7f0700dd;
  
  public static int ps_default_num_oval_normal = 0x7f0700de;
  
  public static int ps_default_num_oval_selected = 0x7f0700df;
  
  public static int ps_default_num_selector = 0x7f0700e0;
  
  public static int ps_dialog_loading_bg = 0x7f0700e1;
  
  public static int ps_dialog_shadow = 0x7f0700e2;
  
  public static int ps_gif_tag = 0x7f0700e3;
  
  /**
   * The mipmap handle class has a field of the same name with the value 0x7f0d00a4. The two
   * numbers name different resources, so a drawable handle and a mipmap handle with equal names
   * must not be swapped.
   */
  public static int ps_ic_audio = 0x7f0700e4;
  
  public static int ps_ic_audio_placeholder = 0x7f0700e5;
  
  public static int ps_ic_audio_play = 0x7f0700e6;
  
  public static int ps_ic_audio_play_cover = 0x7f0700e7;
  
  public static int ps_ic_audio_stop = 0x7f0700e8;
  
  public static int ps_ic_back = 0x7f0700e9;
  
  public static int ps_ic_black_back = 0x7f0700ea;
  
  public static int ps_ic_camera = 0x7f0700eb;
  
  public static int ps_ic_default_arrow = 0x7f0700ec;
  
  public static int ps_ic_delete = 0x7f0700ed;
  
  public static int ps_ic_editor = 0x7f0700ee;
  
  public static int ps_ic_fast_play = 0x7f0700ef;
  
  public static int ps_ic_grey_arrow = 0x7f0700f0;
  
  public static int ps_ic_no_data = 0x7f0700f1;
  
  public static int ps_ic_normal = 0x7f0700f2;
  
  public static int ps_ic_normal_back = 0x7f0700f3;
  
  public static int ps_ic_placeholder = 0x7f0700f4;
  
  public static int ps_ic_preview_selected = 0x7f0700f5;
  
  public static int ps_ic_progress = 0x7f0700f6;
  
  public static int ps_ic_seek_bar_thumb = 0x7f0700f7;
  
  public static int ps_ic_selected = 0x7f0700f8;
  
  public static int ps_ic_shadow_bg = 0x7f0700f9;
  
  public static int ps_ic_slow_audio = 0x7f0700fa;
  
  public static int ps_ic_trans_1px = 0x7f0700fb;
  
  public static int ps_ic_video = 0x7f0700fc;
  
  public static int ps_ic_video_play = 0x7f0700fd;
  
  public static int ps_image_placeholder = 0x7f0700fe;
  
  public static int ps_item_select_bg = 0x7f0700ff;
  
  public static int ps_layer_audio_progress = 0x7f070100;
  
  public static int ps_layer_progress = 0x7f070101;
  
  public static int ps_num_oval = 0x7f070102;
  
  public static int ps_orange_oval = 0x7f070103;
  
  public static int ps_original_checkbox = 0x7f070104;
  
  public static int ps_original_wechat_normal = 0x7f070105;
  
  public static int ps_original_wechat_selected = 0x7f070106;
  
  public static int ps_preview_checkbox_selector = 0x7f070107;
  
  public static int ps_preview_gallery_bg = 0x7f070108;
  
  public static int ps_preview_gallery_frame = 0x7f070109;
  
  public static int ps_seek_bar_thumb_normal = 0x7f07010a;
  
  public static int ps_seek_bar_thumb_pressed = 0x7f07010b;
  
  public static int ps_select_complete_bg = 0x7f07010c;
  
  public static int ps_select_complete_normal_bg = 0x7f07010d;
  
  public static int ps_transparent_space = 0x7f07010e;
  
  public static int ps_video_controller_bg = 0x7f07010f;
  
  public static int ps_view_normal = 0x7f070110;
  
  public static int ps_view_press = 0x7f070111;
  
  public static int selector_dialog_left_btn = 0x7f070115;
  
  public static int selector_dialog_right_btn = 0x7f070116;
  
  public static int shape_dialog = 0x7f070124;
  
  public static int shape_dialog_black = 0x7f070125;
  
  /**
   * Largest value in this class. Together with the first field, it bounds every drawable handle
   * here to the range 0x7f070058 through 0x7f07012f.
   */
  public static int shape_message_dialog = 0x7f07012f;
}
