/*
 * Runs one of several unrelated deferred jobs on a single target object, choosing the job by the
 * integer kind fixed at construction. run() is the only entry point: it casts target to the type
 * that kind expects, so a mismatched pair fails with a ClassCastException, and a kind with no
 * matching case does nothing. The Banner constructor is the one path that stores a WeakReference
 * instead of the object itself, and case 5 unwraps it. The jobs cover banner auto-advance, preview
 * transitions, drag scrolling, dialog and activity cleanup, a batched stat upload with retries,
 * and downloading an image into a cache file.
 */
package app.runner;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.ms.banner.Banner;
import com.ms.selector.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.ms.selector.magical.MagicalView;
import com.ms.selector.widget.SlideSelectTouchListener;
import com.tencent.connect.common.AssistActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import path.PathBuilderFactory;

import effect.ScrollToSelectedEffect;

import com.luck.picture.lib.magical.ViewParams;

import image.ImageUtils;

import app.util2.MultiHolder;

/**
 * kind 값에 따라 서로 다른 작업을 실행하는 Runnable.
 */
public final class TaskRunner implements Runnable {

    /**
     * Holds the object the chosen job acts on; for kind 5 it is a WeakReference to the Banner, for
     * every other kind it is the object itself, so its runtime type must match what run() casts it
     * to.
     */
    public final Object target;
    /**
     * Selects the switch case in run(); 1, 4, 5, 6, 8, 10 and 15 through 19 have cases, and any
     * other value makes run() a no-op.
     */
    public final int kind;

    // Banner 생성자
    public TaskRunner(Banner banner) {
        // Wrapping the banner weakly lets it be collected while this runnable is still queued;
        // case 5 then sees null and stops.
        this.kind = 5; // case 5: Banner 잡
        this.target = new WeakReference<>(banner);
    }

