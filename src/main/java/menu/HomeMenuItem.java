package menu;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.BrushMarkUI;
import com.dratefen.toolbox.mvvm.ui.CertificatePrintUI;
import com.dratefen.toolbox.mvvm.ui.CollageUI;
import com.dratefen.toolbox.mvvm.ui.CreateQRUI;
import com.dratefen.toolbox.mvvm.ui.CupImageUI;
import com.dratefen.toolbox.mvvm.ui.GifDecodeUI;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;
import com.dratefen.toolbox.mvvm.ui.GreyImageUI;
import com.dratefen.toolbox.mvvm.ui.ImageFilterUI;
import com.dratefen.toolbox.mvvm.ui.ImageSplitUI;
import com.dratefen.toolbox.mvvm.ui.ImageStitchingUI;
import com.dratefen.toolbox.mvvm.ui.ImageToPdfUI;
import com.dratefen.toolbox.mvvm.ui.LedgerUI;
import com.dratefen.toolbox.mvvm.ui.MarkTextUI;
import com.dratefen.toolbox.mvvm.ui.MsgUI;
import com.dratefen.toolbox.mvvm.ui.PDFToImageUI;
import com.dratefen.toolbox.mvvm.ui.RemoveWatermarkUI;
import com.dratefen.toolbox.mvvm.ui.ReplaceColorUI;
import com.dratefen.toolbox.mvvm.ui.ScanImageTrUI;
import com.dratefen.toolbox.mvvm.ui.ScanPicTextUI;
import com.dratefen.toolbox.mvvm.ui.ScanQRUI;
import com.dratefen.toolbox.mvvm.ui.ScoreboardUI;
import com.dratefen.toolbox.mvvm.ui.ScreenshotsUI;
import com.dratefen.toolbox.mvvm.ui.VideoMarkUI;
import com.dratefen.toolbox.mvvm.ui.WatermarkTextUI;
import com.dratefen.toolbox.mvvm.ui.WebWallPagerUI;
import com.dratefen.toolbox.mvvm.ui.WordToPdfUI;
import com.dratefen.toolbox.mvvm.ui.WritingUI;

import java.util.List;

/**
 * The home grid, in on-screen order. Type 1 is a section title row; type 2 a tool tile. The kind
 * says how a tile opens its screen (HomeNavigationAction): 3 after picking one image, 4 after
 * picking a GIF, 5 after picking a video, 6 after picking several images, 0 directly. Badge 1
 * shows the free label, 2 the batch label.
 */
public enum HomeMenuItem {
    IMAGE_EDIT(1, 0, R.string.image_edit, 0, 0, null),
    COLLAGE(2, 6, R.string.txt_collage, R.mipmap.icon_collage, 0, CollageUI.class),
    STITCHING(2, 6, R.string.text_image_stitching, R.mipmap.icon_stitching, 0, ImageStitchingUI.class),
    SPLIT(2, 6, R.string.text_image_split, R.mipmap.icon_image_split, 0, ImageSplitUI.class),
    FILTER(2, 6, R.string.txt_filter, R.mipmap.icon_filter, 2, ImageFilterUI.class),
    MARK_TEXT(2, 6, R.string.text_pic_mark, R.mipmap.icon_mark_image, 2, MarkTextUI.class),
    WATERMARK(2, 6, R.string.text_watermark, R.mipmap.icon_watermark_text, 0, WatermarkTextUI.class),
    CUP(2, 3, R.string.crop_image, R.mipmap.icon_cup_image, 0, CupImageUI.class),
    REMOVE_WATERMARK(2, 3, R.string.text_no_watermark, R.mipmap.icon_no_mark, 0, RemoveWatermarkUI.class),
    BRUSH_MARK(2, 3, R.string.text_clear_mark_title, R.mipmap.icon_clear_mark, 0, BrushMarkUI.class),
    REPLACE_COLOR(2, 3, R.string.text_pic_color, R.mipmap.icon_get_color, 0, ReplaceColorUI.class),
    GREY(2, 0, R.string.text_grey_pic, R.mipmap.icon_grey_pic, 0, GreyImageUI.class),
    GIF_ENCODE(2, 4, R.string.func_gif_crop, R.mipmap.icon_gif, 0, GifEncodeUI.class),
    GIF_DECODE(2, 4, R.string.func_gif_decode, R.mipmap.icon_gif, 0, GifDecodeUI.class),
    VIDEO_MARK(2, 5, R.string.text_batch_video, R.mipmap.icon_picture, 0, VideoMarkUI.class),
    DOCUMENT(1, 0, R.string.func_document_title, 0, 0, null),
    PDF_TO_IMAGE(2, 0, R.string.text_func_pdf_image, R.mipmap.icon_pdf_pic, 0, PDFToImageUI.class),
    IMAGE_TO_PDF(2, 0, R.string.save_to_pdf, R.mipmap.icon_pic_pdf, 0, ImageToPdfUI.class),
    WORD_TO_PDF(2, 0, R.string.convert_and_save, R.mipmap.icon_word, 0, WordToPdfUI.class),
    ID_CARD(2, 0, R.string.txt_scan_id_card, R.mipmap.icon_card, 0, CertificatePrintUI.class),
    DAILY(1, 0, R.string.func_daily_title, 0, 0, null),
    WRITING(2, 0, R.string.text_ai_writing, R.mipmap.icon_ai_writing, 1, WritingUI.class),
    AI_CHAT(2, 0, R.string.ai_chat, R.mipmap.icon_deepseek, 0, MsgUI.class),
    TRANSLATE_IMAGE(2, 3, R.string.tr_image, R.mipmap.icon_tr_en, 1, ScanImageTrUI.class),
    SCOREBOARD(2, 0, R.string.txt_scoreboard, R.mipmap.icon_scoreboard, 0, ScoreboardUI.class),
    LEDGER(2, 0, R.string.text_ledger, R.mipmap.icon_ledger, 0, LedgerUI.class),
    SCREENSHOTS(2, 0, R.string.text_grab_picture, R.mipmap.icon_web, 0, ScreenshotsUI.class),
    DAILY_NEWS(2, 0, R.string.daily_news, R.mipmap.icon_daily, 0, WebWallPagerUI.class),
    SCAN(1, 0, R.string.func_sao_title, 0, 0, null),
    CREATE_QR(2, 0, R.string.create_qr_text, R.mipmap.icon_qrcode, 0, CreateQRUI.class),
    SCAN_QR(2, 0, R.string.sao_qr_text, R.mipmap.icon_sao_qr, 0, ScanQRUI.class),
    SCAN_TEXT(2, 0, R.string.scan_text_tips, R.mipmap.icon_t, 0, ScanPicTextUI.class);

    public static final List<HomeMenuItem> entries = List.of(values());

    public final int type;
    public final int kind;
    public final int titleRes;
    public final int iconRes;
    public final int badgeType;
    public final Class<?> target;

    HomeMenuItem(int type, int kind, int titleRes, int iconRes, int badgeType, Class<?> target) {
        this.type = type;
        this.kind = kind;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.badgeType = badgeType;
        this.target = target;
    }
}
