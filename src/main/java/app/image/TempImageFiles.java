/*
 * Builds the file locations used for temporary and exported images, videos and PDFs, and writes
 * bitmaps to them. The static initialiser fixes the path templates once, at class load, and
 * creates the cache "toolbox" folders as a side effect; most templates keep %s placeholders for
 * callers to fill. Class loading calls getCacheRootDir, which reads the App.Companion context, so
 * that context must exist first. Each save helper compresses a Bitmap into a file, deleting any
 * existing file of that name, and returns the absolute path. clearTemp empties the temp folder.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.dratefen.toolbox.app.App;

import app.core.AppCompanion;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Locale;

import app.util.Logger;

public final class TempImageFiles {
    public static final int $stable = 0;
    public static final TempImageFiles INSTANCE;

    /**
     * Bare file-name templates with no folder; callers pick the directory.
     */
    public static final String qrCodeTemp = "qr_code_temp_%s.jpg";

    public static final String qrCodeLogoTemp = "qr_code_logo_temp_%s.jpg";

    //存在Toolbox目录
    public static final String gifTempPath;

    //存在Download目录
    public static final String pdfTempPath;

    public static final String watermarkTempPath;

    public static final String greyTempPath;

    public static final String maskTempPath;

    public static final String pngTempPath;

    public static final String videoTempPath;

    public static final String videoFrameTempPath;

    public static final String tempRemoveMark = "temp_watermark_%s.jpg";

    /**
     * A file is deleted directly. A directory is emptied recursively: its files are removed, but
     * the directory and its subdirectories remain. A directory whose listing returns null is
     * skipped.
     */
    private final void delete(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] array = file.listFiles();
            if (array == null) {
                return;
            }
            for (File it : array) {
                if (it.isFile()) {
                    it.delete();
                } else {
                    delete(it);
                }
            }
        }
    }

    public final void delete(String filePath) {
        u796.u52a.ֈ(filePath, "file");
        delete(new File(filePath));
    }

    static {
        TempImageFiles tempImageFiles = new TempImageFiles();
        INSTANCE = tempImageFiles;

        // Creates "<cache root>/toolbox/" when the cache root is not empty.
        String cacheRootDir = getCacheRootDir();
        if (!TextUtils.isEmpty(cacheRootDir)) {
            String tempDir = String.valueOf(cacheRootDir) + "/toolbox/";
            File checkDir = new File(tempDir);
            if (! checkDir.exists()) {
                checkDir.mkdirs();//新建文件夹
            }
        }

        String dir = getPicturesDir();
        gifTempPath = dir + "/gif_image_temp_%s.gif";

        String string = Environment.DIRECTORY_DOWNLOADS;
        u796.u52a.ՠ(string, "DIRECTORY_DOWNLOADS");
        // PDF output goes to the public Download/toolbox folder; the GIF template on the line
        // above goes to Pictures/toolbox.
        pdfTempPath = getPublicToolboxDir(string) + "/image_pdf_%s.pdf";

        //确保临时目录已创建
        getTempDir();
        watermarkTempPath = androidx.activity.u37f.ގ(getTempDir(), "temp_remove_watermark.jpg");
        maskTempPath = androidx.activity.u37f.ގ(getTempDir(), "temp_mask_%s.jpg");
        pngTempPath = androidx.activity.u37f.ގ(getTempDir(), "temp_%s.png");
        // Two placeholders and no extension, so callers supply the suffix.
        greyTempPath = getPicturesDir() + "/grey_%s_%s";

        String temp2 = getCacheRootDir();
        String temp3 = null;
        if (!TextUtils.isEmpty(temp2)) {
            // temp3 stays null when the cache root is empty.
            temp3 = String.valueOf(temp2) + "/toolbox/";
            File checkDir2 = new File(temp3);
            if (! checkDir2.exists()) {
                checkDir2.mkdirs();//新建文件夹
            }
        }
        videoTempPath = androidx.activity.u37f.ގ(temp3, "video_temp_%s.mp4");

        videoFrameTempPath = androidx.activity.u37f.ގ(getTempDir(), "video_fame_temp_%s.png");
    }

    /**
     * 以 JPEG 格式保存到图片目录下的 toolbox 目录
     */
    public static String saveBitmapToLocal(Bitmap bmp, String name, int qualityPercent) throws FileNotFoundException {
        // The file name comes from the current time in milliseconds and qualityPercent: 123456 ms
        // with quality 80 gives "pdf_image_123456_80.jpg" in Pictures/toolbox.
        u796.u52a.ֈ(bmp, "bitmap");
        u796.u52a.ֈ(name, "name");
        String systemTime = System.currentTimeMillis() + "_" + qualityPercent;
        File file = new File(getPicturesDir(), "pdf_image_" + systemTime + ".jpg");
        if (file.exists()) {
            file.delete();
        }

        Logger.logError("saveBitmapToLocal:" + file.getAbsolutePath());

        FileOutputStream outputStream = new FileOutputStream(file);
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Throwable e) {
            u78a.u79a_2.ՠ(outputStream, e);
            throw e;
        }
        u78a.u79a_2.ՠ(outputStream, null);
        String it = file.getAbsolutePath();
        u796.u52a.ՠ(it, "getAbsolutePath(...)");
        return it;
    }

    /**
     * The format follows the name's extension, as chosen in writeBitmapToFile.
     */
    public static String saveBitmapToTempFile(String name, Bitmap bitmap) {
        u796.u52a.ֈ(bitmap, "bitmap");
        u796.u52a.ֈ(name, "name");
        return writeBitmapToFile(getTempDir(), name, bitmap);
    }
    public static String saveBitmapToPictures(String name, Bitmap bitmap) {
        u796.u52a.ֈ(bitmap, "bitmap");
        u796.u52a.ֈ(name, "name");
        return writeBitmapToFile(getPicturesDir(), name, bitmap);
    }

    public static String saveJpgToTemp(Bitmap bitmap, String fileName, int percent) {
        try {
            u796.u52a.ֈ(bitmap, "bitmap");
            u796.u52a.ֈ(fileName, "name");
            File file;
            // The name is kept when the check against ".jpg" or ".jpeg" passes; otherwise ".jpg"
            // is appended.
            if (u453.u788_2.ޅ(fileName, ".jpg", false) || u453.u788_2.ޅ(fileName, ".jpeg", false)) {
                file = new File(getTempDir(), fileName);
            } else {
                file = new File(getTempDir(), fileName+".jpg");
            }

            if(file.exists()) file.delete();

            Logger.logError("saveJpgTemp:" + file.getAbsolutePath());

            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, percent, outputStream);
            } catch (Throwable e) {
                u78a.u79a_2.ՠ(outputStream, e);
                throw e;
            }
            u78a.u79a_2.ՠ(outputStream, null);
            // The bitmap is recycled after writing, so the caller must not draw or reuse it
            // afterwards.
            bitmap.recycle();
            String it = file.getAbsolutePath();
            u796.u52a.ՠ(it, "getAbsolutePath(...)");
            return it;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes to public Pictures/toolbox and does not recycle the bitmap. PNG is lossless, so
     * percent does not change the pixels written.
     */
    public static String saveBitmapToPng(Bitmap bitmap, String fileName, int percent) {
        try {
            u796.u52a.ֈ(bitmap, "bitmap");
            u796.u52a.ֈ(fileName, "name");
            File file;
            if (u453.u788_2.ޅ(fileName.toLowerCase(Locale.ROOT), ".png", false)) {
                file = new File(getPicturesDir(), fileName);
            } else {
                file = new File(getPicturesDir(), fileName+".png");
            }

            if(file.exists()) file.delete();

            Logger.logError("saveBitmapToPng:" + file.getAbsolutePath());

            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, percent, outputStream);
            } catch (Throwable e) {
                u78a.u79a_2.ՠ(outputStream, e);
                throw e;
            }
            u78a.u79a_2.ՠ(outputStream, null);

            String it = file.getAbsolutePath();
            u796.u52a.ՠ(it, "getAbsolutePath(...)");
            return it;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String saveBitmapToTemp(TempImageFiles inst, Bitmap bitmap, String fileName) {
        try {
            // inst is only touched through getClass. ".png" is always appended, so "frame" becomes
            // "frame.png" in the temp folder, and the bitmap is recycled afterwards.
            inst.getClass();
            u796.u52a.ֈ(fileName, "name");

            File file = new File(getTempDir(), fileName+".png");
            if(file.exists()) file.delete();

            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (Throwable e) {
                u78a.u79a_2.ՠ(outputStream, e);
                throw e;
            }
            u78a.u79a_2.ՠ(outputStream, null);
            bitmap.recycle();

            Logger.logError("saveBitmapTemp:" + file.getAbsolutePath());

            String it = file.getAbsolutePath();
            u796.u52a.ՠ(it, "getAbsolutePath(...)");
            return it;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String writeBitmapToFile(String dir, String fileName, Bitmap bitmap) {
        try {
            // A null folder, as getTempDir returns when the cache root is empty, yields "" and
            // writes nothing.
            if (dir == null) {
                return "";
            }
            File file = new File(dir, fileName);
            if (file.exists()) file.delete();

            Logger.logError("toImageFile:" + file.getAbsolutePath());
            FileOutputStream outputStream = new FileOutputStream(file);

            String lowerName = fileName.toLowerCase(Locale.ROOT);
            u796.u52a.ՠ(lowerName, "toLowerCase(...)");
            try {
                // PNG is used when the lower-cased name passes the ".png" check; every other name
                // is written as JPEG, both at quality 100.
                if (u453.u788_2.ޅ(lowerName, ".png", false)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            } catch (Throwable e) {
                u78a.u79a_2.ՠ(outputStream, e);
                throw e;
            }
            u78a.u79a_2.ՠ(outputStream, null);
            String it = file.getAbsolutePath();
            u796.u52a.ՠ(it, "getAbsolutePath(...)");
            return it;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String getPicturesDir() {
        String string = Environment.DIRECTORY_PICTURES;
        u796.u52a.ՠ(string, "DIRECTORY_PICTURES");
        return getPublicToolboxDir(string);
    }

    /**
     * 优先使用外部缓存目录，存储卡不可用时使用内部缓存目录
     */
    public static String getCacheRootDir() {
        // The internal cache is used only when external storage is both not "mounted" and
        // removable. When the state is "mounted", the external cache is used, falling back to the
        // internal cache if getExternalCacheDir returns null.
        Context context;
        File cacheDir;
        if (!u796.u52a.Ԫ("mounted", Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            context = App.Companion.getContext();
            cacheDir = context.getCacheDir();
        } else {
            AppCompanion companion = App.Companion;
            File externalCacheDir = companion.getContext().getExternalCacheDir();
            context = companion.getContext();
            if (externalCacheDir != null) {
                cacheDir = context.getExternalCacheDir();
                u796.u52a.Ԯ(cacheDir);
            } else {
                cacheDir = context.getCacheDir();
            }
        }
        String path = cacheDir.getPath();
        u796.u52a.Ԯ(path);
        return path;
    }

    /**
     * Removes the files under the temp folder but keeps the folder tree.
     */
    public final void clearTemp() {
        String tempPath = getTempDir();
        if (tempPath == null) {
            return;
        }
        delete(new File(tempPath));
    }

    public static String getTempDir() {
        // The returned path ends with a slash, "<cache root>/toolbox/temp/", and the folder is
        // created on each call if missing. It is null only when the cache root is empty.
        String cacheDir = getCacheRootDir();
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }

        String tempDir = String.valueOf(cacheDir) + "/toolbox/temp/";
        File checkDir = new File(tempDir);
        if (! checkDir.exists()) {
            checkDir.mkdirs();
        }
        return tempDir;
    }

    /**
     * 获取公共目录下的 toolbox 目录
     */
    public static String getPublicToolboxDir(String type) {
        // The folder is created if missing, and the mkdirs result is only logged, so the path is
        // returned even when creation failed.
        File externalFilesDir = new File(Environment.getExternalStoragePublicDirectory(type), "toolbox");
        if (!externalFilesDir.exists()) {
            boolean mkdirs = externalFilesDir.mkdirs();
            Logger.logError("文件夹不存在，创建文件夹：" + mkdirs);
        }
        String it = externalFilesDir.getAbsolutePath();
        u796.u52a.ՠ(it, "getAbsolutePath(...)");
        return it;
    }

    /**
     * 抛出异常而无需声明受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception, checked or not,
        // propagates unchanged. Callers write "throw sneakyThrow(t)" only to satisfy the compiler;
        // the method never returns.
        throw (T) thrown;
    }
}
