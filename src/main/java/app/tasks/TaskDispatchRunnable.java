package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.dratefen.toolbox.mvvm.ui.CameraUI;
import com.dratefen.toolbox.mvvm.view.camera.CameraView;
import com.ms.pdfviewer.PDFView;
import com.ms.selector.PictureSelectorFragment;
import com.ms.selector.PictureSelectorPreviewFragment;
import com.ms.selector.magical.MagicalView;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;
import com.tencent.bugly.proguard.s;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.json.JSONObject;

import app.functional.UnitValue;
import app.pdf.layout.CacheConfig;
import app.tile.PageTile;
import app.net.callback.BaseObserver;
import app.runner.Compressor;

import u211.FrameSource;
import u211.u78b_2;
import app.launch.LaunchEntry;
import app.loader.TemplateListLoader;
import app.capture.CameraCallbackHolder;
import app.media.ImageUtils;
import app.parsing.VersionParser;
import app.connect.Connector;
import app.env.AppContext;
import app.keyvalue.KeyValuePair;
import app.filter.LookupFilter;
import app.logging.AppLogger;
import app.config.ConfigHolder;
import app.config.FileDownloader;
import app.pdf.cache.PageCache;
import app.pdf.error.PageError;
import app.coroutine.ContinuationCallback;
import app.coroutine.ErrorHandler;
import app.dispatch.TaskQueue;
import app.image.ImageSource;
import app.gl.TextureLoader;
import app.http.BindingCommand;
import app.http.Response;
import app.flow.Collector;
import app.flow.Emission;
import app.subscribe.Subscriber;
import app.threads.ThreadCallback;
import app.report.Report;
import app.report.ReportQueue;
import app.stream.ColorPalette;
import app.stream.Emitter;
import app.stream.GifDecodeTask;
import app.prefs.ShapeDefaults;
import app.util2.u52e_2;
import app.util2.u780_2;

