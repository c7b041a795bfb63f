/*
 * Holds integer handles for layout resources, each passed to a LayoutInflater or setContentView to
 * build a view tree. Every value starts with 0x7f0b, values rise in field order and none repeat.
 */
package com.ms.mvvmpower;

/**
 * Fields are static and not final, so each read takes the field's value at run time. Nothing in
 * this class inflates a layout itself.
 */
public final class R$layout {
  public static int agentweb_error_page = 0x7f0b001c;
  
  public static int brvah_quick_view_load_more = 0x7f0b001d;
  
  public static int color_edit = 0x7f0b001e;
  
  public static int color_preview = 0x7f0b001f;
  
  public static int color_selector = 0x7f0b0020;
  
  public static int color_widget = 0x7f0b0021;
  
  public static int colorpickerview_dialog_colorpicker = 0x7f0b0022;
  
  public static int colorpickerview_flag_bubble = 0x7f0b0023;
  
  public static int crop_image_activity = 0x7f0b0024;
  
  /**
   * At the next field the values jump from 0x7f0b0025 to 0x7f0b0070. Layout handles therefore
   * cannot be walked as a dense numeric range.
   */
  public static int crop_image_view = 0x7f0b0025;
  
  public static int item_imageviewer_photo = 0x7f0b0070;
  
  public static int item_imageviewer_subsampling = 0x7f0b0071;
  
  public static int item_imageviewer_video = 0x7f0b0072;
  
  public static int layout_basepickerview = 0x7f0b0086;
  
  public static int layout_dialog = 0x7f0b0088;
  
  public static int layout_loading_list = 0x7f0b008b;
  
  public static int layout_show_toast = 0x7f0b0090;
  
  public static int loading_dialog = 0x7f0b0093;
  
  public static int md_dialog_base = 0x7f0b00a2;
  
  public static int md_dialog_stub_buttons = 0x7f0b00a3;
  
  public static int md_dialog_stub_message = 0x7f0b00a4;
  
  public static int md_dialog_stub_recyclerview = 0x7f0b00a5;
  
  public static int md_dialog_stub_scrollview = 0x7f0b00a6;
  
  public static int md_dialog_stub_title = 0x7f0b00a7;
  
  public static int md_listitem = 0x7f0b00a8;
  
  public static int md_listitem_multichoice = 0x7f0b00a9;
  
  public static int md_listitem_singlechoice = 0x7f0b00aa;
  
  public static int ps_activity_container = 0x7f0b00ce;
  
  public static int ps_album_folder_item = 0x7f0b00cf;
  
  public static int ps_album_item = 0x7f0b00d0;
  
  public static int ps_album_window = 0x7f0b00d1;
  
  public static int ps_alert_dialog = 0x7f0b00d2;
  
  public static int ps_audio_controller = 0x7f0b00d3;
  
  public static int ps_bottom_nav_bar = 0x7f0b00d4;
  
  public static int ps_common_dialog = 0x7f0b00d5;
  
  public static int ps_complete_selected_layout = 0x7f0b00d6;
  
  public static int ps_custom_preview_image = 0x7f0b00d7;
  
  public static int ps_dialog_camera_selected = 0x7f0b00d8;
  
  public static int ps_empty = 0x7f0b00d9;
  
  public static int ps_fragment_preview = 0x7f0b00da;
  
  public static int ps_fragment_selector = 0x7f0b00db;
  
  public static int ps_item_grid_audio = 0x7f0b00dc;
  
  public static int ps_item_grid_camera = 0x7f0b00dd;
  
  public static int ps_item_grid_image = 0x7f0b00de;
  
  public static int ps_item_grid_video = 0x7f0b00df;
  
  public static int ps_preview_audio = 0x7f0b00e0;
  
  public static int ps_preview_gallery_item = 0x7f0b00e1;
  
  public static int ps_preview_image = 0x7f0b00e2;
  
  public static int ps_preview_video = 0x7f0b00e3;
  
  /**
   * This handle and ps_reminder_dialog below differ by two letters in the name but are distinct
   * layouts, 0x7f0b00e4 and 0x7f0b00e5. A slip between them still compiles and silently inflates
   * the other layout.
   */
  public static int ps_remind_dialog = 0x7f0b00e4;
  
  public static int ps_reminder_dialog = 0x7f0b00e5;
  
  public static int ps_title_bar = 0x7f0b00e6;
  
  public static int ps_video_controller = 0x7f0b00e7;
  
  public static int ps_window_folder = 0x7f0b00e8;
  
  public static int srl_classics_footer = 0x7f0b00ec;
  
  /**
   * Largest layout handle in this class. With the first field, it bounds every value here to
   * 0x7f0b001c through 0x7f0b00ed.
   */
  public static int srl_classics_header = 0x7f0b00ed;
}
