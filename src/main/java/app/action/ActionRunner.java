/*
 * Runs one of many unrelated, argument-free actions behind a single invoke() call, with the int
 * kind fixed at construction choosing the branch and target cast to whatever type that branch
 * needs. The branches fall into a few groups. One builds an image memory cache sized from the
 * device's memory class. One decodes an image source into a bitmap, handling bounds, EXIF
 * orientation, sampling and scaling. Many respond to a screen action by reading view-model state
 * and starting a chained job with a callback bound to that view model. Others build
 * FragmentSwitchers or return API service calls. Nothing is shared between calls; every throwable
 * leaves through rethrow unchanged.
 */
package app.action;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import androidx.compose.ui.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.databinding.UiGifEncodeBinding;
import com.dratefen.toolbox.databinding.UiOcrTakePictureBinding;
import com.dratefen.toolbox.databinding.UiScanQrcodeBinding;
import com.dratefen.toolbox.mvvm.dialog.VipDialog;
import com.dratefen.toolbox.mvvm.ui.AppConfigUI;
import com.dratefen.toolbox.mvvm.ui.BrushMarkUI;
import com.dratefen.toolbox.mvvm.ui.CameraUI;
import com.dratefen.toolbox.mvvm.ui.CreateQRUI;
import com.dratefen.toolbox.mvvm.ui.GifDecodeUI;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;
import com.dratefen.toolbox.mvvm.ui.GreyImageUI;
import com.dratefen.toolbox.mvvm.ui.ImageFilterUI;
import com.dratefen.toolbox.mvvm.ui.ImageSplitUI;
import com.dratefen.toolbox.mvvm.ui.ImageStitchingUI;
import com.dratefen.toolbox.mvvm.ui.MarkTextUI;
import com.dratefen.toolbox.mvvm.ui.MineUI;
import com.dratefen.toolbox.mvvm.ui.MsgUI;
import com.dratefen.toolbox.mvvm.ui.PDFListUI;
import com.dratefen.toolbox.mvvm.ui.PDFToImageUI;
import com.dratefen.toolbox.mvvm.ui.PdfPreviewUI;
import com.dratefen.toolbox.mvvm.ui.RemoveWatermarkUI;
import com.dratefen.toolbox.mvvm.ui.ScanImageTrUI;
import com.dratefen.toolbox.mvvm.ui.ScanQRUI;
import com.dratefen.toolbox.mvvm.ui.SplashUI;
import com.dratefen.toolbox.mvvm.ui.VipUI;
import com.dratefen.toolbox.mvvm.ui.WritingResultUI;
import com.dratefen.toolbox.mvvm.view.camera.CameraView;
import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;
import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;
import com.dratefen.toolbox.mvvm.vm.GifEncodeViewModel;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;
import com.dratefen.toolbox.mvvm.vm.ImageStitchingVM;
import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;
import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;
import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.data.model.VersionInfo;
import app.brush.BrushMarkMapper;
import app.effects.FilterEffect;
import app.effects.OriginalFilter;
import app.image2.GifImageMapper;
import app.grey.GreyImageHandler;
import app.image.MediaActions;
import app.image.ResultDispatcher;
import app.image.tools.BrushMarkResultCallback;
import app.image.tools.ConvertProgressSubscriber;
import app.image.tools.FilterResultCallback;
import app.image.tools.GifCropExporter;
import app.image.tools.GifDecodeCallback;
import app.image.tools.GifEncodeCallback;
import app.image.tools.GifItemViewModel;
import app.image.tools.ImageFilterItemVM;
import app.image.tools.ImageSplitCallbackHandler;
import app.image.tools.ImageSplitItemViewModel;
import app.image.tools.ImageStitchingFunction;
import app.image.tools.PdfItemViewModel;
import app.image.tools.PdfPageWriterTask;
import app.image.tools.SaveQrCodeFunction;
import app.image.tools.SaveTrImageFunction;
import app.image.tools.ScanImageTrResultHandler;
import app.image.tools.ScanQRResultHandler;
import app.image.tools.WatermarkRemover;
import app.image.tools.WatermarkResultCallback;
import app.network.RequestHelper;
import app.request.ApiRequest;
import app.request.AdConfigRequest;
import app.request.TextTranslateRequest;
import app.split.ImageSplitMapper;
import uedf.ImageTask;
import app.ui.callbacks.CameraUICompanion;
import app.util.ColorSpaceHolder;
import app.util.FragmentSwitcher;
import app.util.PreferencesStore;
import app.util.StringUtils;
import app.util.ToastHelper;

