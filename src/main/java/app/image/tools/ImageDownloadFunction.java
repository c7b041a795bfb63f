/*
 * Downloads a list of image URLs one at a time into the pictures directory and passes each saved
 * file's absolute path to BitmapUtils.scanMediaFile. Each URL gets a fresh OkHttpClient with
 * 90-second connect, read and write timeouts and a blocking GET, so apply holds the calling thread
 * for the whole batch. It returns TRUE once the list has been walked. The first exception ends the
 * batch, and files already written stay in place.
 */
package app.image.tools;

import app.common.Intrinsics;
import app.image.BitmapUtils;
import app.image.TempImageFiles;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.network.ApiConfig;
import app.rx.Function2;
import app.text.StrUtils;
import app.text.StringUtil;
import app.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ImageDownloadFunction implements Function2 {
    /**
     * One shared instance serves all callers, since the function keeps no fields.
     */
    public static final ImageDownloadFunction instance = new ImageDownloadFunction();

    @Override // app.rx.Function2
    public final Object apply(Object obj) {
        try {
            List it = (List) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            int size = it.size();
            for (int i = 0; i < size; i++) {
                String url = (String) it.get(i);
                Intrinsics.checkNotNullParameter(url, "url");
                // A URL ending in ".gif" keeps that extension; every other URL is saved as ".jpg"
                // whatever its real format.
                boolean isGif = StringUtil.endsWith(url, ".gif", false);
                // The index keeps two pictures of one batch fetched in the same millisecond apart.
                long timestamp = System.currentTimeMillis() + i;
                // For example, the third URL (i = 2) fetched at time 1000 ms becomes
                // image_1002.jpg.
                String fileName = isGif ? "image_" + timestamp + ".gif" : "image_" + timestamp + ".jpg";
                ApiConfig.lazyRetrofit.getValue().getClass();
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                httpClientBuilder.connectTimeout(90L, unit);
                httpClientBuilder.readTimeout(90L, unit);
                httpClientBuilder.writeTimeout(90L, unit);
                OkHttpClient okHttpClient = new OkHttpClient(httpClientBuilder);
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.method("GET", null);
                // URLs on this one host get a User-Agent and an explicit Host header. The agent
                // comes from the http.agent system property, or from a fixed fallback string when
                // that property is empty.
                if (StrUtils.contains(url, "photo2.yupoo.com")) {
                    String property = System.getProperty("http.agent");
                    if (StringUtils.isNullOrEmpty(property)) {
                        builder.addHeader("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 12; NTN-AN20 Build/HONORNTN-AN20)");
                    } else {
                        Intrinsics.checkNotNull(property);
                        builder.addHeader("User-Agent", property);
                    }
                    builder.addHeader("Host", "photo2.yupoo.com");
                }
                // execute blocks until a response arrives or a 90-second timeout throws, and a
                // throw ends the whole batch through the catch below.
                Response response = okHttpClient.newCall(builder.build()).execute();
                // A response with an error status, or without a body, is skipped and writes no file.
                if (!response.isSuccessful()) {
                    response.close();
                    continue;
                }
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // The whole body is read into memory before writing, so each image is held in
                    // full as a byte array.
                    byte[] bytes = responseBody.bytes();
                    String picturesDir = TempImageFiles.getPicturesDir();
                    File file = new File(picturesDir, fileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // The finally closes the stream even when the write fails; that failure still
                    // propagates and stops the batch.
                    try {
                        fileOutputStream.write(bytes);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    BitmapUtils.scanMediaFile(absolutePath);
                }
            }
            return Boolean.TRUE;
        } catch (Throwable th) {
            // The rethrow call never returns; the throw only lets the compiler see that this
            // branch ends.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original Throwable, checked or not, propagates unchanged and unwrapped.
        throw (T) thrown;
    }
}
