/*
 * Holds handles for mipmap resources, loaded like drawables through Resources.getDrawable or an
 * image view. Each value starts with 0x7f0d and the values rise in field order without repeats.
 */
package com.ms.mvvmpower;

public final class R$mipmap {
  public static int ic_loading_dark = 0x7f0d0001;
  
  public static int icon_loading = 0x7f0d0044;
  
  public static int icon_select = 0x7f0d006f;
  
  public static int icon_unselect = 0x7f0d0081;
  
  public static int ps_ic_action_pause = 0x7f0d00a2;
  
  public static int ps_ic_action_play = 0x7f0d00a3;
  
  /**
   * Many ps_ic_* names here match drawable handles; for example, ps_ic_audio is 0x7f0d00a4 here
   * and 0x7f0700e4 as a drawable. Both are valid lookups for different resources, so code must
   * choose the class deliberately.
   */
  public static int ps_ic_audio = 0x7f0d00a4;
  
  public static int ps_ic_audio_placeholder = 0x7f0d00a5;
  
  public static int ps_ic_audio_play = 0x7f0d00a6;
  
  public static int ps_ic_audio_play_cover = 0x7f0d00a7;
  
  public static int ps_ic_audio_stop = 0x7f0d00a8;
  
  public static int ps_ic_back = 0x7f0d00a9;
  
  public static int ps_ic_black_back = 0x7f0d00aa;
  
  public static int ps_ic_camera = 0x7f0d00ab;
  
  public static int ps_ic_default_arrow = 0x7f0d00ac;
  
  public static int ps_ic_delete = 0x7f0d00ad;
  
  public static int ps_ic_editor = 0x7f0d00ae;
  
  public static int ps_ic_fast_play = 0x7f0d00af;
  
  public static int ps_ic_grey_arrow = 0x7f0d00b0;
  
  public static int ps_ic_no_data = 0x7f0d00b1;
  
  public static int ps_ic_normal = 0x7f0d00b2;
  
  public static int ps_ic_normal_back = 0x7f0d00b3;
  
  public static int ps_ic_placeholder = 0x7f0d00b4;
  
  public static int ps_ic_preview_selected = 0x7f0d00b5;
  
  public static int ps_ic_progress = 0x7f0d00b6;
  
  public static int ps_ic_seek_bar_thumb = 0x7f0d00b7;
  
  public static int ps_ic_selected = 0x7f0d00b8;
  
  public static int ps_ic_shadow_bg = 0x7f0d00b9;
  
  public static int ps_ic_slow_audio = 0x7f0d00ba;
  
  public static int ps_ic_trans_1px = 0x7f0d00bb;
  
  public static int ps_ic_video = 0x7f0d00bc;
  
  public static int ps_ic_video_play = 0x7f0d00bd;
  
  /**
   * Unlike many ps_ic_* names here, this one and the next have no field of the same name in the
   * drawable handle class.
   */
  public static int ps_ic_white_back = 0x7f0d00be;
  
  public static int ps_icon_back_white = 0x7f0d00bf;
}
