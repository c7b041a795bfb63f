/*
 * Gathers many unrelated background steps into one class: the kind fixed at construction picks the
 * branch that apply, process or onItemClick runs, and input carries that branch's context object,
 * such as an entity, a view model, a Rect, a Bitmap or a repository. apply casts its argument to
 * the type its kind expects and either handles it inline or, for kinds 1, 6, 9 and any kind it has
 * no case for, passes the string path on to process. The OpenCV and drawing branches write their
 * result to timestamped temp files and return the path. Mutable state lives only in the input
 * objects, such as GifEncodeUI.reserved, ScanImageTrVM.imageUri and UserRepository.config.
 */
package uedf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.app.db.AppDB;
import com.dratefen.toolbox.mvvm.dialog.LangDialog;
import com.dratefen.toolbox.mvvm.model.base.BaseResult;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;
import com.dratefen.toolbox.mvvm.vm.VideoMarkModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;
import org.opencv.videoio.VideoCapture;
import org.opencv.videoio.VideoWriter;
import org.opencv.videoio.Videoio;

import app.adapter.OnItemClickListener;
import app.common.Intrinsics;
import app.network.ApiException;
import app.image.AppPrefs;
import app.image.BitmapUtils;
import app.image.OpenCvUtils;
import app.image.TempImageFiles;
import app.collage.CollageState;
import app.effects.FilterEffect;
import app.model.ColorReplacement;
import app.model.ImageItem;
import app.model.TextRegion;
import app.model.ScanResult;
import app.data.model.ContentEntity;
import app.data.model.VersionInfo;
import app.data.model.UserInfo;
import app.net.api.UserRepository;
import app.image.tools.FilterItemViewModel;
import app.util.Logger;
import app.util.PreferencesStore;
import app.util.StringUtils;
import image.split.ImageSplitter;
import image.split.SplitParams;
import processing.Processor;
import collections.ElementIterator;
import arrays.ArrayIterators;
import com.ms.adapter.base.BaseQuickAdapter;
import language.LangItem;
import json.JsonUtil;

public final class ImageTask implements functions.Function2, Processor, OnItemClickListener {