    // 기본 생성자
    public TaskRunner(Object target, int kind) {
        // No check ties kind to the type of target, so the caller must pair them for the casts in
        // run() to succeed.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: // MultiHolder.trimLogFiles()
                try {
                    ((MultiHolder) target).trimLogFiles();
                } catch (Exception e) {
                    // Any exception from trimming is reported and swallowed, so the runnable
                    // returns normally.
                    app.error.ErrorHandler.logException(e);
                }
                break;

            case 4: // PathBuilderFactory.accept() 호출 후 NullPointerException 발생
            {
                PathBuilderFactory.accept(target);
                throw null;
            }

            case 5: // Banner 자동 스크롤
            {
                // A cleared reference yields null, which ends the loop because nothing is
                // reposted.
                Banner banner = ((WeakReference<Banner>) target).get();
                if (banner != null && banner.ԭ) {
                    int itemCount = banner.getItemCount();
                    // Skipping the step when there are no items avoids a modulo by zero.
                    if (itemCount != 0) {
                        // The index wraps to the start: with 3 items and current item 2, (2 + 1) %
                        // 3 gives 0.
                        int newItem = (banner.getCurrentItem() + 1) % itemCount;
                        banner.setCurrentItem(newItem, true);
                        // Posts banner.Ԩ again after loopTime, so advancing continues only while
                        // the banner still exists, ԭ is true and it has items.
                        banner.postDelayed(banner.Ԩ, banner.loopTime);
                    }
                }
            }
            break;

            case 6: // 커버 스케일 타입 설정
            {
                PictureSelectorPreviewFragment frag = (PictureSelectorPreviewFragment) target;
                // Passes the fragment's ށ value to ֏.setCoverScaleType.
                frag.֏.setCoverScaleType(frag.ށ);
            }
            break;

            case 8: // MagicalView 전환 애니메이션 후 상태 복원
            {
                MagicalView magical = (MagicalView) target;
                TransitionSet transitionSet = new TransitionSet();
                transitionSet.setDuration(250L);
                transitionSet.addTransition(new ChangeBounds());
                transitionSet.addTransition(new ChangeTransform());
                transitionSet.addTransition(new ChangeImageTransform());
                View magicalViewRoot = magical.ށ;
                // The transition begins on the parent of ށ before any layout values change below,
                // so those changes animate over 250 ms as bounds, transform and image-matrix
                // changes; starting it afterwards would apply them at once.
                TransitionManager.beginDelayedTransition((ViewGroup) magicalViewRoot.getParent(), transitionSet);

                // 선택된 프리뷰 fragment 및 현재 뷰홀더 재설정
                PictureSelectorPreviewFragment frag = ((ScrollToSelectedEffect) magical.ވ).fragment;
                // When ޅ is true the item-view index is shifted by one, so ށ = 3 looks up index 4.
                int idx = frag.ޅ ? frag.ށ + 1 : frag.ށ;
                ViewParams picInfo = com.luck.picture.lib.magical.BuildRecycleItemViewParams.getItemViewParams(idx);
                // With no stored ViewParams for that index, or no holder for the pager's current
                // item, the cover image keeps its current size.
                if (picInfo != null) {
                    BasePreviewHolder holder = frag.֏.getCurrentHolder(frag.ֈ.getCurrentItem());
                    if (holder != null) {
                        holder.coverImageView.getLayoutParams().width = picInfo.width;
                        holder.coverImageView.getLayoutParams().height = picInfo.height;
                        // CENTER_CROP makes the image fill the new width and height, cropping what
                        // overflows.
                        holder.coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }

                // Translations are cleared first, then the stored sizes and margins are applied to
                // ރ, and Ԩ(true) is called last, after all values are in place.
                magical.ށ.setTranslationX(0.0f);
                magical.ށ.setTranslationY(0.0f);
                float w = magical.ԫ;
                MultiHolder h = magical.ރ;
                h.setWidth(w);
                h.setHeight(magical.Ԫ);
                h.setTopMargin(magical.ԩ);
                h.setLeftMargin(magical.Ԩ);
                magical.Ԩ(true);
            }
            break;

            case 10: // SlideSelectTouchListener 자동 스크롤
            {
                SlideSelectTouchListener listener = (SlideSelectTouchListener) target;
                // Work happens only while ԯ exists and computeScrollOffset() reports the scroll
                // still running; once it returns false nothing is reposted and the loop ends.
                if (listener.ԯ != null && listener.ԯ.computeScrollOffset()) {
                    int dy = listener.ԫ;
                    // Clamps the step to ±ؠ while keeping its sign: with ؠ = 20, dy = 50 scrolls
                    // 20, dy = -50 scrolls -20, and dy = 7 scrolls 7.
                    int limitedDy = (dy > 0) ? Math.min(dy, listener.ؠ) : Math.max(dy, -listener.ؠ);
                    listener.Ԯ.scrollBy(0, limitedDy);
                    // Float.MIN_VALUE marks an unset coordinate, so Ϳ runs only when both Ԭ and ԭ
                    // hold values.
                    if (listener.Ԭ != Float.MIN_VALUE && listener.ԭ != Float.MIN_VALUE) {
                        listener.Ϳ(listener.Ԯ, listener.Ԭ, listener.ԭ);
                    }
                    // Reposting ՠ for the next animation frame on Ԯ repeats this step once per
                    // frame.
                    ViewCompat.postOnAnimation(listener.Ԯ, listener.ՠ);
                }
            }
            break;

            case 15: // AssistActivity.finish
            {
                logging.AppLogger.info("openSDK_LOG.AssistActivity", "onActivityResult finish delay");
                ((AssistActivity) target).finish();
            }
            break;

            case 16: // BaseDialog 창 패딩 제거
            {
                // Each step (window, decor view, its first child) is null-checked, so a dialog
                // without a window or with an empty decor view is left unchanged; the decor view
                // is cast to ViewGroup to reach that child.
                Window window = ((app.dialog.BaseDialog) target).getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        View childView = ((ViewGroup) decorView).getChildAt(0);
                        if (childView != null) {
                            childView.setPadding(0, 0, 0, 0);
                        }
                    }
                }
            }
            break;

            case 17: // Dialog.dismiss
            {
                // A failing dismiss is logged instead of propagated, so the runnable returns
                // normally.
                try {
                    ((Dialog) target).dismiss();
                } catch (Exception e3) {
                    logging.AppLogger.error("openSDK_LOG.DialogUtils", "dismiss dialog exception", e3);
                }
            }
            break;

