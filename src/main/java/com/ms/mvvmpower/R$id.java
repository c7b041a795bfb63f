/*
 * Holds integer handles for view and tag ids, which code passes to findViewById to reach a view,
 * or to View.setTag(int, Object) and getTag(int) as a key. Each value starts with 0x7f08 and the
 * values rise in field order, so no two fields here share a number. The class has no behaviour;
 * each field is just a name for one fixed int that callers compare or pass to lookups.
 */
package com.ms.mvvmpower;

/**
 * Only static fields and no instance use. Because the fields are not final, they are not constant
 * expressions, so they cannot be used as case labels in a switch. Callers that branch on a view id
 * need if-else comparisons against these fields instead.
 */
public final class R$id {
  /**
   * The four BaseQuickAdapter_* handles happen to run 0x7f080003 through 0x7f080006 with no gap.
   * Other runs in this class do skip values, so reference each handle by name rather than by
   * offset.
   */
  public static int BaseQuickAdapter_databinding_support = 0x7f080003;
  
  public static int BaseQuickAdapter_dragging_support = 0x7f080004;
  
  public static int BaseQuickAdapter_swiping_support = 0x7f080005;
  
  public static int BaseQuickAdapter_viewholder_support = 0x7f080006;
  
  public static int CropOverlayView = 0x7f080008;
  
  public static int CropProgressBar = 0x7f080009;
  
  public static int FixedBehind = 0x7f08000b;
  
  public static int FixedFront = 0x7f08000c;
  
  public static int ImageView_image = 0x7f08000d;
  
  public static int MatchLayout = 0x7f08000f;
  
  public static int Scale = 0x7f080016;
  
  public static int Translate = 0x7f080019;
  
  public static int agentweb_webview_id = 0x7f080055;
  
  public static int album_list = 0x7f080056;
  
  public static int alphaSlideBar = 0x7f08005c;
  
  public static int alphaSlideBarFrame = 0x7f08005d;
  
  /**
   * Short names such as always, on, off and last are still plain ints in this class, not booleans
   * or enum constants. Comparing against this one only tests equality with 0x7f08005e.
   */
  public static int always = 0x7f08005e;
  
  /**
   * Used as a key for View.setTag(int, Object), a handle must be an application resource id. A
   * value with the 0x7f high byte meets that rule. This field and banner_pos_key are distinct,
   * 0x7f08006e and 0x7f08006f, so values stored under each on one view stay separate.
   */
  public static int banner_data_key = 0x7f08006e;
  
  public static int banner_pos_key = 0x7f08006f;
  
  public static int bottom_line = 0x7f08007a;
  
  public static int bottom_nar_bar = 0x7f08007b;
  
  public static int bottom_to_top = 0x7f08007c;
  
  public static int brightnessSlideBar = 0x7f080081;
  
  public static int brightnessSlideBarFrame = 0x7f080082;
  
  public static int btnCheck = 0x7f080083;
  
  public static int btnOk = 0x7f080084;
  
  public static int btn_cancel = 0x7f080085;
  
  public static int btn_commit = 0x7f080086;
  
  public static int bubble = 0x7f080087;
  
  public static int cb_original = 0x7f080093;
  
  public static int center = 0x7f080094;
  
  public static int centerCrop = 0x7f080095;
  
  public static int centerInside = 0x7f080096;
  
  public static int colorPickerView = 0x7f0800b0;
  
  public static int colorPickerViewFrame = 0x7f0800b1;
  
  public static int color_indicator = 0x7f0800b2;
  
  public static int contentPanel = 0x7f0800bf;
  
  public static int content_container = 0x7f0800c0;
  
  public static int cropImageView = 0x7f0800c6;
  
  public static int crop_image_menu_crop = 0x7f0800c7;
  
  public static int first_image = 0x7f080108;
  
  public static int fitCenter = 0x7f080109;
  
  public static int folder_list = 0x7f080118;
  
  public static int fragment_container = 0x7f08011a;
  
  public static int horizontal = 0x7f080134;
  
  /**
   * The drawable handle class has a field of the same name with the value 0x7f07008a. A view id
   * and a drawable id are different numbers and cannot stand in for each other even when their
   * names match.
   */
  public static int ic_flip_24 = 0x7f080136;
  
  /**
   * The horizontal and vertical variants are separate ids, 0x7f080137 and 0x7f080138. Code telling
   * the two apart must compare against each field by name.
   */
  public static int ic_flip_24_horizontally = 0x7f080137;
  