    /**
     * kind and input never change, so every call on one instance takes the same branch with the
     * same context.
     */
    public ImageTask( Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    public final int kind;
    public final Object input;

    @Override // functions.Function2
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.input;
        switch (i) {
            case 0:
                ContentEntity it = (ContentEntity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The choice uses the id of the input entity, not the id of the argument. For
                // example, input id 7 updates the argument's row, and input id 0 inserts it as
                // new.
                if (((ContentEntity) obj2).getId() > 0) {
                    ((AiWritingDaoImpl) AppDB.Companion.getInstance().getWritingHistoryDao()).update(it);
                } else {
                    ((AiWritingDaoImpl) AppDB.Companion.getInstance().getWritingHistoryDao()).insert(it);
                }
                return "";
            case 1:
                return process((String) obj);
            case 2:
                Bitmap it3 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                CollageState collageState = (CollageState) obj2;
                // Both collage values are stored as strings under their ui_collage keys, so a
                // later screen can restore the spacing and corner radius.
                PreferencesStore.putString2("ui_collage_spacing", String.valueOf(collageState.spacing.getFloatValue()));
                PreferencesStore.putString2("ui_collage_corner_radius", String.valueOf(collageState.cornerRadius.getFloatValue()));
                String name = "collage_image_" + System.currentTimeMillis() + ".png";
                Intrinsics.checkNotNullParameter(name, "name");
                // The millisecond timestamp in the name keeps each saved collage apart. The saved
                // path is passed to scanMediaFile and then returned.
                String saveBitmapToPng = TempImageFiles.saveBitmapToPng(it3, name, 90);
                BitmapUtils.scanMediaFile(saveBitmapToPng);
                return saveBitmapToPng;
            case 3:
                BaseResult result = (BaseResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // Without data this throws an ApiException carrying the text_latest_tips string,
                // so the caller's error path receives that message.
                if (result.getData() != null) {
                    // The response data is a string that ResponseDecoder.decode turns into the
                    // JSON text for VersionInfo. The parsed config is kept on the repository
                    // before it is returned.
                    String json = com.bumptech.glide.ResponseDecoder.decode((String) result.getData());
                    UserRepository userRepository = (UserRepository) obj2;
                    VersionInfo versionInfo = (VersionInfo) JsonUtil.fromJson(VersionInfo.class, json);
                    userRepository.config = versionInfo;
                    Intrinsics.checkNotNull(versionInfo);
                    return versionInfo;
                }
                throw new ApiException(App.Companion.getString(R.string.text_latest_tips));
            case 4:
                BaseResult result2 = (BaseResult) obj;
                Intrinsics.checkNotNullParameter(result2, "it");
                // There are three outcomes. With no data, the input user is returned unchanged.
                // With data but a null id, the stored login is cleared and that user is returned.
                // Otherwise the user is saved as JSON under login_user_info.
                UserInfo userInfo = (UserInfo) result2.getData();
                if (userInfo == null) {
                    userInfo = (UserInfo) obj2;
                } else if (userInfo.getId() == null) {
                    AppPrefs.clearLoginInfo();
                } else {
                    PreferencesStore.putString2("login_user_info", JsonUtil.toJson(userInfo));
                }
                return userInfo;
            case 5:
                Long it4 = (Long) obj;
                // The Long only triggers this branch. Its value is not read, and each call returns
                // the next frame bitmap.
                Intrinsics.checkNotNullParameter(it4, "it");
                GifEncodeUI gifEncodeUI = (GifEncodeUI) obj2;
                // reserved cycles through the adapter's images. With 3 images, reserved 3 is past
                // the last index 2, so it wraps to 0. The list must hold at least one item for get
                // to succeed.
                if (gifEncodeUI.reserved > gifEncodeUI.imageAdapter.data.size() - 1) {
                    gifEncodeUI.reserved = 0;
                }
                Bitmap decodeFile = BitmapFactory.decodeFile(((ImageItem) gifEncodeUI.imageAdapter.data.get(gifEncodeUI.reserved)).getImagePath());
                // Moving the index after decoding means the next call reads the following image.
                gifEncodeUI.reserved++;
                Intrinsics.checkNotNull(decodeFile);
                return decodeFile;
            case 6:
                return process((String) obj);
            case 7:
                FilterEffect it5 = (FilterEffect) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                ImageFilterVM imageFilterVM = (ImageFilterVM) obj2;
                // The selected filter is rendered and saved first. Then every non-null item in
                // imageItems is rendered with its own label and saved as a separate JPG, and the
                // branch returns an empty string.
                String applyFilter = it5.applyFilter(imageFilterVM.selectedFilter);
                String name2 = "image_" + System.currentTimeMillis();
                BitmapUtils.convertToJpg(applyFilter, name2);
                Iterator it6 = imageFilterVM.imageItems.iterator();
                Intrinsics.checkNotNullExpressionValue(it6, "iterator(...)");
                while (it6.hasNext()) {
                    FilterItemViewModel filterItemViewModel = (FilterItemViewModel) it6.next();
                    if (filterItemViewModel != null) {
                        String applyFilter2 = it5.applyFilter(filterItemViewModel.label);
                        String name3 = "image_" + System.currentTimeMillis();
                        BitmapUtils.convertToJpg(applyFilter2, name3);
                    }
                }
                return "";
            case 8:
                String imagePath = (String) obj;
                Intrinsics.checkNotNullParameter(imagePath, "it");
                SplitParams params = (SplitParams) obj2;
                // The path and the SplitParams are passed straight to ImageSplitter.split, and
                // whatever it returns is the result.
                return ImageSplitter.split(imagePath, params);
            case 9:
                return process((String) obj);
            case 10:
                ScanResult result3 = (ScanResult) obj;
                Intrinsics.checkNotNullParameter(result3, "it");
                Logger.logError("result:".concat(JsonUtil.toJson(result3)));
                // With no text regions, the branch returns sourceText, which this branch uses as
                // the image path, so nothing is drawn.
                if (result3.getValue() == null || result3.getValue().isEmpty()) {
                    return ((ScanImageTrVM) obj2).sourceText;
                }

                // drawnRegions collects every region to draw, and keptRegions only the kept
                // non-sensitive ones, which are published to imageUri.
                ArrayList drawnRegions = new ArrayList();
                ArrayList keptRegions = new ArrayList();
                for (TextRegion textRegion : result3.getValue()) {
                    // Sensitive regions are always drawn (blacked out) but never kept.
                    if (textRegion.getSensitive()) {
                        drawnRegions.add(textRegion);
                    } else {
                        // If the source text is null, empty or one character, the region is kept
                        // only when isSymbolOnly rejects the source text. Otherwise it is kept
                        // when the target text has two or more characters, or when isSymbolOnly
                        // rejects the target text.
                        if (StringUtils.isNullOrEmpty(textRegion.getSourceText()) || textRegion.getSourceText().length() < 2 ? !ScanImageTrVM.isSymbolOnly((ScanImageTrVM) obj2, textRegion.getSourceText()) : !(StringUtils.isNullOrEmpty(textRegion.getTargetText()) || textRegion.getTargetText().length() < 2) || !ScanImageTrVM.isSymbolOnly((ScanImageTrVM) obj2, textRegion.getTargetText())) {
                            drawnRegions.add(textRegion);
                            keptRegions.add(textRegion);
                        }
                    }
                }

                ((ScanImageTrVM) obj2).imageUri.set(keptRegions);

                String imagePath2 = ((ScanImageTrVM) obj2).sourceText;
                Intrinsics.checkNotNullParameter(imagePath2, "imagePath");
                Bitmap decodeFile2 = BitmapFactory.decodeFile(imagePath2);
                // Drawing happens on a mutable ARGB_8888 copy, because a Canvas needs a mutable
                // bitmap. The decoded original is recycled once drawing ends.
                Bitmap copy = decodeFile2.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(copy);
                Paint paint = new Paint();
                paint.setColor(Color.argb(150, 0, 0, 0));
                paint.setStyle(Paint.Style.FILL);

                // Starting text size depends on the image dimensions
                int dimensionPixelSize;
                // An 800x600 image starts at 45, a 1500x1000 image at 35, and a 3000x2000 image at
                // 55, since one side over 2048 picks the largest size.
                if (copy.getWidth() <= 2048 && copy.getHeight() <= 2048) {
                    dimensionPixelSize = copy.getWidth() < 1000 ? 45 : 35;
                } else {
                    dimensionPixelSize = 55;
                }

                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.LEFT);

                // With nothing to draw, the copy is saved as-is to a temp JPG at quality 100.
                if (drawnRegions.isEmpty()) {
                    return TempImageFiles.saveJpgToTemp(copy, "tr_temp_" + System.currentTimeMillis(), 100);
                }
                Logger.logError("value:".concat(JsonUtil.toJson(drawnRegions)));
                Iterator it7 = drawnRegions.iterator();
                while (it7.hasNext()) {
                    TextRegion textRegion2 = (TextRegion) it7.next();
                    // Regions without an X or Y coordinate are skipped entirely.
                    if (textRegion2.getX() != null && textRegion2.getY() != null) {
                        if (textRegion2.getSensitive()) {
                            // Sensitive regions get a fully opaque black box with 6-pixel rounded
                            // corners and no text, which hides what lies beneath.
                            paint.setColor(Color.argb(255, 0, 0, 0));
                            float longValue = (float) textRegion2.getX().longValue();
                            float longValue2 = (float) textRegion2.getY().longValue();
                            float longValue3 = (float) textRegion2.getX().longValue();
                            float longValue4 = (float) textRegion2.getW().longValue();
                            float f = longValue3 + longValue4;
                            float longValue5 = (float) textRegion2.getY().longValue();
                            float longValue6 = (float) textRegion2.getH().longValue();
                            canvas.drawRoundRect(longValue, longValue2, f, longValue5 + longValue6, 6.0f, 6.0f, paint);
                        } else {
                            // Other regions get a translucent box at alpha 150 so the image stays
                            // faintly visible under the translated text.
                            paint.setColor(Color.argb(150, 0, 0, 0));
                            float longValue7 = (float) textRegion2.getX().longValue();
                            float longValue8 = (float) textRegion2.getY().longValue();
                            float longValue9 = (float) textRegion2.getX().longValue();
                            float longValue10 = (float) textRegion2.getW().longValue();
                            float f2 = longValue9 + longValue10;
                            float longValue11 = (float) textRegion2.getY().longValue();
                            float longValue12 = (float) textRegion2.getH().longValue();
                            canvas.drawRoundRect(longValue7, longValue8, f2, longValue11 + longValue12, 6.0f, 6.0f, paint);
                            String targetText = textRegion2.getTargetText();
                            Intrinsics.checkNotNullExpressionValue(targetText, "getTargetText(...)");
                            // The box width from the OCR region limits the text width.
                            int maxWidth = (int) textRegion2.getW().longValue();

                            // This separate paint is only used to measure text. The size it
                            // settles on is then copied to textPaint.
                            Paint paint2 = new TextPaint();
                            int textSize = dimensionPixelSize; // set default
                            paint2.setTextSize(textSize);
                            float measureText = paint2.measureText(targetText);

                            // Reduce font size until the text fits within 95% of maxWidth
                            while (measureText > maxWidth * 0.95 && textSize > 16) { // Set min text size
                                textSize -= 2; // Decrease font size
                                paint2.setTextSize(textSize);
                                measureText = paint2.measureText(targetText);
                            }

                            Logger.logError("textWidth:" + measureText + ",maxWidth:" + maxWidth);


                            textPaint.setTextSize((float)textSize);
                            // StaticLayout wraps the target text at the region's width. The text
                            // can run below the box when it needs more lines than the box height
                            // allows.
                            StaticLayout staticLayout = new StaticLayout(textRegion2.getTargetText(), textPaint, (int) textRegion2.getW().longValue(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                            float x = (float) textRegion2.getX().longValue();
                            float y = (float) textRegion2.getY().longValue();
                            // The layout draws from the origin, so the canvas is moved to the
                            // region's top-left corner. restoreToCount undoes the move so the next
                            // region is not offset by this one.
                            int saveCount = canvas.save();
                            canvas.translate(x, y);
                            try {
                                staticLayout.draw(canvas);
                            } finally {
                                canvas.restoreToCount(saveCount);
                            }
                        }
                    }
                }
                decodeFile2.recycle();

                // The annotated copy goes to a new timestamped temp JPG, and its path is the
                // branch's result.
                return   TempImageFiles.saveJpgToTemp(copy, "tr_temp_" + System.currentTimeMillis(), 100);
            default:
                // Any kind without a case above, including the video watermark kinds, goes to
                // process's default branch.
                return process((String) obj);
        }
    }

    /**
     * A language picked in a language sheet: kind 2 is the writing screen's LangDialog, which hands
     * the language to its callback and closes.
     */
    @Override // app.adapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // There is only a default branch, so input is cast to LangDialog whatever the kind. The
        // clicked item reaches the callback before the dialog is dismissed.
        switch (this.kind) {
            default:
                LangDialog langDialog = (LangDialog) this.input;
                langDialog.callback.invoke((LangItem) adapter.getItem(position));
                langDialog.dismiss();
                return;
        }
    }

    /**
     * Runs the file-based image and video steps for apply. Each branch reads the file at str,
     * works with OpenCV, writes a new timestamped temp file and returns its path.
     */
    public String process( String str) {
        int i = this.kind;
        Object obj = this.input;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                Rect rect = (Rect) obj;
                OpenCvUtils.initOpenCv();
                Mat mat2 = Imgcodecs.imread(str);
                Intrinsics.checkNotNull(mat2);
                Mat mat3 = new Mat();
                // The mask has a single 8-bit channel and the image's size. A new Mat starts at
                // zero, so every pixel outside the rectangle is left untouched.
                Mat mat4 = new Mat(mat2.size(), CvType.CV_8UC1);
                // A FILLED thickness fills the rectangle. White (255) marks the pixels that inpainting
                // rebuilds.
                Imgproc.rectangle(mat4, rect, new Scalar(255.0d), Imgproc.FILLED);
                // The mask is also written to its own timestamped temp file.
                String format = String.format(TempImageFiles.maskTempPath, Arrays.copyOf(new Object[]{String.valueOf(System.currentTimeMillis())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                Imgcodecs.imwrite(format, mat4);
                // Radius 3 with Navier-Stokes inpainting. Each call writes its own
                // timestamped file, so the undo history keeps every step.
                Photo.inpaint(mat2, mat4, mat3, 3.0d, Photo.INPAINT_NS);
                mat4.release();
                String resultPath = TempImageFiles.getTempDir() + String.format(TempImageFiles.tempRemoveMark, System.currentTimeMillis());
                Imgcodecs.imwrite(resultPath, mat3);
                return resultPath;
            case 6:
                Intrinsics.checkNotNullParameter(str, "it");
                // The source image is decoded only for its width and height. The mask itself comes
                // from the input bitmap.
                Bitmap source = BitmapFactory.decodeFile(str);
                Bitmap bitmap = (Bitmap) obj;
                int width = source.getWidth();
                int height = source.getHeight();
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                OpenCvUtils.initOpenCv();
                Mat mat5 = new Mat();
                Utils.bitmapToMat(bitmap, mat5);
                Mat mat6 = new Mat();
                // RGB to gray gives one channel for the threshold.
                Imgproc.cvtColor(mat5, mat6, Imgproc.COLOR_RGB2GRAY);

                Mat mat7 = new Mat();
                // Inverse binary: pixels above 254 (pure white) become 0 and all others
                // 255.
                Imgproc.threshold(mat6, mat7, 254.0d, 255.0d, Imgproc.THRESH_BINARY_INV);
                String format2 = String.format(TempImageFiles.maskTempPath, Arrays.copyOf(new Object[]{String.valueOf(System.currentTimeMillis())}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                Mat mat8 = new Mat();
                // Resizing to the source dimensions lines the mask up pixel for pixel with the
                // image at str, even when the input bitmap is a scaled preview.
                Imgproc.resize(mat7, mat8, new Size(width, height));
                Imgcodecs.imwrite(format2, mat8);
                // The result is the mask's path, not an edited image.
                return format2;
            case 9:
                Intrinsics.checkNotNullParameter(str, "it");
                ColorReplacement[] colorReplacementArr = {(ColorReplacement) obj};
                OpenCvUtils.initOpenCv();

                Mat hsvMat = new Mat();
                ColorReplacement replacement = colorReplacementArr[0];

                int spread = -100;

                // Calculate the BGR range for the target color with the given spread
                Scalar loColor = OpenCvUtils.adjustBrightness(replacement.orgColor, spread);

                // The palette colours are the floor of 36-wide steps, so the upper bound is the
                // top of the colour's step, in B,G,R order like the image.
                Scalar hiColor =  OpenCvUtils.adjustBrightness(replacement.orgColor, 35);

                // An offset of 0 gives the replacement colour as a Scalar, with no shift.
                Scalar replaceColor = OpenCvUtils.adjustBrightness(replacement.replaceColor, 0);

                // Read the input image
                Mat originalImage = Imgcodecs.imread(str);


                // Convert the original image to HSV color space
                Imgproc.cvtColor(originalImage, hsvMat, Imgproc.COLOR_BGR2HSV);

                Mat mask = new Mat();
                // inRange checks the original image, not hsvMat. A pixel becomes 255 in the mask
                // only when each of its channels lies between loColor and hiColor.
                Core.inRange(originalImage, loColor, hiColor, mask);


                // Create a result image to store the changes
                Mat replacedImage = new Mat();
                originalImage.copyTo(replacedImage);
                // setTo writes replaceColor only where the mask is nonzero, so pixels outside the
                // range stay as in the original.
                replacedImage.setTo(replaceColor, mask);

                // Save the result image with a new file name
                String format3 = String.format(TempImageFiles.pngTempPath, Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                Imgcodecs.imwrite(format3, replacedImage);
                return format3;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                // The default branch stamps a moving text watermark on every frame of the video at
                // VideoMarkModel.markText. It writes the result to a timestamped temp path.
                String outPutPath = StringUtils.format2(TempImageFiles.videoTempPath,
                        String.valueOf(System.currentTimeMillis()));
                File file = new File(outPutPath);
                Logger.logError(" file.absolutePath:" + file.getAbsolutePath());

                String inVideoPath = ((VideoMarkModel) obj).markText;
                String outPutPath2 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(outPutPath2, "getAbsolutePath(...)");
                Intrinsics.checkNotNullParameter(inVideoPath, "inputVideoPath");
                // A failed OpenCV init is only logged, and the branch still goes on to open the
                // video.
                if (!OpenCVLoader.initDebug()) {
                    Logger.logError("OpenCV initialization failed.");
                }

                VideoCapture capture = new VideoCapture(inVideoPath);
                if (capture.isOpened()) {
                    // The writer reuses the frame width, frame height and fps so the output
                    // matches the input.
                    double frameWidth = capture.get(Videoio.CAP_PROP_FRAME_WIDTH);
                    double frameHeight = capture.get(Videoio.CAP_PROP_FRAME_HEIGHT);

                    boolean isAVCEncoderSupported = false;
                    int codecCount = MediaCodecList.getCodecCount();

                    // The scan stops at the first encoder listing video/avc, compared without
                    // case, so later codecs are not checked.
                    for (int i2 = 0; i2 < codecCount && !isAVCEncoderSupported; i2++) {
                        MediaCodecInfo codecInfoAt = MediaCodecList.getCodecInfoAt(i2);
                        if (codecInfoAt.isEncoder()) {
                            ElementIterator it2 = ArrayIterators.iterator(codecInfoAt.getSupportedTypes());
                            while (it2.hasNext()) {
                                String type = (String) it2.next();
                                if (type != null && type.equalsIgnoreCase("video/avc")) {
                                    isAVCEncoderSupported = true;
                                    break;
                                }
                            }
                        }
                    }

                    // H.264 when an AVC encoder is available, otherwise Motion JPEG
                    int fourcc = isAVCEncoderSupported
                            ? VideoWriter.fourcc('H', '2', '6', '4')
                            : VideoWriter.fourcc('M', 'J', 'P', 'G');
                    // OpenCV writes Motion JPEG only into an AVI file.
                    if (!isAVCEncoderSupported) {
                        // The output is written under the same timestamped name with a .avi
                        // extension, and the changed path is what the method returns.
                        outPutPath2 = outPutPath2.replace(".mp4", ".avi");
                    }
                    double fps2 = capture.get(Videoio.CAP_PROP_FPS);
                    Logger.logError("frame width: " + frameWidth + ", height: " + frameHeight + ", fps: " + fps2);

                    // The writer reuses the input's fps and frame size, which keeps the output's
                    // timing and dimensions equal to the input's.
                    VideoWriter videoWriter = new VideoWriter(outPutPath2, fourcc, fps2, new Size(frameWidth, frameHeight));
                    Scalar scalar = new Scalar(255.0D, 255.0D, 255.0D);
                    Mat mat9 = new Mat();
                    // The text starts at (30, 50) and moves 5 pixels on each axis per frame, so
                    // the first frame draws it at (35, 55).
                    double textX = 30.0;
                    boolean movingRight = true;
                    boolean movingDown = true;
                    double textY = 50.0;
                    while (capture.read(mat9)) {
                        // Direction is checked before moving. With a 640-pixel-wide frame, the
                        // text turns left once x reaches 550, and it turns right again at 0.
                        if (textX >= frameWidth - 3.0 * 30.0) {
                            movingRight = false;
                        }
                        if (textX <= 0.0) {
                            movingRight = true;
                        }
                        // Vertically it turns at 20 pixels from the bottom and 20 from the top.
                        // For a 480-pixel-high frame, that is at y 460 and y 20.
                        if (textY >= frameHeight - 20.0) {
                            movingDown = false;
                        }
                        if (textY <= 20.0) {
                            movingDown = true;
                        }
                        if (movingRight) {
                            textX += 5.0;
                        } else {
                            textX -= 5.0;
                        }
                        if (movingDown) {
                            textY += 5.0;
                        } else {
                            textY -= 5.0;
                        }
                        // The text is drawn in white at font scale 1.0 with thickness 2, directly
                        // into the frame just read.
                        Imgproc.putText(mat9, "123456", new Point(textX, textY), Imgproc.FONT_HERSHEY_SIMPLEX, 1.0, scalar, 2);
                        Mat mat10 = new Mat();
                        // Each frame is copied in its BGR order before writing.
                        mat9.copyTo(mat10);
                        videoWriter.write(mat10);
                        mat10.release();
                    }

                    // Releasing the writer finishes the output file, so it is done after the read
                    // loop ends.
                    capture.release();
                    videoWriter.release();
                    Logger.logError("output:" + outPutPath2);
                } else {
                    Log.e("VideoCapture", "Failed to open video file");
                }
                // If the video could not be opened, no file is written, but the .mp4 path is still
                // returned.
                return outPutPath2;
        }
    }

}
