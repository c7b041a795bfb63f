/*
 * Runs one of three jobs chosen by kind; first and second hold that job's fixed inputs and apply's
 * argument is its main input. Kind 0 downloads an APK from the URL passed to apply into the temp
 * directory and returns its absolute path. Kind 1 applies the filter selected in an ImageFilterVM
 * to an ImageFilterItemVM's item. Any other kind draws a watermark on one image and on a list of
 * further images, saves each as PNG and returns the first output path. Any Throwable leaves apply
 * through sneakyThrow unwrapped, so checked IO errors reach the caller as they are.
 */
package app.image;

import android.graphics.Bitmap;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;
import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.function.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.util.ContextHolder;
import app.util.Logger;
import app.listener.DownloadHolder;
import app.model.WatermarkConfig;
import app.image.tools.ImageFilterItemVM;
import app.network.TokenInterceptor;

public final class TaskMapper implements Function2 {

    /**
     * 0 selects the download job and 1 the filter job; every other value selects watermarking.
     */
    public final int kind;
    /**
     * For kind 0 a String used in the file name, for kind 1 an ImageFilterItemVM, and otherwise a
     * WatermarkTextViewModel.
     */
    public final Object first;
    /**
     * For kind 0 a DownloadHolder, for kind 1 an ImageFilterVM, and otherwise a List of further
     * image paths.
     */
    public final Object second;

    public TaskMapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String url = (String) obj;
                    // Runs before any connection is made. A configured proxy aborts with a
                    // NullPointerException carrying the proxy_error text, which the outer catch
                    // rethrows unchanged.
                    if (AppUtils.isProxyConfigured()) {
                        throw new NullPointerException(ContextHolder.getString2(R.string.proxy_error));
                    }

                    // For example, first "1.2" gives "toolbox_1.2.apk".
                    final String fileName = "toolbox_" + (String) first + ".apk";
                    final DownloadHolder downloadHolder = (DownloadHolder) second;
                    // The DownloadHolder reaches the request pipeline only through this object and
                    // the interceptor built from it below.
                    androidx.camera.camera2.internal.compat.workaround.u37f capture = new androidx.camera.camera2.internal.compat.workaround.u37f(downloadHolder, 7);

                    Logger.logError("开始下载文件------>" + url);
                    Request.Builder okBuilder = new Request.Builder();
                    okBuilder.url(url);
                    okBuilder.method("GET", null);
                    Request request = okBuilder.build();
                    OkHttpClient baseClient = new OkHttpClient();
                    final OkHttpClient.Builder mClientBuilder = baseClient.newBuilder();
                    // The same 90 seconds is applied to connect, read and write timeouts.
                    final long time = 90;

                    TimeUnit timeUnit = TimeUnit.SECONDS;

                    mClientBuilder.connectTimeout(time, timeUnit);
                    mClientBuilder.readTimeout(time, timeUnit);
                    mClientBuilder.writeTimeout(time, timeUnit);

                    final TokenInterceptor interceptor = new TokenInterceptor(capture, 1);
                    mClientBuilder.addInterceptor(interceptor);

                    OkHttpClient client = new OkHttpClient(mClientBuilder);
                    // execute() is synchronous, so apply blocks until the response arrives. On
                    // Android it must not run on the main thread, where network calls throw
                    // NetworkOnMainThreadException.
                    final Response response = client.newCall(request).execute();
                    // A non-2xx response is closed and fails as, for example, "HTTP 404".
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    final ResponseBody responseBody = response.body();


                    String savedPath = "";

                    if (responseBody != null) {
                        // The whole body is read into memory before writing, so the download size
                        // is bounded by available heap.
                        final byte[] bytes = responseBody.bytes();
                        final String tempDir = TempImageFiles.getTempDir();
                        final File file = new File(tempDir, fileName);

                        FileOutputStream fileOutputStream = null;
                        BufferedOutputStream bos = null;
                        try {
                            // Deleting first means an earlier download with the same name is
                            // replaced.
                            if (file.exists()) {
                                file.delete();
                            }

                            file.createNewFile();
                            fileOutputStream = new FileOutputStream(file);
                            // 创建带缓冲的输出流
                            bos = new BufferedOutputStream(fileOutputStream);
                            bos.write(bytes);
                            bos.flush();
                        } catch (Exception e) {
                            // Write errors are printed and rethrown, the streams are still closed
                            // in finally, and no path is returned.
                            e.printStackTrace();
                            throw e;
                        } finally {
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (bos != null) {
                                try {
                                    bos.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        savedPath = file.getAbsolutePath();

                        Logger.logError("下载完成------>" + savedPath);
                    }
                    // Stays "" when the response had no body.
                    return savedPath;
                }

                case 1:
                    return ((ImageFilterItemVM) first).item.applyFilter(((ImageFilterVM) second).selectedFilter);

                default: {
                    final WatermarkConfig newConfig = (WatermarkConfig) obj;
                    final WatermarkTextViewModel vm = (WatermarkTextViewModel) this.first;
                    // The first image's path comes from the view model's text field.
                    newConfig.setImagePath((String) vm.textField.get());

                    /**
                     * 保存单张图片
                     */
                    Bitmap watermarked = BitmapUtils.renderWatermark(newConfig);

                    // The current time in milliseconds is used as the PNG's base name.
                    String baseName = String.valueOf(System.currentTimeMillis());

                    String outputPath = TempImageFiles.saveBitmapToPng(watermarked, baseName, 100);
                    BitmapUtils.scanMediaFile(outputPath);

                    /**
                     * 保存多张图片
                     */

                    List list = (List) second;
                    // The same config object is reused for each path, so after the loop it holds
                    // the last path. Output names look like "photo.jpg_mark_" followed by the
                    // current milliseconds.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            final String filePath = (String) iterator.next();

                            newConfig.setImagePath(filePath);
                            File imageFile = new File(filePath);
                            Bitmap watermarkedA = BitmapUtils.renderWatermark(newConfig);

                            String fileName = imageFile.getName();
                            String outputName = fileName + "_mark_" + System.currentTimeMillis();
                            BitmapUtils.scanMediaFile(TempImageFiles.saveBitmapToPng(watermarkedA, outputName, 100));
                        }
                    }
                    // Only the single-image output path is returned; outputs from the list are
                    // only saved and scanned.
                    return outputPath;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions that apply() does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the unchecked cast is erased, so
        // the original throwable is thrown unchanged without a throws clause. It never returns
        // normally; its return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
