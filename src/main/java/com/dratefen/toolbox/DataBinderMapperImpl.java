/*
 * Resolves data-binding objects for the app's layouts by turning an Android layout resource id
 * into a binding class instance. A static SparseIntArray maps each of the 113 layout resource ids
 * to a dense private number. getDataBinder uses that number to pick a switch branch, then checks
 * the root view's tag against the one expected string before building the matching *BindingImpl.
 * getLayoutId and convertBrIdToString answer reverse lookups from the LayoutIdMap and
 * BindingVariables tables. collectDependencies returns the library mappers that handle layouts
 * outside this package.
 */
package com.dratefen.toolbox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingVariables;
import app.binding3.LayoutIdMap;

import com.dratefen.toolbox.databinding.DialogAddMarkBindingImpl;
import com.dratefen.toolbox.databinding.DialogAgreementBindingImpl;
import com.dratefen.toolbox.databinding.DialogAlphaBindingImpl;
import com.dratefen.toolbox.databinding.DialogChangeScoreBindingImpl;
import com.dratefen.toolbox.databinding.DialogEditImageBindingImpl;
import com.dratefen.toolbox.databinding.DialogGetColorBindingImpl;
import com.dratefen.toolbox.databinding.DialogInputBindingImpl;
import com.dratefen.toolbox.databinding.DialogLangBindingImpl;
import com.dratefen.toolbox.databinding.DialogLanguageBindingImpl;
import com.dratefen.toolbox.databinding.DialogLoginBindingImpl;
import com.dratefen.toolbox.databinding.DialogRowsColumnsBindingImpl;
import com.dratefen.toolbox.databinding.DialogSacnQrResultBindingImpl;
import com.dratefen.toolbox.databinding.DialogSelectLangBindingImpl;
import com.dratefen.toolbox.databinding.DialogSetWritingNumBindingImpl;
import com.dratefen.toolbox.databinding.DialogShareBindingImpl;
import com.dratefen.toolbox.databinding.DialogShowContentBindingImpl;
import com.dratefen.toolbox.databinding.DialogShowLangBindingImpl;
import com.dratefen.toolbox.databinding.DialogStitchingSettingBindingImpl;
import com.dratefen.toolbox.databinding.DialogTextSizeBindingImpl;
import com.dratefen.toolbox.databinding.DialogUpdateAppBindingImpl;
import com.dratefen.toolbox.databinding.DialogVipTipsBindingImpl;
import com.dratefen.toolbox.databinding.FragmentAddTextMarkBindingImpl;
import com.dratefen.toolbox.databinding.FragmentEditFullWatermarkBindingImpl;
import com.dratefen.toolbox.databinding.FragmentHomeBindingImpl;
import com.dratefen.toolbox.databinding.FragmentIdCardBindingImpl;
import com.dratefen.toolbox.databinding.FragmentMessageBindingImpl;
import com.dratefen.toolbox.databinding.FragmentMineBindingImpl;
import com.dratefen.toolbox.databinding.FragmentVersionConfigBindingImpl;
import com.dratefen.toolbox.databinding.ItemAddImageBindingImpl;
import com.dratefen.toolbox.databinding.ItemAddPdfBindingImpl;
import com.dratefen.toolbox.databinding.ItemAddPictureBindingImpl;
import com.dratefen.toolbox.databinding.ItemAddScoreboardBindingImpl;
import com.dratefen.toolbox.databinding.ItemAiMsgBindingImpl;
import com.dratefen.toolbox.databinding.ItemAppConfigBindingImpl;
import com.dratefen.toolbox.databinding.ItemChatSendBindingImpl;
import com.dratefen.toolbox.databinding.ItemColorListBindingImpl;
import com.dratefen.toolbox.databinding.ItemDeepSeekReceivedBindingImpl;
import com.dratefen.toolbox.databinding.ItemFilterListBindingImpl;
import com.dratefen.toolbox.databinding.ItemFuncTitleBindingImpl;
import com.dratefen.toolbox.databinding.ItemFunctionBindingImpl;
import com.dratefen.toolbox.databinding.ItemImageBindingImpl;
import com.dratefen.toolbox.databinding.ItemImageFilterBindingImpl;
import com.dratefen.toolbox.databinding.ItemImageListSplitBindingImpl;
import com.dratefen.toolbox.databinding.ItemImageSplitBindingImpl;
import com.dratefen.toolbox.databinding.ItemLedgerBindingImpl;
import com.dratefen.toolbox.databinding.ItemLedgerTitleBindingImpl;
import com.dratefen.toolbox.databinding.ItemListPictureBindingImpl;
import com.dratefen.toolbox.databinding.ItemPdfBindingImpl;
import com.dratefen.toolbox.databinding.ItemPdfListBindingImpl;
import com.dratefen.toolbox.databinding.ItemPictureBindingImpl;
import com.dratefen.toolbox.databinding.ItemPictureListBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardDetailBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardListBindingImpl;
import com.dratefen.toolbox.databinding.ItemScreenshotsHistroyBindingImpl;
import com.dratefen.toolbox.databinding.ItemVipBindingImpl;
import com.dratefen.toolbox.databinding.ItemWebImageBindingImpl;
import com.dratefen.toolbox.databinding.ItemWritingHistoryBindingImpl;
import com.dratefen.toolbox.databinding.ItemWritingHistoryMoreBindingImpl;
import com.dratefen.toolbox.databinding.LayoutSeekbarDesBindingImpl;
import com.dratefen.toolbox.databinding.LayoutTitleBindingImpl;
import com.dratefen.toolbox.databinding.StateEmptyLayoutBindingImpl;
import com.dratefen.toolbox.databinding.UiAppConfigBindingImpl;
import com.dratefen.toolbox.databinding.UiBrushMarkBindingImpl;
import com.dratefen.toolbox.databinding.UiCModelListBindingImpl;
import com.dratefen.toolbox.databinding.UiCameraImageTrBindingImpl;
import com.dratefen.toolbox.databinding.UiCertificatePrintBindingImpl;
import com.dratefen.toolbox.databinding.UiChatMsgBindingImpl;
import com.dratefen.toolbox.databinding.UiCreateQrcodeBindingImpl;
import com.dratefen.toolbox.databinding.UiCropImageBindingImpl;
import com.dratefen.toolbox.databinding.UiCupImageBindingImpl;
import com.dratefen.toolbox.databinding.UiFeedbackBindingImpl;
import com.dratefen.toolbox.databinding.UiGifDecodeBindingImpl;
import com.dratefen.toolbox.databinding.UiGifEncodeBindingImpl;
import com.dratefen.toolbox.databinding.UiGreyImageBindingImpl;
import com.dratefen.toolbox.databinding.UiImageFilterBindingImpl;
import com.dratefen.toolbox.databinding.UiImageSplitBindingImpl;
import com.dratefen.toolbox.databinding.UiImageStitchingBindingImpl;
import com.dratefen.toolbox.databinding.UiImageToPdfBindingImpl;
import com.dratefen.toolbox.databinding.UiLedgerBindingImpl;
import com.dratefen.toolbox.databinding.UiLoginBindingImpl;
import com.dratefen.toolbox.databinding.UiLoginUserBindingImpl;
import com.dratefen.toolbox.databinding.UiMainBindingImpl;
import com.dratefen.toolbox.databinding.UiMarkTextBindingImpl;
import com.dratefen.toolbox.databinding.UiMineBindingImpl;
import com.dratefen.toolbox.databinding.UiNfcReaderBindingImpl;
import com.dratefen.toolbox.databinding.UiOcrTakePictureBindingImpl;
import com.dratefen.toolbox.databinding.UiPdfListBindingImpl;
import com.dratefen.toolbox.databinding.UiPdfToImageBindingImpl;
import com.dratefen.toolbox.databinding.UiPdfViewerBindingImpl;
import com.dratefen.toolbox.databinding.UiPrintBindingImpl;
import com.dratefen.toolbox.databinding.UiRemoveWatermarkBindingImpl;
import com.dratefen.toolbox.databinding.UiReplaceColorBindingImpl;
import com.dratefen.toolbox.databinding.UiSaveSuccessBindingImpl;
import com.dratefen.toolbox.databinding.UiScanImageTrBindingImpl;
import com.dratefen.toolbox.databinding.UiScanPicBindingImpl;
import com.dratefen.toolbox.databinding.UiScanPicTextBindingImpl;
import com.dratefen.toolbox.databinding.UiScanQrcodeBindingImpl;
import com.dratefen.toolbox.databinding.UiScoreboardBindingImpl;
import com.dratefen.toolbox.databinding.UiScoreboardDetailBindingImpl;
import com.dratefen.toolbox.databinding.UiScoreboardListBindingImpl;
import com.dratefen.toolbox.databinding.UiScreenshotsBindingImpl;
import com.dratefen.toolbox.databinding.UiScreenshotsWebBindingImpl;
import com.dratefen.toolbox.databinding.UiSettingBindingImpl;
import com.dratefen.toolbox.databinding.UiVideoMarkBindingImpl;
import com.dratefen.toolbox.databinding.UiVipBindingImpl;
import com.dratefen.toolbox.databinding.UiWatermarkTextBindingImpl;
import com.dratefen.toolbox.databinding.UiWebBindingImpl;
import com.dratefen.toolbox.databinding.UiWebImageBindingImpl;
import com.dratefen.toolbox.databinding.UiWebWallPagerBindingImpl;
import com.dratefen.toolbox.databinding.UiWritingBindingImpl;
import com.dratefen.toolbox.databinding.UiWritingHistoryListBindingImpl;
import com.dratefen.toolbox.databinding.UiWritingResultBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Only layouts registered in layoutIdMap are resolved here. For any other layout id both
 * getDataBinder overloads return null, and the layout is left to whichever mapper in
 * collectDependencies knows it. All state is static and filled once during class initialisation,
 * so every instance reads the same table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids run from 1 to 113 with no gaps, following the alphabetical order of the layout
   * names. The grouping arithmetic in getDataBinder depends on the gap-free numbering starting at
   * 1. A new layout needs a new constant, a put in the static block and a case in the group its
   * number falls into.
   */
  private static final int LAYOUT_DIALOGADDMARK = 1;
  private static final int LAYOUT_DIALOGAGREEMENT = 2;
  private static final int LAYOUT_DIALOGALPHA = 3;
  private static final int LAYOUT_DIALOGCHANGESCORE = 4;
  private static final int LAYOUT_DIALOGEDITIMAGE = 5;
  private static final int LAYOUT_DIALOGGETCOLOR = 6;
  private static final int LAYOUT_DIALOGINPUT = 7;
  private static final int LAYOUT_DIALOGLANG = 8;
  private static final int LAYOUT_DIALOGLANGUAGE = 9;
  private static final int LAYOUT_DIALOGLOGIN = 10;
  private static final int LAYOUT_DIALOGROWSCOLUMNS = 11;
  private static final int LAYOUT_DIALOGSACNQRRESULT = 12;
  private static final int LAYOUT_DIALOGSELECTLANG = 13;
  private static final int LAYOUT_DIALOGSETWRITINGNUM = 14;
  private static final int LAYOUT_DIALOGSHARE = 15;
  private static final int LAYOUT_DIALOGSHOWCONTENT = 16;
  private static final int LAYOUT_DIALOGSHOWLANG = 17;
  private static final int LAYOUT_DIALOGSTITCHINGSETTING = 18;
  private static final int LAYOUT_DIALOGTEXTSIZE = 19;
  private static final int LAYOUT_DIALOGUPDATEAPP = 20;
  private static final int LAYOUT_DIALOGVIPTIPS = 21;
  private static final int LAYOUT_FRAGMENTADDTEXTMARK = 22;
  private static final int LAYOUT_FRAGMENTEDITFULLWATERMARK = 23;
  private static final int LAYOUT_FRAGMENTHOME = 24;
  private static final int LAYOUT_FRAGMENTIDCARD = 25;
  private static final int LAYOUT_FRAGMENTMESSAGE = 26;
  private static final int LAYOUT_FRAGMENTMINE = 27;
  private static final int LAYOUT_FRAGMENTVERSIONCONFIG = 28;
  private static final int LAYOUT_ITEMADDIMAGE = 29;
  private static final int LAYOUT_ITEMADDPDF = 30;
  private static final int LAYOUT_ITEMADDPICTURE = 31;
  private static final int LAYOUT_ITEMADDSCOREBOARD = 32;
  private static final int LAYOUT_ITEMAIMSG = 33;
  private static final int LAYOUT_ITEMAPPCONFIG = 34;
  private static final int LAYOUT_ITEMCHATSEND = 35;
  private static final int LAYOUT_ITEMCOLORLIST = 36;
  private static final int LAYOUT_ITEMDEEPSEEKRECEIVED = 37;
  private static final int LAYOUT_ITEMFILTERLIST = 38;
  private static final int LAYOUT_ITEMFUNCTITLE = 39;
  private static final int LAYOUT_ITEMFUNCTION = 40;
  private static final int LAYOUT_ITEMIMAGE = 41;
  private static final int LAYOUT_ITEMIMAGEFILTER = 42;
  private static final int LAYOUT_ITEMIMAGELISTSPLIT = 43;
  private static final int LAYOUT_ITEMIMAGESPLIT = 44;
  private static final int LAYOUT_ITEMLEDGER = 45;
  private static final int LAYOUT_ITEMLEDGERTITLE = 46;
  private static final int LAYOUT_ITEMLISTPICTURE = 47;
  private static final int LAYOUT_ITEMPDF = 48;
  private static final int LAYOUT_ITEMPDFLIST = 49;
  private static final int LAYOUT_ITEMPICTURE = 50;
  /**
   * With 50 ids per group, constants 1 to 50 form group 0, so this one (51) is the first of group
   * 1. Inserting a layout alphabetically before it shifts every later number by one and moves the
   * boundary entries between switch blocks.
   */
  private static final int LAYOUT_ITEMPICTURELIST = 51;
  private static final int LAYOUT_ITEMSCOREBOARD = 52;
  private static final int LAYOUT_ITEMSCOREBOARDDETAIL = 53;
  private static final int LAYOUT_ITEMSCOREBOARDLIST = 54;
  private static final int LAYOUT_ITEMSCREENSHOTSHISTROY = 55;
  private static final int LAYOUT_ITEMVIP = 56;
  private static final int LAYOUT_ITEMWEBIMAGE = 57;
  private static final int LAYOUT_ITEMWRITINGHISTORY = 58;
  private static final int LAYOUT_ITEMWRITINGHISTORYMORE = 59;
  private static final int LAYOUT_LAYOUTSEEKBARDES = 60;
  private static final int LAYOUT_LAYOUTTITLE = 61;
  private static final int LAYOUT_STATEEMPTYLAYOUT = 62;
  private static final int LAYOUT_UIAPPCONFIG = 63;
  private static final int LAYOUT_UIBRUSHMARK = 64;
  private static final int LAYOUT_UICMODELLIST = 65;
  private static final int LAYOUT_UICAMERAIMAGETR = 66;
  private static final int LAYOUT_UICERTIFICATEPRINT = 67;
  private static final int LAYOUT_UICHATMSG = 68;
  private static final int LAYOUT_UICREATEQRCODE = 69;
  private static final int LAYOUT_UICROPIMAGE = 70;
  private static final int LAYOUT_UICUPIMAGE = 71;
  private static final int LAYOUT_UIFEEDBACK = 72;
  private static final int LAYOUT_UIGIFDECODE = 73;
  private static final int LAYOUT_UIGIFENCODE = 74;
  private static final int LAYOUT_UIGREYIMAGE = 75;
  private static final int LAYOUT_UIIMAGEFILTER = 76;
  private static final int LAYOUT_UIIMAGESPLIT = 77;
  private static final int LAYOUT_UIIMAGESTITCHING = 78;
  private static final int LAYOUT_UIIMAGETOPDF = 79;
  private static final int LAYOUT_UILEDGER = 80;
  private static final int LAYOUT_UILOGIN = 81;
  private static final int LAYOUT_UILOGINUSER = 82;
  private static final int LAYOUT_UIMAIN = 83;
  private static final int LAYOUT_UIMARKTEXT = 84;
  private static final int LAYOUT_UIMINE = 85;
  private static final int LAYOUT_UINFCREADER = 86;
  private static final int LAYOUT_UIOCRTAKEPICTURE = 87;
  private static final int LAYOUT_UIPDFLIST = 88;
  private static final int LAYOUT_UIPDFTOIMAGE = 89;
  private static final int LAYOUT_UIPDFVIEWER = 90;
  private static final int LAYOUT_UIPRINT = 91;
  private static final int LAYOUT_UIREMOVEWATERMARK = 92;
  private static final int LAYOUT_UIREPLACECOLOR = 93;
  private static final int LAYOUT_UISAVESUCCESS = 94;
  private static final int LAYOUT_UISCANIMAGETR = 95;
  private static final int LAYOUT_UISCANPIC = 96;
  private static final int LAYOUT_UISCANPICTEXT = 97;
  private static final int LAYOUT_UISCANQRCODE = 98;
  private static final int LAYOUT_UISCOREBOARD = 99;
  /**
   * Id 100 is the last of group 1 and id 101 the first of group 2, because (100 - 1) / 50 = 1 and
   * (101 - 1) / 50 = 2. This holds only while the numbering stays gap-free.
   */
  private static final int LAYOUT_UISCOREBOARDDETAIL = 100;
  private static final int LAYOUT_UISCOREBOARDLIST = 101;
  private static final int LAYOUT_UISCREENSHOTS = 102;
  private static final int LAYOUT_UISCREENSHOTSWEB = 103;
  private static final int LAYOUT_UISETTING = 104;
  private static final int LAYOUT_UIVIDEOMARK = 105;
  private static final int LAYOUT_UIVIP = 106;
  private static final int LAYOUT_UIWATERMARKTEXT = 107;
  private static final int LAYOUT_UIWEB = 108;
  private static final int LAYOUT_UIWEBIMAGE = 109;
  private static final int LAYOUT_UIWEBWALLPAGER = 110;
  private static final int LAYOUT_UIWRITING = 111;
  private static final int LAYOUT_UIWRITINGHISTORYLIST = 112;
  /**
   * Highest id, 113, sits in group 2 because (113 - 1) / 50 = 2. Layouts numbered 151 or higher
   * would fall in group 3, and getDataBinder has no branch for that group.
   */
  private static final int LAYOUT_UIWRITINGRESULT = 113;

  /**
   * Keys are R.layout resource ids and values are the dense constants above. The initial capacity
   * of 113 matches the number of puts in the static block, so filling it needs no array growth.
   * SparseIntArray.get returns 0 for an absent key, which is why 0 is never used as a dense id and
   * means "not ours" in both getDataBinder overloads. The field is public and mutable, so any put
   * elsewhere changes how layouts resolve.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(113);

  static {
    // The block runs once, when the class is initialised, before any getDataBinder call can read
    // the table. Each put pairs one layout resource with its constant. A layout missing here makes
    // getDataBinder return null for it even if a case exists below.
    layoutIdMap.put(R.layout.dialog_add_mark, LAYOUT_DIALOGADDMARK);
    layoutIdMap.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    layoutIdMap.put(R.layout.dialog_alpha, LAYOUT_DIALOGALPHA);
    layoutIdMap.put(R.layout.dialog_change_score, LAYOUT_DIALOGCHANGESCORE);
    layoutIdMap.put(R.layout.dialog_edit_image, LAYOUT_DIALOGEDITIMAGE);
    layoutIdMap.put(R.layout.dialog_get_color, LAYOUT_DIALOGGETCOLOR);
    layoutIdMap.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    layoutIdMap.put(R.layout.dialog_lang, LAYOUT_DIALOGLANG);
    layoutIdMap.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    layoutIdMap.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    layoutIdMap.put(R.layout.dialog_rows_columns, LAYOUT_DIALOGROWSCOLUMNS);
    layoutIdMap.put(R.layout.dialog_sacn_qr_result, LAYOUT_DIALOGSACNQRRESULT);
    layoutIdMap.put(R.layout.dialog_select_lang, LAYOUT_DIALOGSELECTLANG);
    layoutIdMap.put(R.layout.dialog_set_writing_num, LAYOUT_DIALOGSETWRITINGNUM);
    layoutIdMap.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutIdMap.put(R.layout.dialog_show_content, LAYOUT_DIALOGSHOWCONTENT);
    layoutIdMap.put(R.layout.dialog_show_lang, LAYOUT_DIALOGSHOWLANG);
    layoutIdMap.put(R.layout.dialog_stitching_setting, LAYOUT_DIALOGSTITCHINGSETTING);
    layoutIdMap.put(R.layout.dialog_text_size, LAYOUT_DIALOGTEXTSIZE);
    layoutIdMap.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    layoutIdMap.put(R.layout.dialog_vip_tips, LAYOUT_DIALOGVIPTIPS);
    layoutIdMap.put(R.layout.fragment_add_text_mark, LAYOUT_FRAGMENTADDTEXTMARK);
    layoutIdMap.put(R.layout.fragment_edit_full_watermark, LAYOUT_FRAGMENTEDITFULLWATERMARK);
    layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdMap.put(R.layout.fragment_id_card, LAYOUT_FRAGMENTIDCARD);
    layoutIdMap.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIdMap.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdMap.put(R.layout.fragment_version_config, LAYOUT_FRAGMENTVERSIONCONFIG);
    layoutIdMap.put(R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    layoutIdMap.put(R.layout.item_add_pdf, LAYOUT_ITEMADDPDF);
    layoutIdMap.put(R.layout.item_add_picture, LAYOUT_ITEMADDPICTURE);
    layoutIdMap.put(R.layout.item_add_scoreboard, LAYOUT_ITEMADDSCOREBOARD);
    layoutIdMap.put(R.layout.item_ai_msg, LAYOUT_ITEMAIMSG);
    layoutIdMap.put(R.layout.item_app_config, LAYOUT_ITEMAPPCONFIG);
    layoutIdMap.put(R.layout.item_chat_send, LAYOUT_ITEMCHATSEND);
    layoutIdMap.put(R.layout.item_color_list, LAYOUT_ITEMCOLORLIST);
    layoutIdMap.put(R.layout.item_deep_seek_received, LAYOUT_ITEMDEEPSEEKRECEIVED);
    layoutIdMap.put(R.layout.item_filter_list, LAYOUT_ITEMFILTERLIST);
    layoutIdMap.put(R.layout.item_func_title, LAYOUT_ITEMFUNCTITLE);
    layoutIdMap.put(R.layout.item_function, LAYOUT_ITEMFUNCTION);
    layoutIdMap.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    layoutIdMap.put(R.layout.item_image_filter, LAYOUT_ITEMIMAGEFILTER);
    layoutIdMap.put(R.layout.item_image_list_split, LAYOUT_ITEMIMAGELISTSPLIT);
    layoutIdMap.put(R.layout.item_image_split, LAYOUT_ITEMIMAGESPLIT);
    layoutIdMap.put(R.layout.item_ledger, LAYOUT_ITEMLEDGER);
    layoutIdMap.put(R.layout.item_ledger_title, LAYOUT_ITEMLEDGERTITLE);
    layoutIdMap.put(R.layout.item_list_picture, LAYOUT_ITEMLISTPICTURE);
    layoutIdMap.put(R.layout.item_pdf, LAYOUT_ITEMPDF);
    layoutIdMap.put(R.layout.item_pdf_list, LAYOUT_ITEMPDFLIST);
    layoutIdMap.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    layoutIdMap.put(R.layout.item_picture_list, LAYOUT_ITEMPICTURELIST);
    layoutIdMap.put(R.layout.item_scoreboard, LAYOUT_ITEMSCOREBOARD);
    layoutIdMap.put(R.layout.item_scoreboard_detail, LAYOUT_ITEMSCOREBOARDDETAIL);
    layoutIdMap.put(R.layout.item_scoreboard_list, LAYOUT_ITEMSCOREBOARDLIST);
    layoutIdMap.put(R.layout.item_screenshots_histroy, LAYOUT_ITEMSCREENSHOTSHISTROY);
    layoutIdMap.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    layoutIdMap.put(R.layout.item_web_image, LAYOUT_ITEMWEBIMAGE);
    layoutIdMap.put(R.layout.item_writing_history, LAYOUT_ITEMWRITINGHISTORY);
    layoutIdMap.put(R.layout.item_writing_history_more, LAYOUT_ITEMWRITINGHISTORYMORE);
    layoutIdMap.put(R.layout.layout_seekbar_des, LAYOUT_LAYOUTSEEKBARDES);
    layoutIdMap.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    layoutIdMap.put(R.layout.state_empty_layout, LAYOUT_STATEEMPTYLAYOUT);
    layoutIdMap.put(R.layout.ui_app_config, LAYOUT_UIAPPCONFIG);
    layoutIdMap.put(R.layout.ui_brush_mark, LAYOUT_UIBRUSHMARK);
    layoutIdMap.put(R.layout.ui_c_model_list, LAYOUT_UICMODELLIST);
    layoutIdMap.put(R.layout.ui_camera_image_tr, LAYOUT_UICAMERAIMAGETR);
    layoutIdMap.put(R.layout.ui_certificate_print, LAYOUT_UICERTIFICATEPRINT);
    layoutIdMap.put(R.layout.ui_chat_msg, LAYOUT_UICHATMSG);
    layoutIdMap.put(R.layout.ui_create_qrcode, LAYOUT_UICREATEQRCODE);
    layoutIdMap.put(R.layout.ui_crop_image, LAYOUT_UICROPIMAGE);
    layoutIdMap.put(R.layout.ui_cup_image, LAYOUT_UICUPIMAGE);
    layoutIdMap.put(R.layout.ui_feedback, LAYOUT_UIFEEDBACK);
    layoutIdMap.put(R.layout.ui_gif_decode, LAYOUT_UIGIFDECODE);
    layoutIdMap.put(R.layout.ui_gif_encode, LAYOUT_UIGIFENCODE);
    layoutIdMap.put(R.layout.ui_grey_image, LAYOUT_UIGREYIMAGE);
    layoutIdMap.put(R.layout.ui_image_filter, LAYOUT_UIIMAGEFILTER);
    layoutIdMap.put(R.layout.ui_image_split, LAYOUT_UIIMAGESPLIT);
    layoutIdMap.put(R.layout.ui_image_stitching, LAYOUT_UIIMAGESTITCHING);
    layoutIdMap.put(R.layout.ui_image_to_pdf, LAYOUT_UIIMAGETOPDF);
    layoutIdMap.put(R.layout.ui_ledger, LAYOUT_UILEDGER);
    layoutIdMap.put(R.layout.ui_login, LAYOUT_UILOGIN);
    layoutIdMap.put(R.layout.ui_login_user, LAYOUT_UILOGINUSER);
    layoutIdMap.put(R.layout.ui_main, LAYOUT_UIMAIN);
    layoutIdMap.put(R.layout.ui_mark_text, LAYOUT_UIMARKTEXT);
    layoutIdMap.put(R.layout.ui_mine, LAYOUT_UIMINE);
    layoutIdMap.put(R.layout.ui_nfc_reader, LAYOUT_UINFCREADER);
    layoutIdMap.put(R.layout.ui_ocr_take_picture, LAYOUT_UIOCRTAKEPICTURE);
    layoutIdMap.put(R.layout.ui_pdf_list, LAYOUT_UIPDFLIST);
    layoutIdMap.put(R.layout.ui_pdf_to_image, LAYOUT_UIPDFTOIMAGE);
    layoutIdMap.put(R.layout.ui_pdf_viewer, LAYOUT_UIPDFVIEWER);
    layoutIdMap.put(R.layout.ui_print, LAYOUT_UIPRINT);
    layoutIdMap.put(R.layout.ui_remove_watermark, LAYOUT_UIREMOVEWATERMARK);
    layoutIdMap.put(R.layout.ui_replace_color, LAYOUT_UIREPLACECOLOR);
    layoutIdMap.put(R.layout.ui_save_success, LAYOUT_UISAVESUCCESS);
    layoutIdMap.put(R.layout.ui_scan_image_tr, LAYOUT_UISCANIMAGETR);
    layoutIdMap.put(R.layout.ui_scan_pic, LAYOUT_UISCANPIC);
    layoutIdMap.put(R.layout.ui_scan_pic_text, LAYOUT_UISCANPICTEXT);
    layoutIdMap.put(R.layout.ui_scan_qrcode, LAYOUT_UISCANQRCODE);
    layoutIdMap.put(R.layout.ui_scoreboard, LAYOUT_UISCOREBOARD);
    layoutIdMap.put(R.layout.ui_scoreboard_detail, LAYOUT_UISCOREBOARDDETAIL);
    layoutIdMap.put(R.layout.ui_scoreboard_list, LAYOUT_UISCOREBOARDLIST);
    layoutIdMap.put(R.layout.ui_screenshots, LAYOUT_UISCREENSHOTS);
    layoutIdMap.put(R.layout.ui_screenshots_web, LAYOUT_UISCREENSHOTSWEB);
    layoutIdMap.put(R.layout.ui_setting, LAYOUT_UISETTING);
    layoutIdMap.put(R.layout.ui_video_mark, LAYOUT_UIVIDEOMARK);
    layoutIdMap.put(R.layout.ui_vip, LAYOUT_UIVIP);
    layoutIdMap.put(R.layout.ui_watermark_text, LAYOUT_UIWATERMARKTEXT);
    layoutIdMap.put(R.layout.ui_web, LAYOUT_UIWEB);
    layoutIdMap.put(R.layout.ui_web_image, LAYOUT_UIWEBIMAGE);
    layoutIdMap.put(R.layout.ui_web_wall_pager, LAYOUT_UIWEBWALLPAGER);
    layoutIdMap.put(R.layout.ui_writing, LAYOUT_UIWRITING);
    layoutIdMap.put(R.layout.ui_writing_history_list, LAYOUT_UIWRITINGHISTORYLIST);
    // Last entry brings the table to 113 pairs, one per constant. A duplicate key would overwrite
    // the earlier pair, and a duplicate value would send two layouts into the same case.
    layoutIdMap.put(R.layout.ui_writing_result, LAYOUT_UIWRITINGRESULT);
  }

  /**
   * The flow is: translate layoutId through layoutIdMap, require a non-null root tag, pick the
   * group and case by the dense id, then check the tag. A matching tag yields a new binding built
   * from the view and component. An unregistered layoutId returns null without touching the view.
   * A registered one with a null or mismatched tag throws instead of returning null. Example:
   * R.layout.ui_main gives 83, group (83 - 1) / 50 = 1, so the result is UiMainBindingImpl when
   * the tag equals "layout/ui_main_0".
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray, and the check below turns that into
    // a null result.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The view is read only inside this branch, so a null view with an unregistered layoutId still
    // returns null. A null view with a registered layoutId fails with a NullPointerException at
    // getTag.
    if(localizedLayoutId > 0) {
      // The root view's tag is what tells the code which layout variant was actually inflated. It
      // is read once and reused by every case below.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag is reported with a plain RuntimeException.
      // This is a different exception type from the IllegalArgumentException thrown when a tag is
      // present but wrong, so callers that catch one will not catch the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50; ids start at 1
      int group = (localizedLayoutId - 1) / 50;
      // The group value is 0, 1 or 2 for ids 1 to 113, and only the branch for that value runs.
      // Within it, the switch lists only the constants of that range. Example: id 37 gives (37 -
      // 1) / 50 = 0 and is matched here. Id 64 gives 1 and skips this block.
      if(group == 0) {
        // Every case in this switch either returns a binding or throws, so control reaches past
        // the switch only for an id with no case. Ids 1 to 50 all have one.
        switch(localizedLayoutId) {
          // Dense id 1 is the smallest: (1 - 1) / 50 = 0. The full path for
          // R.layout.dialog_add_mark is a table lookup giving 1, group 0, this case, then the
          // exact tag check below.
          case  LAYOUT_DIALOGADDMARK: {
            // Calling equals on the string literal instead of on the tag means a tag that is not a
            // String, or holds other text, simply compares false. That leads to the
            // IllegalArgumentException below rather than a ClassCastException.
            if ("layout/dialog_add_mark_0".equals(tag)) {
              return new DialogAddMarkBindingImpl(view, component);
            }
            // The message carries the received tag through string concatenation, so a tag of
            // another type appears as its toString text. The cause is usually a view inflated from
            // a different layout, or from one without the expected root tag.
            throw new IllegalArgumentException("The tag for dialog_add_mark is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGAGREEMENT: {
            if ("layout/dialog_agreement_0".equals(tag)) {
              return new DialogAgreementBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGALPHA: {
            if ("layout/dialog_alpha_0".equals(tag)) {
              return new DialogAlphaBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_alpha is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHANGESCORE: {
            if ("layout/dialog_change_score_0".equals(tag)) {
              return new DialogChangeScoreBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_change_score is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEDITIMAGE: {
            if ("layout/dialog_edit_image_0".equals(tag)) {
              return new DialogEditImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_edit_image is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGETCOLOR: {
            if ("layout/dialog_get_color_0".equals(tag)) {
              return new DialogGetColorBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_get_color is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGINPUT: {
            if ("layout/dialog_input_0".equals(tag)) {
              return new DialogInputBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
          }
          // Exact equality keeps dialog_lang (8) and dialog_language (9) apart. A root tagged
          // "layout/dialog_language_0" passed with the dialog_lang resource id fails here instead
          // of matching by prefix.
          case  LAYOUT_DIALOGLANG: {
            if ("layout/dialog_lang_0".equals(tag)) {
              return new DialogLangBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_lang is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLANGUAGE: {
            if ("layout/dialog_language_0".equals(tag)) {
              return new DialogLanguageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLOGIN: {
            if ("layout/dialog_login_0".equals(tag)) {
              return new DialogLoginBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGROWSCOLUMNS: {
            if ("layout/dialog_rows_columns_0".equals(tag)) {
              return new DialogRowsColumnsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_rows_columns is invalid. Received: " + tag);
          }
          // Both the key and the tag string use the layout's name as spelled ("sacn"). Renaming
          // the layout file means updating the put, the constant and this literal together, or the
          // tag check fails.
          case  LAYOUT_DIALOGSACNQRRESULT: {
            if ("layout/dialog_sacn_qr_result_0".equals(tag)) {
              return new DialogSacnQrResultBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_sacn_qr_result is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTLANG: {
            if ("layout/dialog_select_lang_0".equals(tag)) {
              return new DialogSelectLangBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_select_lang is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSETWRITINGNUM: {
            if ("layout/dialog_set_writing_num_0".equals(tag)) {
              return new DialogSetWritingNumBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_set_writing_num is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHARE: {
            if ("layout/dialog_share_0".equals(tag)) {
              return new DialogShareBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHOWCONTENT: {
            if ("layout/dialog_show_content_0".equals(tag)) {
              return new DialogShowContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_show_content is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHOWLANG: {
            if ("layout/dialog_show_lang_0".equals(tag)) {
              return new DialogShowLangBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_show_lang is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSTITCHINGSETTING: {
            if ("layout/dialog_stitching_setting_0".equals(tag)) {
              return new DialogStitchingSettingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_stitching_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTEXTSIZE: {
            if ("layout/dialog_text_size_0".equals(tag)) {
              return new DialogTextSizeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_text_size is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUPDATEAPP: {
            if ("layout/dialog_update_app_0".equals(tag)) {
              return new DialogUpdateAppBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
          }
          // Id 21 is the last dialog entry. Ids 22 to 28 for the fragment layouts follow in this
          // same group, since (28 - 1) / 50 = 0.
          case  LAYOUT_DIALOGVIPTIPS: {
            if ("layout/dialog_vip_tips_0".equals(tag)) {
              return new DialogVipTipsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_tips is invalid. Received: " + tag);
          }
          // Fragment layouts are resolved exactly like dialogs. A binding is built only for the
          // view whose tag matches, and the returned object is a new instance on every call.
          case  LAYOUT_FRAGMENTADDTEXTMARK: {
            if ("layout/fragment_add_text_mark_0".equals(tag)) {
              return new FragmentAddTextMarkBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_add_text_mark is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITFULLWATERMARK: {
            if ("layout/fragment_edit_full_watermark_0".equals(tag)) {
              return new FragmentEditFullWatermarkBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_full_watermark is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTIDCARD: {
            if ("layout/fragment_id_card_0".equals(tag)) {
              return new FragmentIdCardBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_id_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMESSAGE: {
            if ("layout/fragment_message_0".equals(tag)) {
              return new FragmentMessageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINE: {
            if ("layout/fragment_mine_0".equals(tag)) {
              return new FragmentMineBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERSIONCONFIG: {
            if ("layout/fragment_version_config_0".equals(tag)) {
              return new FragmentVersionConfigBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_version_config is invalid. Received: " + tag);
          }
          // Id 29 starts the run of list-item layouts, which spans the group boundary. Ids 29 to
          // 50 are handled in this switch, and 51 to 59 in the group 1 switch.
          case  LAYOUT_ITEMADDIMAGE: {
            if ("layout/item_add_image_0".equals(tag)) {
              return new ItemAddImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADDPDF: {
            if ("layout/item_add_pdf_0".equals(tag)) {
              return new ItemAddPdfBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_add_pdf is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADDPICTURE: {
            if ("layout/item_add_picture_0".equals(tag)) {
              return new ItemAddPictureBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_add_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADDSCOREBOARD: {
            if ("layout/item_add_scoreboard_0".equals(tag)) {
              return new ItemAddScoreboardBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_add_scoreboard is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAIMSG: {
            if ("layout/item_ai_msg_0".equals(tag)) {
              return new ItemAiMsgBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_ai_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAPPCONFIG: {
            if ("layout/item_app_config_0".equals(tag)) {
              return new ItemAppConfigBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_app_config is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHATSEND: {
            if ("layout/item_chat_send_0".equals(tag)) {
              return new ItemChatSendBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_chat_send is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOLORLIST: {
            if ("layout/item_color_list_0".equals(tag)) {
              return new ItemColorListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_color_list is invalid. Received: " + tag);
          }
          // The case name, tag literal and binding class all follow the layout file name. Any
          // rename of that file must keep all three and the put in agreement.
          case  LAYOUT_ITEMDEEPSEEKRECEIVED: {
            if ("layout/item_deep_seek_received_0".equals(tag)) {
              return new ItemDeepSeekReceivedBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_deep_seek_received is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFILTERLIST: {
            if ("layout/item_filter_list_0".equals(tag)) {
              return new ItemFilterListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_filter_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFUNCTITLE: {
            if ("layout/item_func_title_0".equals(tag)) {
              return new ItemFuncTitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_func_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFUNCTION: {
            if ("layout/item_function_0".equals(tag)) {
              return new ItemFunctionBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
          }
          // item_image (41) and item_image_filter (42) differ only by a suffix. The exact tag
          // comparison stops one from being taken for the other.
          case  LAYOUT_ITEMIMAGE: {
            if ("layout/item_image_0".equals(tag)) {
              return new ItemImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGEFILTER: {
            if ("layout/item_image_filter_0".equals(tag)) {
              return new ItemImageFilterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_image_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGELISTSPLIT: {
            if ("layout/item_image_list_split_0".equals(tag)) {
              return new ItemImageListSplitBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_image_list_split is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGESPLIT: {
            if ("layout/item_image_split_0".equals(tag)) {
              return new ItemImageSplitBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_image_split is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLEDGER: {
            if ("layout/item_ledger_0".equals(tag)) {
              return new ItemLedgerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_ledger is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLEDGERTITLE: {
            if ("layout/item_ledger_title_0".equals(tag)) {
              return new ItemLedgerTitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_ledger_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTPICTURE: {
            if ("layout/item_list_picture_0".equals(tag)) {
              return new ItemListPictureBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_list_picture is invalid. Received: " + tag);
          }
          // item_pdf (48) and item_pdf_list (49) are distinct layouts with distinct tags. A root
          // from one passed with the other's resource id throws here.
          case  LAYOUT_ITEMPDF: {
            if ("layout/item_pdf_0".equals(tag)) {
              return new ItemPdfBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_pdf is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPDFLIST: {
            if ("layout/item_pdf_list_0".equals(tag)) {
              return new ItemPdfListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_pdf_list is invalid. Received: " + tag);
          }
          // Id 50 is the last one in group 0: (50 - 1) / 50 = 0. Moving any layout ahead of it in
          // the numbering would push this entry into group 1, and its case would have to move with
          // it.
          case  LAYOUT_ITEMPICTURE: {
            if ("layout/item_picture_0".equals(tag)) {
              return new ItemPictureBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
          }
        }
      }
      // The group checks are separate ifs, not else-if. Because group holds one value, at most one
      // of them enters its switch. An id with no case in its group falls through to the final
      // return null.
      if(group == 1) {
        switch(localizedLayoutId) {
          // Id 51 is the first one in group 1: (51 - 1) / 50 = 1. It must stay in this switch,
          // because the group 0 block never sees it.
          case  LAYOUT_ITEMPICTURELIST: {
            if ("layout/item_picture_list_0".equals(tag)) {
              return new ItemPictureListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_picture_list is invalid. Received: " + tag);
          }
          // item_scoreboard (52), item_scoreboard_detail (53) and item_scoreboard_list (54) share
          // a stem. Only the full tag string separates them.
          case  LAYOUT_ITEMSCOREBOARD: {
            if ("layout/item_scoreboard_0".equals(tag)) {
              return new ItemScoreboardBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_scoreboard is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSCOREBOARDDETAIL: {
            if ("layout/item_scoreboard_detail_0".equals(tag)) {
              return new ItemScoreboardDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_scoreboard_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSCOREBOARDLIST: {
            if ("layout/item_scoreboard_list_0".equals(tag)) {
              return new ItemScoreboardListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_scoreboard_list is invalid. Received: " + tag);
          }
          // The literal keeps the layout's own spelling ("histroy"). Changing only one of the put,
          // the constant or this string breaks the match.
          case  LAYOUT_ITEMSCREENSHOTSHISTROY: {
            if ("layout/item_screenshots_histroy_0".equals(tag)) {
              return new ItemScreenshotsHistroyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_screenshots_histroy is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIP: {
            if ("layout/item_vip_0".equals(tag)) {
              return new ItemVipBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWEBIMAGE: {
            if ("layout/item_web_image_0".equals(tag)) {
              return new ItemWebImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_web_image is invalid. Received: " + tag);
          }
          // item_writing_history (58) and item_writing_history_more (59) are separate layouts with
          // separate binding classes. Exact equality picks one or throws.
          case  LAYOUT_ITEMWRITINGHISTORY: {
            if ("layout/item_writing_history_0".equals(tag)) {
              return new ItemWritingHistoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_writing_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWRITINGHISTORYMORE: {
            if ("layout/item_writing_history_more_0".equals(tag)) {
              return new ItemWritingHistoryMoreBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_writing_history_more is invalid. Received: " + tag);
          }
          // Id 60 is the first entry after the item layouts: (60 - 1) / 50 = 1, so it is resolved
          // here.
          case  LAYOUT_LAYOUTSEEKBARDES: {
            if ("layout/layout_seekbar_des_0".equals(tag)) {
              return new LayoutSeekbarDesBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_seekbar_des is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTITLE: {
            if ("layout/layout_title_0".equals(tag)) {
              return new LayoutTitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
          }
          // Id 62 resolves like any other layout. It has no special handling for being an
          // empty-state view.
          case  LAYOUT_STATEEMPTYLAYOUT: {
            if ("layout/state_empty_layout_0".equals(tag)) {
              return new StateEmptyLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for state_empty_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_UIAPPCONFIG: {
            if ("layout/ui_app_config_0".equals(tag)) {
              return new UiAppConfigBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_app_config is invalid. Received: " + tag);
          }
          case  LAYOUT_UIBRUSHMARK: {
            if ("layout/ui_brush_mark_0".equals(tag)) {
              return new UiBrushMarkBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_brush_mark is invalid. Received: " + tag);
          }
          // ui_c_model_list takes 65 ahead of ui_camera_image_tr (66) because '_' sorts before
          // 'a'. Their tags differ, so neither can match the other's case.
          case  LAYOUT_UICMODELLIST: {
            if ("layout/ui_c_model_list_0".equals(tag)) {
              return new UiCModelListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_c_model_list is invalid. Received: " + tag);
          }
          case  LAYOUT_UICAMERAIMAGETR: {
            if ("layout/ui_camera_image_tr_0".equals(tag)) {
              return new UiCameraImageTrBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_camera_image_tr is invalid. Received: " + tag);
          }
          case  LAYOUT_UICERTIFICATEPRINT: {
            if ("layout/ui_certificate_print_0".equals(tag)) {
              return new UiCertificatePrintBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_certificate_print is invalid. Received: " + tag);
          }
          case  LAYOUT_UICHATMSG: {
            if ("layout/ui_chat_msg_0".equals(tag)) {
              return new UiChatMsgBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_chat_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_UICREATEQRCODE: {
            if ("layout/ui_create_qrcode_0".equals(tag)) {
              return new UiCreateQrcodeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_create_qrcode is invalid. Received: " + tag);
          }
          case  LAYOUT_UICROPIMAGE: {
            if ("layout/ui_crop_image_0".equals(tag)) {
              return new UiCropImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_crop_image is invalid. Received: " + tag);
          }
          case  LAYOUT_UICUPIMAGE: {
            if ("layout/ui_cup_image_0".equals(tag)) {
              return new UiCupImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_cup_image is invalid. Received: " + tag);
          }
          // Id 72 gives (72 - 1) / 50 = 1 and lands in this switch with the other ui_ layouts
          // numbered up to 100.
          case  LAYOUT_UIFEEDBACK: {
            if ("layout/ui_feedback_0".equals(tag)) {
              return new UiFeedbackBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_UIGIFDECODE: {
            if ("layout/ui_gif_decode_0".equals(tag)) {
              return new UiGifDecodeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_gif_decode is invalid. Received: " + tag);
          }
          case  LAYOUT_UIGIFENCODE: {
            if ("layout/ui_gif_encode_0".equals(tag)) {
              return new UiGifEncodeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_gif_encode is invalid. Received: " + tag);
          }
          case  LAYOUT_UIGREYIMAGE: {
            if ("layout/ui_grey_image_0".equals(tag)) {
              return new UiGreyImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_grey_image is invalid. Received: " + tag);
          }
          case  LAYOUT_UIIMAGEFILTER: {
            if ("layout/ui_image_filter_0".equals(tag)) {
              return new UiImageFilterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_image_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_UIIMAGESPLIT: {
            if ("layout/ui_image_split_0".equals(tag)) {
              return new UiImageSplitBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_image_split is invalid. Received: " + tag);
          }
          case  LAYOUT_UIIMAGESTITCHING: {
            if ("layout/ui_image_stitching_0".equals(tag)) {
              return new UiImageStitchingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_image_stitching is invalid. Received: " + tag);
          }
          case  LAYOUT_UIIMAGETOPDF: {
            if ("layout/ui_image_to_pdf_0".equals(tag)) {
              return new UiImageToPdfBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_image_to_pdf is invalid. Received: " + tag);
          }
          case  LAYOUT_UILEDGER: {
            if ("layout/ui_ledger_0".equals(tag)) {
              return new UiLedgerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_ledger is invalid. Received: " + tag);
          }
          // ui_login (81) and ui_login_user (82) differ only by a suffix. A root tagged for
          // ui_login_user but passed with the ui_login id throws here.
          case  LAYOUT_UILOGIN: {
            if ("layout/ui_login_0".equals(tag)) {
              return new UiLoginBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_login is invalid. Received: " + tag);
          }
          case  LAYOUT_UILOGINUSER: {
            if ("layout/ui_login_user_0".equals(tag)) {
              return new UiLoginUserBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_login_user is invalid. Received: " + tag);
          }
          // ui_main is id 83. It is resolved with the same lookup, tag check and constructor as
          // every other screen.
          case  LAYOUT_UIMAIN: {
            if ("layout/ui_main_0".equals(tag)) {
              return new UiMainBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_main is invalid. Received: " + tag);
          }
          case  LAYOUT_UIMARKTEXT: {
            if ("layout/ui_mark_text_0".equals(tag)) {
              return new UiMarkTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_mark_text is invalid. Received: " + tag);
          }
          case  LAYOUT_UIMINE: {
            if ("layout/ui_mine_0".equals(tag)) {
              return new UiMineBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_mine is invalid. Received: " + tag);
          }
          case  LAYOUT_UINFCREADER: {
            if ("layout/ui_nfc_reader_0".equals(tag)) {
              return new UiNfcReaderBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_nfc_reader is invalid. Received: " + tag);
          }
          case  LAYOUT_UIOCRTAKEPICTURE: {
            if ("layout/ui_ocr_take_picture_0".equals(tag)) {
              return new UiOcrTakePictureBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_ocr_take_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_UIPDFLIST: {
            if ("layout/ui_pdf_list_0".equals(tag)) {
              return new UiPdfListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_pdf_list is invalid. Received: " + tag);
          }
          case  LAYOUT_UIPDFTOIMAGE: {
            if ("layout/ui_pdf_to_image_0".equals(tag)) {
              return new UiPdfToImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_pdf_to_image is invalid. Received: " + tag);
          }
          case  LAYOUT_UIPDFVIEWER: {
            if ("layout/ui_pdf_viewer_0".equals(tag)) {
              return new UiPdfViewerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_pdf_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_UIPRINT: {
            if ("layout/ui_print_0".equals(tag)) {
              return new UiPrintBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_print is invalid. Received: " + tag);
          }
          case  LAYOUT_UIREMOVEWATERMARK: {
            if ("layout/ui_remove_watermark_0".equals(tag)) {
              return new UiRemoveWatermarkBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_remove_watermark is invalid. Received: " + tag);
          }
          case  LAYOUT_UIREPLACECOLOR: {
            if ("layout/ui_replace_color_0".equals(tag)) {
              return new UiReplaceColorBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_replace_color is invalid. Received: " + tag);
          }
          case  LAYOUT_UISAVESUCCESS: {
            if ("layout/ui_save_success_0".equals(tag)) {
              return new UiSaveSuccessBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_save_success is invalid. Received: " + tag);
          }
          case  LAYOUT_UISCANIMAGETR: {
            if ("layout/ui_scan_image_tr_0".equals(tag)) {
              return new UiScanImageTrBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_scan_image_tr is invalid. Received: " + tag);
          }
          // ui_scan_pic (96) and ui_scan_pic_text (97) share a prefix. The exact comparison keeps
          // their bindings apart.
          case  LAYOUT_UISCANPIC: {
            if ("layout/ui_scan_pic_0".equals(tag)) {
              return new UiScanPicBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_scan_pic is invalid. Received: " + tag);
          }
          case  LAYOUT_UISCANPICTEXT: {
            if ("layout/ui_scan_pic_text_0".equals(tag)) {
              return new UiScanPicTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_scan_pic_text is invalid. Received: " + tag);
          }
          case  LAYOUT_UISCANQRCODE: {
            if ("layout/ui_scan_qrcode_0".equals(tag)) {
              return new UiScanQrcodeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_scan_qrcode is invalid. Received: " + tag);
          }
          case  LAYOUT_UISCOREBOARD: {
            if ("layout/ui_scoreboard_0".equals(tag)) {
              return new UiScoreboardBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_scoreboard is invalid. Received: " + tag);
          }
          // Id 100 closes group 1: (100 - 1) / 50 = 1. Id 101 moves to the next group.
          case  LAYOUT_UISCOREBOARDDETAIL: {
            if ("layout/ui_scoreboard_detail_0".equals(tag)) {
              return new UiScoreboardDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_scoreboard_detail is invalid. Received: " + tag);
          }
        }
      }
      // This branch covers ids 101 to 113. Any dense id above 150 would give group 3 or more, and
      // with no branch for it the method returns null.
      if(group == 2) {
        switch(localizedLayoutId) {
          // Id 101 opens group 2: (101 - 1) / 50 = 2. This shows how a single step in the
          // numbering moves an entry to another switch.
          case  LAYOUT_UISCOREBOARDLIST: {
            if ("layout/ui_scoreboard_list_0".equals(tag)) {
              return new UiScoreboardListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_scoreboard_list is invalid. Received: " + tag);
          }
          // ui_screenshots (102) and ui_screenshots_web (103) are told apart only by their full
          // tag strings.
          case  LAYOUT_UISCREENSHOTS: {
            if ("layout/ui_screenshots_0".equals(tag)) {
              return new UiScreenshotsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_screenshots is invalid. Received: " + tag);
          }
          case  LAYOUT_UISCREENSHOTSWEB: {
            if ("layout/ui_screenshots_web_0".equals(tag)) {
              return new UiScreenshotsWebBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_screenshots_web is invalid. Received: " + tag);
          }
          case  LAYOUT_UISETTING: {
            if ("layout/ui_setting_0".equals(tag)) {
              return new UiSettingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_UIVIDEOMARK: {
            if ("layout/ui_video_mark_0".equals(tag)) {
              return new UiVideoMarkBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_video_mark is invalid. Received: " + tag);
          }
          case  LAYOUT_UIVIP: {
            if ("layout/ui_vip_0".equals(tag)) {
              return new UiVipBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_UIWATERMARKTEXT: {
            if ("layout/ui_watermark_text_0".equals(tag)) {
              return new UiWatermarkTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_watermark_text is invalid. Received: " + tag);
          }
          // ui_web (108), ui_web_image (109) and ui_web_wall_pager (110) share a stem. Each case
          // accepts only its own exact tag.
          case  LAYOUT_UIWEB: {
            if ("layout/ui_web_0".equals(tag)) {
              return new UiWebBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_web is invalid. Received: " + tag);
          }
          case  LAYOUT_UIWEBIMAGE: {
            if ("layout/ui_web_image_0".equals(tag)) {
              return new UiWebImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_web_image is invalid. Received: " + tag);
          }
          case  LAYOUT_UIWEBWALLPAGER: {
            if ("layout/ui_web_wall_pager_0".equals(tag)) {
              return new UiWebWallPagerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_web_wall_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_UIWRITING: {
            if ("layout/ui_writing_0".equals(tag)) {
              return new UiWritingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_writing is invalid. Received: " + tag);
          }
          case  LAYOUT_UIWRITINGHISTORYLIST: {
            if ("layout/ui_writing_history_list_0".equals(tag)) {
              return new UiWritingHistoryListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_writing_history_list is invalid. Received: " + tag);
          }
          // Id 113 is the highest dense id: (113 - 1) / 50 = 2. It is the last case this method
          // can return a binding for.
          case  LAYOUT_UIWRITINGRESULT: {
            if ("layout/ui_writing_result_0".equals(tag)) {
              return new UiWritingResultBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ui_writing_result is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for layout ids not in layoutIdMap, and for any registered id whose case is absent
    // from its group's switch.
    return null;
  }

  /**
   * The multi-view variant receives several root views for one layout. It reads only the first
   * view's tag and returns no binding for any layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is read only
    // when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so unregistered layouts return null
    // without touching the array's contents.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A null first element throws a NullPointerException
      // here, and later elements are never read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a registered layout whose first root has no tag
      // raises a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For registered and unregistered layouts alike, a tagged first view leads here, so this
    // overload yields null whenever it does not throw.
    return null;
  }

  /**
   * Maps a root-view tag string to a layout resource id, returning 0 when no id is known.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, the same result as an unknown tag. Callers
    // cannot tell these two cases apart.
    if (tag == null) {
      return 0;
    }
    // The value is cast to Integer, so every value stored under LayoutIdMap.layoutIds must be an
    // Integer. Any other type fails here with a ClassCastException.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    // Unboxing happens only after the null check, so a tag absent from the map gives 0 rather than
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name, reading from BindingVariables.variableNames. The
   * result is returned without a null check, so callers must handle whatever the map yields for an
   * id it lacks.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The value is cast to String, so BindingVariables.variableNames must hold only strings. Anything else
    // fails with a ClassCastException at this line.
    String tmpVal = (String) BindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data-binding runtime also consults, for layouts and variables
   * outside this package.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five additions below. Each call builds a new list and new mapper
    // instances, so the result is neither cached nor shared between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base-adapters mapper comes first, followed by four more from library packages. The list
    // order is the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ms.mvvmpower.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changes to it affect only that caller's copy, since
    // the next call builds a fresh list.
    return result;
  }
}