            case 18: // StatReporter 통계 리포트 전송
            {
                try {
                    HashMap postData = ((report.StatReporter) target).buildParams();
                    // Without parameters nothing is sent, logged or cleared; this break leaves the
                    // switch from inside the try.
                    if (postData == null) break;
                    logging.AppLogger.debug("openSDK_LOG.ReportManager", "-->doReportVia, params: " + postData);

                    Context appCtx = ImageUtils.appContext;
                    share.OpenConfig config = share.OpenConfig.getInstance(appCtx, null);
                    // maxRetry counts total attempts, not extra retries, and a configured value of
                    // 0 is replaced by 2.
                    int maxRetry = config.getInt("Common_HttpRetryCount");
                    if (maxRetry == 0) {
                        maxRetry = 2;
                    }

                    int resultCode = 0;
                    int statusCode = 0;
                    long sendTime = 0L;
                    long recvTime = 0L;
                    long startTime = SystemClock.elapsedRealtime();
                    boolean isSuccess = false;
                    int attempt = 0;

                    // Each pass increments attempt, and the loop ends on success, on any non-200
                    // status, or once attempt reaches maxRetry. With maxRetry 2 and two timeouts,
                    // the first pass leaves attempt at 1 and retries; the second reaches 2 and
                    // stops with resultCode -8.
                    while (true) {
                        attempt++;
                        try {
                            String url = "https://appsupport.qq.com/cgi-bin/appstage/mstats_batch_report";
                            http.BindingCommand binding = http.BindingCommand.getInstance();
                            network.HttpResponse resp = binding.client.post(url, postData);
                            logging.AppLogger.debug("openSDK_LOG.ReportManager",
                                    "-->reportVia: statusCode " + resp.getStatusCode());

                            sendTime = resp.getSendTime();
                            recvTime = resp.getRecvTime();
                            statusCode = resp.getStatusCode();
                            // A non-200 status ends the loop immediately with that status as
                            // resultCode, regardless of attempts left.
                            if (statusCode != 200) {
                                // 200 이외의 응답은 재시도하지 않는다
                                resultCode = resp.getStatusCode();
                                break;
                            }
                            JSONObject json = com.bumptech.glide.u52a.މ(resp.getBody());
                            int ret;
                            try {
                                ret = json.getInt("ret");
                            } catch (JSONException e) {
                                // An unreadable ret becomes -4 without touching resultCode; the
                                // attempt then counts as failed unless recvTime is non-zero.
                                ret = -4;
                            }
                            // Either ret == 0 or a non-zero recvTime counts as success and stops
                            // retrying.
                            if (ret == 0 || recvTime != 0) {
                                isSuccess = true;
                                break;
                            }
                        } catch (SocketTimeoutException e) {
                            // Only a timeout restarts the timing window, so the traced start time
                            // refers to the latest timed-out attempt.
                            startTime = SystemClock.elapsedRealtime();
                            resultCode = -8;
                            sendTime = 0L;
                            recvTime = 0L;
                        } catch (JSONException e) {
                            resultCode = -4;
                            sendTime = 0L;
                            recvTime = 0L;
                        } catch (IOException e) {
                            resultCode = app.utils.CommonUtils.errorCodeOf(e);
                            sendTime = 0L;
                            recvTime = 0L;
                        } catch (Exception e) {
                            resultCode = -6;
                            // Setting attempt to maxRetry makes the check below end the loop after
                            // this pass.
                            attempt = maxRetry; // 예기치 못한 예외는 재시도하지 않음
                            sendTime = 0L;
                            recvTime = 0L;
                        }
                        if (attempt >= maxRetry) {
                            break;
                        }
                    }

                    // The outcome, start time and send/receive times are traced once per run
                    // whatever the result. The pending records are then cleared whether or not the
                    // upload succeeded, but not when an exception reaches the outer catch.
                    report.StatReporter.trace(resultCode, "mapp_apptrace_sdk", null, startTime, sendTime, recvTime);

                    ((report.StatReporter) target).records.clear();
                    logging.AppLogger.debug("openSDK_LOG.ReportManager",
                            "-->doReportVia, uploadSuccess: " + isSuccess + " resultCode: " + resultCode);
                } catch (Throwable e) {
                    // Any Throwable is logged at level 1 and swallowed, so this case never throws
                    // out of run().
                    logging.AppLogger.getInstance().log(1, "openSDK_LOG.ReportManager",
                            "-->doReportVia, exception in serial executor.", e);
                }
            }
            break;