  public static int ic_flip_24_vertically = 0x7f080138;
  
  public static int ic_rotate_left_24 = 0x7f080139;
  
  public static int ic_rotate_right_24 = 0x7f08013a;
  
  public static int imageView = 0x7f080143;
  
  public static int image_preview = 0x7f080144;
  
  public static int ivEditor = 0x7f08015b;
  
  public static int ivImage = 0x7f08015e;
  
  public static int ivPicture = 0x7f080162;
  
  public static int ivPlay = 0x7f080163;
  
  public static int iv_play_audio = 0x7f08016d;
  
  public static int iv_play_back = 0x7f08016e;
  
  public static int iv_play_fast = 0x7f08016f;
  
  public static int iv_play_video = 0x7f080170;
  
  public static int last = 0x7f080177;
  
  public static int layout = 0x7f080178;
  
  public static int left = 0x7f080179;
  
  public static int left_to_right = 0x7f08017c;
  
  public static int linear = 0x7f080184;
  
  public static int literal = 0x7f080187;
  
  public static int ll_play_menu = 0x7f08019a;
  
  /**
   * The four load_more_* ids are distinct values from 0x7f08019b to 0x7f08019e. A findViewById
   * with one of them matches only a view carrying that exact id, never one carrying another of the
   * four.
   */
  public static int load_more_load_complete_view = 0x7f08019b;
  
  public static int load_more_load_end_view = 0x7f08019c;
  
  public static int load_more_load_fail_view = 0x7f08019d;
  
  public static int load_more_loading_view = 0x7f08019e;
  
  public static int loading = 0x7f08019f;
  
  public static int loading_progress = 0x7f0801a0;
  
  public static int loading_text = 0x7f0801a1;
  
  public static int magical = 0x7f0801a5;
  
  public static int main = 0x7f0801a6;
  
  public static int mainframe_error_container_id = 0x7f0801a9;
  
  public static int mainframe_error_viewsub_id = 0x7f0801aa;
  
  public static int md_button_layout = 0x7f0801c1;
  
  public static int md_button_negative = 0x7f0801c2;
  
  public static int md_button_neutral = 0x7f0801c3;
  
  public static int md_button_positive = 0x7f0801c4;
  
  public static int md_checkbox_prompt = 0x7f0801c5;
  
  public static int md_content_layout = 0x7f0801c6;
  
  public static int md_control = 0x7f0801c7;
  
  public static int md_icon_title = 0x7f0801c8;
  
  public static int md_recyclerview_content = 0x7f0801c9;
  
  public static int md_root = 0x7f0801ca;
  
  public static int md_scrollview_content = 0x7f0801cb;
  
  public static int md_scrollview_frame_content = 0x7f0801cc;
  
  public static int md_text_message = 0x7f0801cd;
  
  public static int md_text_title = 0x7f0801ce;
  
  public static int md_title = 0x7f0801cf;
  
  public static int md_title_layout = 0x7f0801d0;
  
  public static int music_seek_bar = 0x7f0801f4;
  
  public static int negativeBtn = 0x7f0801fb;
  
  public static int off = 0x7f080208;
  
  public static int on = 0x7f080209;
  
  public static int onTouch = 0x7f08020d;
  
  public static int outmost_container = 0x7f08020f;
  
  public static int oval = 0x7f080211;
  
  public static int parentPanel = 0x7f080216;
  
  public static int photoView = 0x7f080221;
  
  public static int positiveBtn = 0x7f080225;
  
  public static int preview_image = 0x7f080227;
  
  public static int progress = 0x7f080229;
  
  public static int progressCircular = 0x7f08022b;
  
  public static int ps_complete_select = 0x7f08022f;
  
  public static int ps_iv_arrow = 0x7f080230;
  
  public static int ps_iv_delete = 0x7f080231;
  
  public static int ps_iv_first_cover = 0x7f080232;
  
  public static int ps_iv_left_back = 0x7f080233;
  
  public static int ps_rl_album_bg = 0x7f080234;
  
  public static int ps_rl_album_click = 0x7f080235;
  
  public static int ps_tv_album_name = 0x7f080236;
  
  public static int ps_tv_cancel = 0x7f080237;
  
  public static int ps_tv_complete = 0x7f080238;
  
  public static int ps_tv_editor = 0x7f080239;
  
  public static int ps_tv_photo = 0x7f08023a;
  