public final class TaskDispatchRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public Object arg;

    public TaskDispatchRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    public TaskDispatchRunnable(Object arg, Object owner, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    public TaskDispatchRunnable(u52e_2 bus) {
        this.kind = 26;
        this.owner = bus;
        this.arg = new LaunchEntry(11);
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int batchCount = 0;
        Context appContext = null;

        switch (kind) {
            case 0 -> {
                try {
                    KeyValuePair response = new Connector(0)
                        .fetch((Context) this.arg, true, "", com.bumptech.glide.u52c_2.Ԩ((Context) this.arg));
                    if (response == null) return;
                    PayConfig config = (PayConfig) this.owner;
                    String body = response.value;
                    if (!TextUtils.isEmpty(body)) {
                        try {
                            JSONObject cfg = new JSONObject(body).optJSONObject("st_sdk_config");
                            config.timeout = cfg.optInt("timeout", 3500);
                            config.returnUrl = cfg.optString("tbreturl",
                                "http://h5.m.taobao.com/trade/paySuccess.html?bizOrderId=$OrderId$&").trim();
                        } catch (Throwable skip) {}
                    }

                    PayConfig store = (PayConfig) this.owner;
                    try {
                        JSONObject saved = new JSONObject();
                        int t = store.timeout;
                        saved.put("timeout", (t >= 1000 && t <= 20000) ? t : 3500);
                        saved.put("tbreturl", store.returnUrl);
                        ShapeDefaults.save(
                            AppContext.getInstance().context,
                            "alipay_cashier_dynamic_config",
                            saved.toString()
                        );
                        return;
                    } catch (Exception ignore) {}
                } catch (Throwable ignore) {}
            }
            case 2 -> {
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.arg).run();
            }
            case 3 -> {
                byte[] data = (byte[]) this.arg;
                int orientation = 0;
                // Reads the Exif orientation tag from the JPEG markers
                exif:
                if (data != null) {
                    int pos = 0;
                    int exifLength = 0;
                    while (pos + 3 < data.length) {
                        if ((data[pos] & 255) != 255) break;
                        int segType = data[pos + 1] & 255;
                        if (segType == 255) {
                            pos++;
                            continue;
                        }
                        pos += 2;
                        if (segType == 216 || segType == 1) continue;
                        if (segType == 217 || segType == 218) break;
                        int segLen = VersionParser.readValue(pos, data, 2, false);
                        if (segLen < 2 || pos + segLen > data.length) {
                            Log.e("CameraExif", "Invalid length");
                            break exif;
                        }
                        if (segType != 225 || segLen < 8
                            || VersionParser.readValue(pos + 2, data, 4, false) != 1165519206
                            || VersionParser.readValue(pos + 6, data, 2, false) != 0) {
                            pos += segLen;
                            continue;
                        }
                        pos += 8;
                        exifLength = segLen - 8;
                        break;
                    }
                    if (exifLength > 8) {
                        int endianId = VersionParser.readValue(pos, data, 4, false);
                        if (endianId != 1229531648 && endianId != 1296891946) {
                            Log.e("CameraExif", "Invalid byte order");
                            break exif;
                        }
                        boolean bigEndian = endianId == 1229531648;
                        int offset = VersionParser.readValue(pos + 4, data, 4, bigEndian) + 2;
                        if (offset < 10 || offset > exifLength) {
                            Log.e("CameraExif", "Invalid offset");
                            break exif;
                        }
                        int ifdPos = pos + offset;
                        int remaining = exifLength - offset;
                        int entries = VersionParser.readValue(ifdPos - 2, data, 2, bigEndian);
                        while (entries-- > 0 && remaining >= 12) {
                            int tag = VersionParser.readValue(ifdPos, data, 2, bigEndian);
                            if (tag == 274) {
                                int val = VersionParser.readValue(ifdPos + 8, data, 2, bigEndian);
                                switch (val) {
                                    case 3 -> orientation = 180;
                                    case 6 -> orientation = 90;
                                    case 8 -> orientation = 270;
                                    default -> {}
                                }
                                break exif;
                            }
                            ifdPos += 12;
                            remaining -= 12;
                        }
                    }
                    Log.i("CameraExif", "Orientation not found");
                }

                CameraCallbackHolder holder = (CameraCallbackHolder) this.owner;
                CameraView view = (CameraView) holder.cameraView;
                File outFile = (File) holder.outputFile;
                byte[] bytes = (byte[]) this.arg;
                int rotation = orientation;

                try {
                    Rect previewRect = view.camera.previewRect;
                    if (view.frameOverlay.getWidth() != 0 && view.frameOverlay.getHeight() != 0
                        && previewRect.width() != 0 && previewRect.height() != 0) {
                        BitmapRegionDecoder decoder =
                            BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, true);
                        int iw = (rotation % 180 == 0) ? decoder.getWidth() : decoder.getHeight();
                        int ih = (rotation % 180 == 0) ? decoder.getHeight() : decoder.getWidth();

                        Rect frame = view.frameOverlay.getFrameRect();
                        int l = iw * frame.left / view.frameOverlay.getWidth();
                        int t = ih * frame.top / view.frameOverlay.getHeight();
                        int r = iw * frame.right / view.frameOverlay.getWidth();
                        int b = ih * frame.bottom / view.frameOverlay.getHeight();

                        if (previewRect.top < 0) {
                            int previewHeight = view.getWidth() * previewRect.height() / previewRect.width();
                            int hd = (previewHeight - frame.height()) / 2;
                            int hs = (previewHeight + frame.height()) / 2;
                            t = ih * (hd * view.getWidth() / previewRect.width()) / previewRect.height();
                            b = ih * (hs * view.getWidth() / previewRect.width()) / previewRect.height();
                        } else if (previewRect.left < 0) {
                            int previewWidth = previewRect.width() * view.getHeight() / previewRect.height();
                            int ld = (previewWidth - view.frameOverlay.getFrameRect().width()) / 2;
                            int ls = (previewWidth + view.frameOverlay.getFrameRect().width()) / 2;
                            l = iw * (ld * view.getHeight() / previewRect.height()) / previewRect.width();
                            r = iw * (ls * view.getHeight() / previewRect.height()) / previewRect.width();
                        }

                        Rect cropRect = new Rect(l, t, r, b);

                        if (rotation % 180 == 90) {
                            int cx = decoder.getWidth() / 2;
                            int cy = decoder.getHeight() / 2;
                            int hw = cropRect.height() / 2;
                            int hh = cropRect.width() / 2;
                            cropRect.left = cx - hw;
                            cropRect.top = cy - hh;
                            cropRect.right = cx + hw;
                            cropRect.bottom = cy + hh;
                            cropRect.sort();
                        }

                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        int maxSize = Math.min(Math.min(decoder.getWidth(), decoder.getHeight()), 2560);
                        opts.inSampleSize = 1;
                        if (opts.outHeight > maxSize || opts.outWidth > maxSize) {
                            while (opts.outHeight / 2 / opts.inSampleSize >= maxSize
                                && opts.outWidth / 2 / opts.inSampleSize >= maxSize) {
                                opts.inSampleSize *= 2;
                            }
                        }
                        opts.inScaled = true;
                        opts.inDensity = Math.max(opts.outWidth, opts.outHeight);
                        opts.inTargetDensity = maxSize;
                        opts.inPreferredConfig = Bitmap.Config.RGB_565;

                        Bitmap cropped = decoder.decodeRegion(cropRect, opts);
                        if (rotation != 0) {
                            Matrix m = new Matrix();
                            m.postRotate(rotation);
                            Bitmap rotated = Bitmap.createBitmap(
                                cropped, 0, 0, cropped.getWidth(), cropped.getHeight(), m, false);
                            if (cropped != rotated) cropped.recycle();
                            cropped = rotated;
                        }

                        try {
                            if (!outFile.exists()) outFile.createNewFile();
                            FileOutputStream fos = new FileOutputStream(outFile);
                            cropped.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                androidx.camera.camera2.interop.u52e_2 callback =
                    (androidx.camera.camera2.interop.u52e_2) holder.callback;
                CameraUI ui = (CameraUI) callback.Ϳ;
                File photo = (File) callback.Ԩ;
                ui.runOnUiThread(new androidx.camera.core.impl.utils.u37f(11, ui, photo));
            }
            case 4 -> {
                PDFView view = ((TemplateListLoader) this.owner).pdfView;
                PageTile pg = (PageTile) this.arg;
                if (view.state == 2) {
                    view.state = 3;
                    int pageCount = view.document.pageCount;
                }
                if (pg.isOverlay) {
                    PageCache pool = view.pageCache;
                    List<PageTile> thumbnails = (List<PageTile>) pool.thumbnails;
                    synchronized (thumbnails) {
                        while (thumbnails.size() >= CacheConfig.THUMBNAILS_CACHE_SIZE) {
                            thumbnails.remove(0).bitmap.recycle();
                        }
                        boolean found = false;
                        Iterator<PageTile> it = thumbnails.iterator();
                        while (it.hasNext()) {
                            PageTile cached = it.next();
                            if (cached.equals(pg)) {
                                pg.bitmap.recycle();
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            thumbnails.add(pg);
                        }
                    }
                } else {
                    PageCache pool = view.pageCache;
                    synchronized (pool.lock) {
                        pool.trimQueue();
                        ((PriorityQueue) pool.pageQueue).offer(pg);
                    }
                }
                view.invalidate();
            }
            case 5 -> {
                PageError pageError = (PageError) this.arg;
                pageError.getCause();
                Log.e("PDFView", "Cannot open page " + pageError.page, pageError.getCause());
            }
            case 6 -> {
                PictureSelectorFragment fragment = (PictureSelectorFragment) this.owner;
                fragment.onMediaLoaded((ArrayList) this.arg);
            }
            case 7 -> {
                MagicalView magicalView = ((PictureSelectorPreviewFragment) this.owner).magicalView;
                int[] size = (int[]) this.arg;
                magicalView.setImageSize(size[0], size[1]);
            }
            case 8 -> {
                ThreadCallback callback = (ThreadCallback) this.owner;
                Throwable error = (Throwable) this.arg;
                Log.e("ThreadUtils", "onFail: ", error);
                callback.onComplete();
            }
            case 9 -> ((WebView) ((LaunchEntry) this.owner).value).loadUrl((String) this.arg);
            case 10 -> ag.c((List) this.arg);
            case 11 -> {
                ((Runnable) this.arg).run();
                synchronized (ai.a((ai) this.owner)) {
                    ai.b((ai) this.owner);
                }
            }
            case 12 -> {
                try {
                    al.a(aq.b().getClass(), "Register broadcast receiver of Bugly.");
                    synchronized ((aq) this.arg) {
                        aq.b((aq) this.owner).registerReceiver(
                            aq.b(),
                            aq.a((aq) this.owner),
                            "com.tencent.bugly.BuglyBroadcastReceiver.permission",
                            null
                        );
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            case 13 -> {
                ay agent = ((com.tencent.bugly.proguard.u620_2) this.owner).Ԩ;
                String tracePath = (String) this.arg;
                if (agent.a(true)) {
                    try {
                        al.c("read trace first dump for create time!");
                        TraceFileHelper.a dump =
                            TraceFileHelper.readFirstDumpInfo(tracePath, false);
                        long dumpTime = dump != null ? dump.c : -1L;
                        if (dumpTime == -1L) {
                            al.d("trace dump fail could not get time!");
                            dumpTime = System.currentTimeMillis();
                        }
                        if (!agent.a(dumpTime)) {
                            agent.a(dumpTime, tracePath);
                        }
                    } catch (Throwable t) {
                        if (!al.a(t)) t.printStackTrace();
                        al.e("handle anr error %s", t.getClass().toString());
                    }
                }
            }
            case 14 -> s.b((Context) this.arg, (BuglyStrategy) this.owner);
            case 15 -> {
                Object owner = this.owner;
                ((ReportQueue) owner).pending.add((Report) this.arg);
                Context ctx = ImageUtils.context;
                if (ctx == null) ctx = appContext;
                if (!com.bumptech.glide.u52a.ׯ(ctx)) {
                    AppLogger.warn("AttaReporter", "attaReport net disconnect, " + this.arg);
                } else {
                    try {
                        ReportQueue.flush((ReportQueue) owner);
                    } catch (Exception e) {
                        AppLogger.error("AttaReporter", "Exception", e);
                    }
                }
            }
            case 16 -> {
                Object owner = this.owner;
                Response response;
                try {
                    response = BindingCommand.getInstance()
                        .request("https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf", (Map) this.arg);
                    String body = response.body();
                    AppLogger.info("openSDK_LOG.OpenConfig", "update: get config statusCode " + response.statusCode());
                    JSONObject json = com.bumptech.glide.u52a.މ(body);
                    ConfigHolder.applyConfig((ConfigHolder) owner, json);
                } catch (Exception e) {
                    AppLogger.error("openSDK_LOG.OpenConfig", "get config error ", e);
                }
                ((ConfigHolder) owner).loadingState = 0;
            }
            case 17 -> {
                Object owner = this.owner;
                try {
                    ((Runnable) this.arg).run();
                } finally {
                    ((FileDownloader) owner).onTaskFinished();
                }
            }
            case 18 -> {
                Object owner = this.owner;
                try {
                    ((Emitter) owner).downstream.onError((Throwable) this.arg);
                } finally {
                    ((Emitter) owner).worker.dispose();
                }
            }
            case 19 -> ((Emitter) this.owner).downstream.onNext(this.arg);
            case 20 -> ((ImageSource) ((GifDecodeTask) this.owner).source).onResult((ColorPalette) this.arg);
            case 21 -> {
                ((FrameSource) this.arg).getClass();
                ((u78b_2) this.owner).getClass();
                throw null;
            }
            case 22 -> {
                LookupFilter filter = (LookupFilter) this.owner;
                if (filter.lookupTextureId == -1) {
                    Bitmap bitmap = (Bitmap) this.arg;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        GLES20.glActiveTexture(33987);
                        filter.lookupTextureId = TextureLoader.loadTexture(
                            (Bitmap) this.arg, -1, false);
                    }
                }
            }
            case 23 -> ((Collector) this.owner).emit((Emission) this.arg, UnitValue.INSTANCE);
            case 24 -> ((Collector) this.arg).emit((Subscriber) this.owner, UnitValue.INSTANCE);
            case 25 -> {
                TaskQueue queue = (TaskQueue) this.owner;
                // Runs up to 16 queued tasks before yielding back to the dispatcher
                do {
                    try {
                        ((Runnable) this.arg).run();
                    } catch (Throwable t) {
                        Compressor.handleException(ErrorHandler.INSTANCE, t);
                    }
                    Runnable next = queue.nextTask();
                    if (next == null) return;
                    this.arg = next;
                    ++batchCount;
                } while (batchCount < 16 || !queue.dispatcher.isDispatchNeeded(queue));
                queue.dispatcher.dispatch(queue, this);
            }
            case 26 -> {
                u780_2 post = ((LaunchEntry) this.arg).poll();
                if (post == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((u52e_2) this.owner).deliver(post);
            }
            default -> BaseObserver.interceptContinuation((ContinuationCallback) this.arg)
                .resumeWith(com.bumptech.glide.u52c_2.Ԯ((Throwable) this.owner));
        }
    }
}