            case 19: // 이미지 다운로드 후 저장
            {
                logging.AppLogger.debug("AsynLoadImg", "saveFileRunnable:");
                share.ImageSaveTask task = (share.ImageSaveTask) target;
                // The cache name is built from the URL through u52a.ޑ, so the same URL maps to the
                // same file and a cached copy is reused below.
                String fileName = "share_qq_" + com.bumptech.glide.u52a.ޑ(task.url) + ".jpg";
                String fullPath = share.ImageSaveTask.cacheDir + fileName;
                File file = new File(fullPath);
                boolean saved = false;
                Handler h = task.handler;
                // One message is obtained up front and sent once at the end. arg1 0 with obj
                // holding the path means the file is ready, and arg1 1 means it is not.
                Message msg = h.obtainMessage();

                // An existing file is reported as ready without any network access.
                if (file.exists()) {
                    msg.arg1 = 0;
                    msg.obj = fullPath;
                    logging.AppLogger.debug("AsynLoadImg",
                            "file exists: time:" + (System.currentTimeMillis() - task.startTime));
                } else {
                    Bitmap bmp = null;
                    String url = task.url;
                    logging.AppLogger.debug("AsynLoadImg", "getbitmap:" + url);
                    HttpURLConnection conn = null;
                    InputStream is = null;
                    try {
                        conn = (HttpURLConnection) new URL(url).openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        is = conn.getInputStream();
                        // decodeStream returns null for data it cannot decode, which follows the
                        // same failure path as an exception.
                        bmp = BitmapFactory.decodeStream(is);
                        logging.AppLogger.debug("AsynLoadImg", "image download finished." + url);
                    } catch (OutOfMemoryError | IOException e) {
                        e.printStackTrace();
                        logging.AppLogger.debug("AsynLoadImg", "getbitmap bmp fail---");
                        bmp = null;
                    } finally {
                        // The stream and the connection are released on every path, including
                        // failures, and a close error is only printed.
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }

                    if (bmp != null) {
                        String dirPath = share.ImageSaveTask.cacheDir;
                        BufferedOutputStream bos = null;
                        try {
                            File dir = new File(dirPath);
                            if (!dir.exists()) {
                                // mkdir creates only the last directory level and its result is
                                // ignored; if creation fails, opening the output stream throws and
                                // the save is reported as failed.
                                dir.mkdir();
                            }
                            String path = dirPath + fileName;
                            logging.AppLogger.debug("AsynLoadImg", "saveFile:" + fileName);
                            File out = new File(path);
                            bos = new BufferedOutputStream(new FileOutputStream(out));
                            // The bitmap is re-encoded as JPEG at quality 80 whatever the source
                            // format; saved becomes true only after flush returns without an
                            // exception.
                            bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                            bos.flush();
                            saved = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                            logging.AppLogger.error("AsynLoadImg", "saveFile bmp fail---", e);
                        } finally {
                            if (bos != null) {
                                try {
                                    bos.close();
                                } catch (IOException e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    } else {
                        logging.AppLogger.debug("AsynLoadImg", "saveFileRunnable:get bmp fail---");
                    }
                    if (saved) {
                        msg.arg1 = 0;
                        msg.obj = fullPath;
                    } else {
                        // obj is left unset here, so only arg1 tells the receiver that the
                        // download or save failed.
                        msg.arg1 = 1;
                    }
                    logging.AppLogger.debug("AsynLoadImg",
                            "file not exists: download time:" + (System.currentTimeMillis() - task.startTime));
                }
                // The result is delivered through the task's handler, so it is handled on that
                // handler's thread rather than this one.
                h.sendMessage(msg);
            }
            break;

        }
    }
}