import com.canhub.cropper.CropImageView.RequestSizeOptions;
import android.graphics.Paint;
import java.io.InputStream;
import coil3.Extras;
import coil3.ExtrasKt;
import coil3.Image;
import coil3.Image_androidKt;
import coil3.RealImageLoader;
import coil3.decode.DecodeResult;
import coil3.decode.ExifData;
import coil3.decode.ExifOrientationStrategy;
import coil3.decode.ImageSource;
import coil3.memory.EmptyStrongMemoryCache;
import coil3.memory.RealMemoryCache;
import coil3.memory.RealStrongMemoryCache;
import coil3.memory.RealWeakMemoryCache;
import coil3.memory.StrongMemoryCache;
import coil3.request.ImageRequestsKt;
import coil3.request.ImageRequests_androidKt;
import coil3.request.Options;
import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.Size;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.math.MathKt;
import okio.BufferedSource;
import okio.Okio;

/**
 * Runs one of several bundled actions, selected by {@link #kind}, on {@link #target}.
 */
public final class ActionRunner implements uec3.u37f {
    /**
     * Picks the branch in invoke(): 0 through 28 have their own cases, and every other value,
     * negatives included, goes to the default branch that expects an ApiRequest.
     */
    public final int kind;
    /**
     * Must match kind. For example, kind 0 needs RealImageLoader.Options, kind 1 needs a Triple of
     * ImageSource, Options and ExifOrientationStrategy, and kind 8 a GifDecodeUI. A mismatch only
     * shows up as a ClassCastException when invoke() runs.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; neither is checked here, so a wrong pairing is
     * found only when invoke() runs.
     */
    public ActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Works the branch out again on every call and caches nothing, so calling twice builds a
     * second cache, decodes the stream again or starts a second job. Each UI branch returns
     * u930.u788_2.INSTANCE once its work is started.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Builds the memory cache, sized from the device's memory class.
                    Context context = ((RealImageLoader.Options) this.target).getApplication();
                    // 20 percent of the app's memory class is the default share for the strong
                    // cache; it stays in force if the ActivityManager lookup throws.
                    double d = 0.2d;
                    try {
                        Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                        u796.u52a.Ԯ(systemService);
                        // Low-RAM devices get 15 percent instead of 20.
                        d = ((ActivityManager) systemService).isLowRamDevice() ? 0.15d : 0.2d;
                    } catch (Exception ignored) {
                    }
                    // Only 0.15 or 0.2 can reach this check, so it passes; it guards the byte
                    // calculation below against a percent outside 0 to 1.
                    if (!(0.0d <= d && d <= 1.0d)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].".toString());
                    }
                    // This single weak cache is passed to the strong cache and also to the
                    // RealMemoryCache, so both work on the same weak entries.
                    RealWeakMemoryCache weakCache = new RealWeakMemoryCache();
                    // 256 MB is the memory class used if the ActivityManager cannot be read.
                    int i = 256;
                    try {
                        Object systemService2 = ContextCompat.getSystemService(context, ActivityManager.class);
                        u796.u52a.Ԯ(systemService2);
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP; an app that requests a
                        // large heap is sized from getLargeMemoryClass() instead of
                        // getMemoryClass().
                        i = (context.getApplicationInfo().flags & 0x100000) != 0
                                ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception ignoredMemoryClass) {
                    }
                    // Megabytes are turned into bytes and then multiplied by the percent,
                    // truncating toward zero. For example, memory class 256 at 0.2 gives 0.2 ×
                    // 268,435,456 = 53,687,091 bytes.
                    long longValue = Long.valueOf((long) (d * (i * 1024L * 1024L))).longValue();
                    // A size of zero or below, as a memory class of 0 would give, yields an
                    // EmptyStrongMemoryCache that holds nothing, so only the weak cache stays in
                    // use.
                    StrongMemoryCache strongCache = longValue > 0 ? new RealStrongMemoryCache(longValue, weakCache) : new EmptyStrongMemoryCache(weakCache);
                    return new RealMemoryCache(strongCache, weakCache);
                case 1:
                    // Decodes the source with BitmapFactory, applying EXIF orientation, sampling and scaling.
                    Triple<ImageSource, Options, ExifOrientationStrategy> decoder = (Triple<ImageSource, Options, ExifOrientationStrategy>) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The source is wrapped so that read failures are kept in
                    // safeSource.exception. That field is checked and thrown after the bounds
                    // pass, the EXIF read and the full decode, so an I/O error is reported even
                    // when BitmapFactory returns without throwing.
                    BufferedSource rawSource = decoder.getFirst().source();
                    ExceptionCatchingSource safeSource = new ExceptionCatchingSource(rawSource);
                    BufferedSource bufferedSource = Okio.buffer(safeSource);
                    // The first pass only reads the header: outWidth, outHeight, outMimeType and
                    // outConfig get filled in without allocating any pixels.
                    options.inJustDecodeBounds = true;
                    // peek() reads ahead without consuming the buffer, so the full decode later
                    // still starts at the first byte.
                    BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options);
                    Exception boundsError = (Exception) safeSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    String outMimeType = options.outMimeType;
                    boolean readExif;
                    // Folds the strategy into 0 for IGNORE, 1 for RESPECT_PERFORMANCE and 2 for
                    // any other strategy, which always reads EXIF.
                    switch (decoder.getThird() == ExifOrientationStrategy.IGNORE ? 0 : decoder.getThird() == ExifOrientationStrategy.RESPECT_PERFORMANCE ? 1 : 2) {
                        case 0:
                            readExif = false;
                            break;
                        case 1:
                            // Under RESPECT_PERFORMANCE, EXIF is read only for these four MIME
                            // types; a null MIME type, meaning the header pass could not identify
                            // the format, skips it.
                            readExif = outMimeType != null && (u796.u52a.Ԫ(outMimeType, "image/jpeg")
                                    || u796.u52a.Ԫ(outMimeType, "image/webp")
                                    || u796.u52a.Ԫ(outMimeType, "image/heic")
                                    || u796.u52a.Ԫ(outMimeType, "image/heif"));
                            break;
                        default:
                            readExif = true;
                            break;
                    }
                    ExifData exifData;
                    if (readExif) {
                        InputStream peekStream = bufferedSource.peek().inputStream();
                        // ExifInterface reads from its own peek stream, which again leaves the
                        // main buffer unconsumed for the decode.
                        ExifInterface exifInterface = new ExifInterface(peekStream);
                        exifData = new ExifData(exifInterface.isFlipped(), exifInterface.getRotationDegrees());
                    } else {
                        exifData = ExifData.NONE;
                    }
                    Exception exifError = (Exception) safeSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    Extras.Key<ColorSpace> colorSpaceKey = ImageRequests_androidKt.getColorSpace(Extras.Key.Companion);
                    Options requestOptions = decoder.getSecond();
                    // A color space is set only when the request carries one; otherwise
                    // BitmapFactory keeps its default.
                    if ((ColorSpace) ExtrasKt.getExtra(requestOptions, colorSpaceKey) != null) {
                        options.inPreferredColorSpace = (ColorSpace) ExtrasKt.getExtra(requestOptions, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) ExtrasKt.getExtra(requestOptions, ImageRequests_androidKt.getPremultipliedAlpha(Extras.Key.Companion));
                    Bitmap.Config config = (Bitmap.Config) ExtrasKt.getExtra(requestOptions, ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion));
                    boolean flipped = exifData.isFlipped();
                    int rotation = exifData.getRotationDegrees();
                    // Flipping or rotating is drawn below with a software Canvas. So when the
                    // image will be transformed, a null or HARDWARE config is replaced with
                    // ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When allowRgb565 is true, JPEG drops to RGB_565, since JPEG
                    // carries no alpha. This happens only when the config is ARGB_8888 at this
                    // point.
                    if ((Boolean) ExtrasKt.getExtra(requestOptions, ImageRequests_androidKt.getAllowRgb565(Extras.Key.Companion)) && config == Bitmap.Config.ARGB_8888
                            && u796.u52a.Ԫ(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source stored as RGBA_F16 keeps that config unless HARDWARE was asked for,
                    // so its extra precision is not reduced to the requested config.
                    options.inPreferredConfig = options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Sampling and scaling are worked out only when the header gave both
                    // dimensions above zero; otherwise the else branch decodes at full size with
                    // no scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // For a 90 or 270 degree EXIF rotation, width and height are swapped, so
                        // the requested size is matched against the image as it will be shown.
                        boolean swapped = rotation == 90 || rotation == 270;
                        int srcWidth = swapped ? outHeight : outWidth;
                        int srcHeight = swapped ? outWidth : outHeight;
                        Size maxSize = (Size) ExtrasKt.getExtra(requestOptions, ImageRequestsKt.getMaxBitmapSize(Extras.Key.Companion));
                        Size requestSize = requestOptions.getSize();
                        Scale scale = requestOptions.getScale();
                        // computeDstSize returns the destination width in the high 32 bits and the
                        // height in the low 32 bits of one long; the next two lines unpack them.
                        long dstSize = InlineClassBridgesKt.computeDstSize(srcWidth, srcHeight, requestSize, scale, maxSize);
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Each sample is the largest power of two that does not exceed the
                        // source-to-destination ratio. A width of 4000 against 1000 gives ratio 4,
                        // so sample 4; against 1500 the integer ratio is 2, so sample 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        // Maps FILL to 1 and FIT to 2 for both switches below; any other Scale
                        // value stays 0 and throws NoWhenBranchMatchedException.
                        int[] scaleMapping = new int[Scale.values().length];
                        scaleMapping[Scale.FILL.ordinal()] = 1;
                        scaleMapping[Scale.FIT.ordinal()] = 2;
                        int sampleSize;
                        switch (scaleMapping[scale.ordinal()]) {
                            case 1:
                                // FILL has to cover the target in both directions, so it takes the
                                // smaller sample and keeps both sides at least as large; FIT only
                                // has to fit, so it may take the larger one.
                                sampleSize = Math.min(widthSample, heightSample);
                                break;
                            case 2:
                                sampleSize = Math.max(widthSample, heightSample);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // A source smaller than the target gives a ratio of 0 and highestOneBit(0)
                        // = 0, which is raised to 1, meaning no subsampling.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // This is the scale still needed after sampling. With FIT, a 4000x3000
                        // source and a 1000x1000 target give samples 4 and 2, so 4 is used and the
                        // image is 1000x750. That gives widthScale 1.0 and heightScale about
                        // 1.333; FIT takes the minimum, 1.0, so there is no further scaling.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (srcHeight / sample);
                        double scaleFactor;
                        switch (scaleMapping[scale.ordinal()]) {
                            case 1:
                                scaleFactor = Math.max(widthScale, heightScale);
                                break;
                            case 2:
                                scaleFactor = Math.min(widthScale, heightScale);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // INEXACT precision never upscales: any factor above 1 is cut to 1, and
                        // the sampled size is kept.
                        if (requestOptions.getPrecision() == Precision.INEXACT && scaleFactor > 1.0d) {
                            scaleFactor = 1.0d;
                        }
                        // BitmapFactory scales by inTargetDensity / inDensity. Putting
                        // Integer.MAX_VALUE on one side keeps that ratio precise, and a factor of
                        // exactly 1 leaves inScaled off.
                        options.inScaled = !(scaleFactor == 1.0d);
                        if (options.inScaled) {
                            if (scaleFactor > 1.0d) {
                                // When upscaling, the factor divides inDensity rather than
                                // multiplying inTargetDensity, because MAX_VALUE times a factor
                                // above 1 would not fit in an int.
                                options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                // For a factor of 0.5 this gives inTargetDensity =
                                // round(2,147,483,647 × 0.5) = 1,073,741,824 against an inDensity
                                // of MAX_VALUE.
                                options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scaleFactor);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap decoded;
                    try {
                        // The full decode reads from the main buffer and consumes it; it starts at
                        // the first byte only because the earlier reads all used peek().
                        decoded = BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options);
                    } catch (Throwable e) {
                        // The call in finally receives the thrown error before it propagates; on
                        // success the same call runs with null just below.
                        try {
                            throw e;
                        } finally {
                            u78a.u79a_2.ՠ(bufferedSource, e);
                        }
                    }
                    u78a.u79a_2.ՠ(bufferedSource, null);
                    // This is checked after the decode so that a read failure BitmapFactory
                    // absorbed is thrown as the real cause, not as the null-bitmap message.
                    Exception decodeError = (Exception) safeSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    // A null bitmap with no captured read error means the bytes could not be
                    // decoded as an image.
                    if (decoded == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString());
                    }
                    decoded.setDensity(requestOptions.getContext().getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        // The flip is applied before the rotation, and both pivot on the bitmap
                        // centre, so an EXIF value can combine them.
                        Matrix matrix = new Matrix();
                        float centerX = decoded.getWidth() / 2.0f;
                        float centerY = decoded.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        // The transformed bounds show where the image lands. Rotating a 400x300
                        // bitmap 90 degrees about (200,150) puts it at left 50, top -50, so
                        // translating by (-50, 50) moves it into the 300x400 output.
                        RectF rectF = new RectF(0.0f, 0.0f, decoded.getWidth(), decoded.getHeight());
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (!(left == 0.0f) || !(rectF.top == 0.0f)) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        boolean rotatedSideways = rotation == 90 || rotation == 270;
                        int rotatedWidth = rotatedSideways ? decoded.getHeight() : decoded.getWidth();
                        int rotatedHeight = rotatedSideways ? decoded.getWidth() : decoded.getHeight();
                        // getConfig() can be null, so ARGB_8888 is used in that case and
                        // createBitmap always gets a config.
                        Bitmap.Config bitmapConfig = decoded.getConfig();
                        if (bitmapConfig == null) {
                            bitmapConfig = Bitmap.Config.ARGB_8888;
                        }
                        Bitmap rotated = Bitmap.createBitmap(rotatedWidth, rotatedHeight, bitmapConfig);
                        // The filtering paint smooths pixels drawn through the matrix; the
                        // original is recycled afterwards, since only the transformed copy is
                        // returned.
                        new Canvas(rotated).drawBitmap(decoded, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                        decoded.recycle();
                        decoded = rotated;
                    }
                    Resources resources = requestOptions.getContext().getResources();
                    Image image = Image_androidKt.asImage(new BitmapDrawable(resources, decoded));
                    // The result counts as sampled when the decode was subsampled or
                    // density-scaled, so its pixels differ in size from the stored image.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new DecodeResult(image, sampled);
                case 2:
                    ((uec3.u52e_2) this.target).invoke(Boolean.TRUE, InlineClassBridgesKt.WHITE);
                    return u930.u788_2.INSTANCE;
                case 3:
                    VipDialog vipDialog = (VipDialog) this.target;
                    int vipDialogStable = VipDialog.$stable;
                    vipDialog.dismiss();
                    return u930.u788_2.INSTANCE;
                case 4:
                    AppConfigUI appConfigUI = (AppConfigUI) this.target;
                    int appConfigStable = AppConfigUI.$stable;
                    // Wraps the activity's support FragmentManager in a FragmentSwitcher for
                    // container R.id.flVersion; cases 15 and 16 do the same for
                    // R.id.mainContainer.
                    FragmentManager supportFragmentManager = appConfigUI.getSupportFragmentManager();
                    u796.u52a.ՠ(supportFragmentManager, "getSupportFragmentManager(...)");
                    return new FragmentSwitcher(supportFragmentManager, R.id.flVersion);
                case 5:
                    BrushMarkUI brushMarkUI = (BrushMarkUI) this.target;
                    int brushMarkStable = BrushMarkUI.$stable;
                    BrushMarkVM brushMarkVM = (BrushMarkVM) brushMarkUI.getViewModel();
                    // Uses the job chain shared by the UI branches: the input goes into
                    // ue40.u783_2 with a function such as BrushMarkMapper, Ԩ gets
                    // ColorSpaceHolder.createDefaultColorSpace(), and ՠ attaches a callback built
                    // on the same view model.
                    Object obj = brushMarkVM.currentText.get();
                    u796.u52a.Ԯ(obj);
                    new ue40.u783_2(u1cf.u52c_2.ԭ(obj), BrushMarkMapper.INSTANCE, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new BrushMarkResultCallback(brushMarkVM, 1));
                    return u930.u788_2.INSTANCE;
                case 6:
                    CameraUI cameraUI = (CameraUI) this.target;
                    CameraUICompanion cameraUICompanion = CameraUI.Companion;
                    CameraView cameraView = ((UiOcrTakePictureBinding) cameraUI.getBinding()).cameraView;
                    // Starts the camera and sets keep-screen-on on the camera view; nothing here
                    // turns either off again.
                    cameraView.camera.start();
                    cameraView.setKeepScreenOn(true);
                    return u930.u788_2.INSTANCE;
                case 7:
                    CreateQRUI createQRUI = (CreateQRUI) this.target;
                    int createQRStable = CreateQRUI.$stable;
                    ScanQRViewModel scanQRViewModel = (ScanQRViewModel) createQRUI.getViewModel();
                    // A null or empty QR text shows a toast and starts nothing; only existing text
                    // is handed to SaveQrCodeFunction.
                    if (StringUtils.isNullOrEmpty((String) scanQRViewModel.qrText.get())) {
                        ToastHelper.showText(App.Companion.getString(R.string.qr_has_not_create));
                    } else {
                        Object obj2 = scanQRViewModel.qrText.get();
                        u796.u52a.Ԯ(obj2);
                        new ue40.u783_2(u1cf.u52c_2.ԭ(obj2), SaveQrCodeFunction.INSTANCE, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ScanQRResultHandler(scanQRViewModel, 1));
                    }
                    return u930.u788_2.INSTANCE;
                case 8:
                    GifDecodeUI gifDecodeUI = (GifDecodeUI) this.target;
                    int gifDecodeStable = GifDecodeUI.$stable;
                    GifDecodeViewModel gifDecodeViewModel = (GifDecodeViewModel) gifDecodeUI.getViewModel();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = gifDecodeViewModel.items.iterator();
                    u796.u52a.ՠ(it, "iterator(...)");
                    // Keeps the paths of GifItemViewModel entries whose path is non-empty and
                    // whose selected value is not FALSE, so a null selected value counts as
                    // selected.
                    while (it.hasNext()) {
                        MultiItemViewModel multiItemViewModel = (MultiItemViewModel) it.next();
                        if (multiItemViewModel instanceof GifItemViewModel) {
                            GifItemViewModel gifItemViewModel = (GifItemViewModel) multiItemViewModel;
                            String str = (String) gifItemViewModel.pathText.get();
                            if (str != null && !StringUtils.isNullOrEmpty(str) && !u796.u52a.Ԫ(gifItemViewModel.selected.get(), Boolean.FALSE)) {
                                arrayList.add(str);
                            }
                        }
                    }
                    // An empty selection shows the please-select toast and does not start the job.
                    if (arrayList.isEmpty()) {
                        ToastHelper.showResource(R.string.please_select_pic);
                    } else {
                        new ue40.u783_2(u1cf.u52c_2.ԭ(arrayList), GifImageMapper.defaultInstance, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new GifDecodeCallback(gifDecodeViewModel, 0));
                    }
                    return u930.u788_2.INSTANCE;
                case 9:
                    GifEncodeUI gifEncodeUI = (GifEncodeUI) this.target;
                    int gifEncodeStable = GifEncodeUI.$stable;
                    // If the crop view returns no bitmap, or no crop rectangle is available, the
                    // branch returns without a message or a job.
                    Bitmap bitmap = ((UiGifEncodeBinding) gifEncodeUI.getBinding()).cropView.getCroppedImage(0, 0, RequestSizeOptions.RESIZE_INSIDE);
                    if (bitmap != null) {
                        int progress = ((UiGifEncodeBinding) gifEncodeUI.getBinding()).speedSeekBar.getProgress();
                        Rect cropRect = ((UiGifEncodeBinding) gifEncodeUI.getBinding()).cropView.getCropRect();
                        if (cropRect != null) {
                            // These are the ratios from display size to image size. An image 2000
                            // pixels wide shown at 500 gives 4.0, so a crop left of 100 becomes
                            // 400 and a 250-pixel-wide bitmap becomes 1000; each value is cut to
                            // an int below.
                            float width3 = (float) gifEncodeUI.imageWidth / gifEncodeUI.displayWidth;
                            float height3 = (float) gifEncodeUI.imageHeight / gifEncodeUI.displayHeight;
                            float width4 = bitmap.getWidth() * width3;
                            float height4 = bitmap.getHeight() * height3;
                            float f2 = cropRect.left * width3;
                            float f3 = cropRect.top * height3;
                            GifEncodeViewModel gifEncodeViewModel = (GifEncodeViewModel) gifEncodeUI.getViewModel();
                            List list = gifEncodeUI.imageAdapter.items;
                            int circleColor = gifEncodeUI.circleColor;
                            u796.u52a.ֈ(list, "localMedia");
                            // The loading text is shown before the export job starts, and
                            // GifEncodeCallback takes over once it finishes.
                            gifEncodeViewModel.showLoading(App.Companion.getString(R.string.loading_gif));
                            new ue40.u783_2(u1cf.u52c_2.ԭ(list), new GifCropExporter((int) f2, (int) f3, (int) width4, (int) height4, progress, circleColor), 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new GifEncodeCallback(gifEncodeViewModel, 2));
                        }
                    }
                    return u930.u788_2.INSTANCE;
                case 10:
                    GreyImageUI greyImageUI = (GreyImageUI) this.target;
                    int greyImageStable = GreyImageUI.$stable;
                    GreyImageVM greyImageVM = (GreyImageVM) greyImageUI.getViewModel();
                    ArrayList list2 = greyImageVM.getList();
                    greyImageVM.showLoading(App.Companion.getString(R.string.text_processing_wait));
                    new ue40.u783_2(u1cf.u52c_2.ԭ(list2), GreyImageHandler.INSTANCE, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ResultDispatcher(greyImageVM, 7));
                    return u930.u788_2.INSTANCE;
                case 11:
                    ImageFilterUI imageFilterUI = (ImageFilterUI) this.target;
                    int imageFilterStable = ImageFilterUI.$stable;
                    ImageFilterVM imageFilterVM = (ImageFilterVM) imageFilterUI.getViewModel();
                    Iterator it2 = imageFilterVM.filterItems.iterator();
                    u796.u52a.ՠ(it2, "iterator(...)");
                    FilterEffect filterEffect = null;
                    // Stops at the first item whose selected value is TRUE; later selected items
                    // are ignored.
                    while (it2.hasNext()) {
                        ImageFilterItemVM imageFilterItemVM = (ImageFilterItemVM) it2.next();
                        if (u796.u52a.Ԫ(imageFilterItemVM.selected.get(), Boolean.TRUE)) {
                            filterEffect = imageFilterItemVM.item;
                            break;
                        }
                    }
                    // With no selection, or with OriginalFilter chosen, a fixed toast is shown and
                    // no job starts.
                    if (filterEffect == null || (filterEffect instanceof OriginalFilter)) {
                        ToastHelper.showText("请选择滤镜后再操作");
                    } else {
                        imageFilterVM.showLoading("请稍后...");
                        new ue40.u783_2(u1cf.u52c_2.ԭ(filterEffect), new ImageTask(imageFilterVM, 7), 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new FilterResultCallback(imageFilterVM, 1));
                    }
                    return u930.u788_2.INSTANCE;
                case 12:
                    ImageSplitUI imageSplitUI = (ImageSplitUI) this.target;
                    int imageSplitStable = ImageSplitUI.$stable;
                    ImageSplitViewModel viewModel = (ImageSplitViewModel) imageSplitUI.getViewModel();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = viewModel.rowItems.iterator();
                    u796.u52a.ՠ(it3, "iterator(...)");
                    while (it3.hasNext()) {
                        ImageSplitItemViewModel imageSplitItemViewModel = (ImageSplitItemViewModel) it3.next();
                        // Null rows are skipped, and the split job starts even if no paths were
                        // collected.
                        if (imageSplitItemViewModel != null) {
                            arrayList2.add(imageSplitItemViewModel.path);
                        }
                    }
                    viewModel.showLoading(App.Companion.getString(R.string.in_process_wait));
                    new ue40.u783_2(u1cf.u52c_2.ԭ(arrayList2), ImageSplitMapper.INSTANCE, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ImageSplitCallbackHandler(viewModel, 0));
                    return u930.u788_2.INSTANCE;
                case 13:
                    ImageStitchingUI imageStitchingUI = (ImageStitchingUI) this.target;
                    int imageStitchingStable = ImageStitchingUI.$stable;
                    ImageStitchingVM imageStitchingVM = (ImageStitchingVM) imageStitchingUI.getViewModel();
                    ArrayList list3 = imageStitchingUI.localMediaAdapter.getValidPaths();
                    imageStitchingVM.showLoading(App.Companion.getString(R.string.text_processing_wait));
                    new ue40.u783_2(u1cf.u52c_2.ԭ(list3), ImageStitchingFunction.INSTANCE, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ResultDispatcher(imageStitchingVM, 8));
                    return u930.u788_2.INSTANCE;
                case 14:
                    MarkTextUI markTextUI = (MarkTextUI) this.target;
                    markTextUI.applyTextMark(true, markTextUI.addTextFragment.textEditor);
                    return u930.u788_2.INSTANCE;
                case 15:
                    MineUI mineUI = (MineUI) this.target;
                    int mineStable = MineUI.$stable;
                    FragmentManager supportFragmentManager2 = mineUI.getSupportFragmentManager();
                    u796.u52a.ՠ(supportFragmentManager2, "getSupportFragmentManager(...)");
                    return new FragmentSwitcher(supportFragmentManager2, R.id.mainContainer);
                case 16:
                    MsgUI msgUI = (MsgUI) this.target;
                    int msgStable = MsgUI.$stable;
                    FragmentManager supportFragmentManager3 = msgUI.getSupportFragmentManager();
                    u796.u52a.ՠ(supportFragmentManager3, "getSupportFragmentManager(...)");
                    return new FragmentSwitcher(supportFragmentManager3, R.id.mainContainer);
                case 17:
                    PDFListUI pDFListUI = (PDFListUI) this.target;
                    int pdfListStable = PDFListUI.$stable;
                    String stringExtra = pDFListUI.getIntent().getStringExtra("fileType");
                    // When the intent has no fileType extra, "pdf" is passed to processPdf.
                    if (stringExtra == null) {
                        stringExtra = "pdf";
                    }
                    ((PDFListViewModel) pDFListUI.getViewModel()).processPdf(stringExtra);
                    return u930.u788_2.INSTANCE;
                case 18:
                    PDFToImageUI pDFToImageUI = (PDFToImageUI) this.target;
                    int pdfToImageStable = PDFToImageUI.$stable;
                    PDFToImageViewModel pDFToImageViewModel = (PDFToImageViewModel) pDFToImageUI.getViewModel();
                    ArrayList arrayList3 = new ArrayList();
                    ObservableArrayList observableArrayList = pDFToImageViewModel.imageList;
                    int size = observableArrayList.size();
                    // Collects the non-null items; they only decide whether to convert, because
                    // the job below is built from the view model, not from this list.
                    for (int index = 0; index < size; index++) {
                        PdfItemViewModel pdfItemViewModel = (PdfItemViewModel) observableArrayList.get(index);
                        if (pdfItemViewModel != null) {
                            arrayList3.add(pdfItemViewModel);
                        }
                    }
                    if (arrayList3.size() == 0) {
                        ToastHelper.showResource(R.string.select_pdf_tips);
                    } else {
                        // The converting message gets "1" and the full imageList size as its two
                        // arguments.
                        String format = String.format(App.Companion.getString(R.string.text_converting), Arrays.copyOf(new Object[]{"1", Integer.valueOf(observableArrayList.size())}, 2));
                        u796.u52a.ՠ(format, "format(...)");
                        pDFToImageViewModel.showLoading(format);
                        // Unlike the mapped chains, this starts uea8.u528_2 with a
                        // PdfPageWriterTask and mode 1, and reports progress through
                        // ConvertProgressSubscriber.
                        new uea8.u528_2(new PdfPageWriterTask(pDFToImageViewModel, 1), 1).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ConvertProgressSubscriber(pDFToImageViewModel, 0));
                    }
                    return u930.u788_2.INSTANCE;
                case 19:
                    PdfPreviewUI pdfPreviewUI = (PdfPreviewUI) this.target;
                    int pdfPreviewStable = PdfPreviewUI.$stable;
                    PdfPreviewVM pdfPreviewVM = (PdfPreviewVM) pdfPreviewUI.getViewModel();
                    // A null or empty document path shows the select-PDF toast instead of
                    // converting.
                    if (StringUtils.isNullOrEmpty(pdfPreviewVM.pdfDocument.getPath())) {
                        ToastHelper.showResource(R.string.select_pdf_tips);
                    } else {
                        // A single document is converted, so both counters in the message are "1".
                        String format2 = String.format(App.Companion.getString(R.string.text_converting), Arrays.copyOf(new Object[]{"1", "1"}, 2));
                        u796.u52a.ՠ(format2, "format(...)");
                        pdfPreviewVM.showLoading(format2);
                        new uea8.u528_2(new androidx.camera.camera2.internal.compat.workaround.u37f(pdfPreviewVM, 13), 1).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ResultDispatcher(pdfPreviewVM, 12));
                    }
                    return u930.u788_2.INSTANCE;
                case 20:
                    RemoveWatermarkUI removeWatermarkUI = (RemoveWatermarkUI) this.target;
                    int removeWatermarkStable = RemoveWatermarkUI.$stable;
                    RemoveWatermarkViewModel removeWatermarkViewModel = (RemoveWatermarkViewModel) removeWatermarkUI.getViewModel();
                    Object obj3 = removeWatermarkViewModel.watermarkText.get();
                    u796.u52a.Ԯ(obj3);
                    new ue40.u783_2(u1cf.u52c_2.ԭ(obj3), WatermarkRemover.INSTANCE, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new WatermarkResultCallback(removeWatermarkViewModel, 1));
                    return u930.u788_2.INSTANCE;
                case 21:
                    ScanImageTrUI scanImageTrUI = (ScanImageTrUI) this.target;
                    int scanImageTrStable = ScanImageTrUI.$stable;
                    ScanImageTrVM scanImageTrVM = (ScanImageTrVM) scanImageTrUI.getViewModel();
                    // Without a translated picture yet this does nothing and shows no message.
                    if (!StringUtils.isNullOrEmpty(scanImageTrVM.resultText)) {
                        // The translated-result text is what gets handed to SaveTrImageFunction;
                        // ScanImageTrResultHandler reports the outcome to the view model.
                        new ue40.u783_2(u1cf.u52c_2.ԭ(scanImageTrVM.resultText), SaveTrImageFunction.INSTANCE, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ScanImageTrResultHandler(scanImageTrVM, 1));
                    }
                    return u930.u788_2.INSTANCE;
                case 22:
                    ScanQRUI scanQRUI = (ScanQRUI) this.target;
                    int scanQRStable = ScanQRUI.$stable;
                    ((UiScanQrcodeBinding) scanQRUI.getBinding()).zxingView.startScan();
                    return u930.u788_2.INSTANCE;
                case 23:
                    SplashUI splashUI = (SplashUI) this.target;
                    int splashStable = SplashUI.$stable;
                    // The privacy-agreement flag is stored before the channel report runs.
                    PreferencesStore.putBoolean2("is_privacy_agreement", true);
                    splashUI.reportChannel();
                    return u930.u788_2.INSTANCE;
                case 24:
                    VipUI vipUI = (VipUI) this.target;
                    int vipStable = VipUI.$stable;
                    BaseActivity.showLoading(vipUI, App.Companion.getString(R.string.logining));
                    // The loading dialog is shown first; when the login call returns false it is
                    // dismissed at once, otherwise it stays up.
                    if (!MediaActions.loginWeChat(vipUI)) {
                        vipUI.dismissLoading();
                    }
                    return u930.u788_2.INSTANCE;
                case 25:
                    WritingResultUI writingResultUI = (WritingResultUI) this.target;
                    int writingResultStable = WritingResultUI.$stable;
                    ((WritingResultVM) writingResultUI.getViewModel()).submit();
                    return u930.u788_2.INSTANCE;
                case 26:
                    AdConfigRequest adConfigRequest = (AdConfigRequest) this.target;
                    // Cases 26, 27, 28 and the default each return the object the API service
                    // method gives for the request, without further handling.
                    return RequestHelper.getApiService().submitRecord(adConfigRequest);
                case 27:
                    VersionInfo requestParams = (VersionInfo) this.target;
                    return RequestHelper.getApiService().submitAuthRecord(requestParams);
                case 28:
                    TextTranslateRequest queryRequest = (TextTranslateRequest) this.target;
                    return RequestHelper.getApiService().fetch(queryRequest);
                // Any kind other than 0 through 28 lands here, so target must then be an
                // ApiRequest.
                default:
                    ApiRequest actionRequest = (ApiRequest) this.target;
                    return RequestHelper.getApiService().cancelAccount(actionRequest);
            }
        } catch (Throwable thrown) {
            // rethrow always throws; returning its result lets the catch end in a throw statement,
            // which Java's flow rules require.
            throw rethrow(thrown);
        }
    }

    // Passes any throwable on unchanged, checked ones included, as the Kotlin callees do.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