  public static int ps_tv_preview = 0x7f08023b;
  
  public static int ps_tv_select_num = 0x7f08023c;
  
  public static int ps_tv_select_tag = 0x7f08023d;
  
  public static int ps_tv_selected = 0x7f08023e;
  
  public static int ps_tv_selected_word = 0x7f08023f;
  
  public static int ps_tv_title = 0x7f080240;
  
  public static int ps_tv_video = 0x7f080241;
  
  public static int radial = 0x7f080244;
  
  public static int rectangle = 0x7f08024b;
  
  public static int rectangleHorizontalOnly = 0x7f08024c;
  
  public static int rectangleVerticalOnly = 0x7f08024d;
  
  public static int recycler = 0x7f08024f;
  
  public static int restart = 0x7f080251;
  
  public static int reverse = 0x7f080252;
  
  public static int right = 0x7f080254;
  
  public static int right_to_left = 0x7f080259;
  
  public static int rl_title_bar = 0x7f08025a;
  
  public static int rootView = 0x7f08025b;
  
  public static int rootViewBg = 0x7f08025c;
  
  public static int round_group = 0x7f08025e;
  
  public static int seek_bar = 0x7f08027f;
  
  public static int select_click_area = 0x7f080283;
  
  public static int share_element_info = 0x7f080287;
  
  public static int space_bottom = 0x7f080299;
  
  public static int srl_classics_arrow = 0x7f0802a7;
  
  public static int srl_classics_center = 0x7f0802a8;
  
  public static int srl_classics_progress = 0x7f0802a9;
  
  public static int srl_classics_title = 0x7f0802aa;
  
  public static int srl_classics_update = 0x7f0802ab;
  
  public static int subsamplingView = 0x7f0802b8;
  
  public static int support_container = 0x7f0802ba;
  
  public static int tipTextView = 0x7f0802e6;
  
  public static int title = 0x7f0802e7;
  
  public static int title_bar = 0x7f0802ea;
  
  public static int title_bar_line = 0x7f0802eb;
  
  public static int top_line = 0x7f0802f1;
  
  public static int top_status_bar = 0x7f0802f2;
  
  public static int top_to_bottom = 0x7f0802f3;
  
  public static int tvCamera = 0x7f08031f;
  
  public static int tvCheck = 0x7f080321;
  
  public static int tvTitle = 0x7f080344;
  
  public static int tv_audio_name = 0x7f08034e;
  
  public static int tv_confirm = 0x7f08034f;
  
  public static int tv_content = 0x7f080350;
  
  public static int tv_current_data_time = 0x7f080351;
  
  public static int tv_current_time = 0x7f080352;
  
  public static int tv_data_empty = 0x7f080353;
  
  public static int tv_duration = 0x7f080354;
  
  public static int tv_folder_name = 0x7f080356;
  
  public static int tv_media_tag = 0x7f080358;
  
  public static int tv_prompt = 0x7f08035c;
  
  public static int tv_select_tag = 0x7f08035e;
  
  public static int tv_total_duration = 0x7f080360;
  
  public static int upper = 0x7f080366;
  
  public static int vertical = 0x7f08036b;
  
  public static int videoView = 0x7f08036d;
  
  public static int video_line = 0x7f08036e;
  
  public static int viewBorder = 0x7f080370;
  
  public static int view_mask = 0x7f080372;
  
  /**
   * If these handles are used with setTag(int, Object), the data, holder and key names get three
   * distinct numbers, 0x7f080379 to 0x7f08037b. Values stored under each on the same view
   * therefore do not overwrite one another.
   */
  public static int viewer_adapter_item_data = 0x7f080379;
  
  public static int viewer_adapter_item_holder = 0x7f08037a;
  
  public static int viewer_adapter_item_key = 0x7f08037b;
  
  public static int viewer_progressBar = 0x7f08037c;
  
  /**
   * The _0 and _1 suffixes are part of the names. The values differ by one here, 0x7f08037d and
   * 0x7f08037e, but the class does not keep neighbours adjacent elsewhere, so read each field by
   * name rather than computing one from the other.
   */
  public static int viewer_start_view_location_0 = 0x7f08037d;
  
  public static int viewer_start_view_location_1 = 0x7f08037e;
  
  /**
   * Largest value in this class. With the first field, it bounds every id handle here to
   * 0x7f080003 through 0x7f080382.
   */
  public static int web_parent_layout_id = 0x7f080382;
}
