/*
 * Bundles several unrelated callbacks into one object: the constructor stores a target and an
 * integer kind, and each interface method either switches on kind to pick the action to run on
 * that target or ignores kind and casts the target directly. The interpolator, load-more and
 * login-dialog callbacks are the ones that ignore kind. Kind values are read separately by each
 * method: attachCompleter reads 0 to 3, onActivityResult reads 10 and 11, and writeChatStream
 * reads 6, each with a fallback branch. The caller must pair each kind with a source of the
 * matching type, since every branch casts source unchecked and a mismatch throws
 * ClassCastException.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogLoginBinding;
import com.dratefen.toolbox.mvvm.dialog.LoginDialog;
import com.dratefen.toolbox.mvvm.ui.PDFToImageUI;
import com.dratefen.toolbox.mvvm.ui.WordToPdfUI;
import com.dratefen.toolbox.mvvm.ui.WritingHistoryListUI;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;
import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;
import com.dratefen.toolbox.mvvm.vm.WritingHistoryVM;
import com.ms.cropper.CropImageActivity;
import com.ms.cropper.CropImageView;
import com.ms.materialdialogs.BottomSheet;
import com.ms.mvvmpower.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.image.AppPrefs;
import app.image.AppUtils;
import app.image.PdfUtils;

import app.net.api.ItemCache;

import app.model.DocumentInfo;

import app.request.ChatRequest;

import app.data.model.ResultResponse;

import crop.CropActivityHolder;
import crop.CropCallbackHolder;

import pdf.PdfPageWriter;

import retrofit2.Response;

import text.StringUtil;
import text.StrUtils;

import okhttp3.ResponseBody;


import app.util.ContextHolder;
import app.util.Logger;
import app.util.StringUtils;

import io.ImageUtils;

import emitter.ResultEmitter;

import app.chat.api.ChatApi;
import app.chat.api.ChatRequestFactory;
import app.chat.api.ServiceHolder;

import com.google.common.util.concurrent.ListenableFuture;

import json.JsonUtil;

import dialog.DialogListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class u37f implements CallbackToFutureAdapter.Resolver, Interpolator, PdfPageWriter, OnLoadMoreListener, ActivityResultCallback, DialogListener {
    /**
     * Selects the branch in the switching methods; a value a method does not list falls to its
     * default branch, so an unexpected kind runs the default action instead of failing.
     */
    public final int kind;
    /**
     * Target of every action; its runtime type must match the type the branch chosen by kind casts
     * it to.
     */
    public final Object source;

    public u37f(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Hands the completer to a static resolver chosen by kind, so the target completes the future
     * that CallbackToFutureAdapter builds; the return value comes straight from that resolver.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return WaitForRepeatingRequestStart.resolveFuture((WaitForRepeatingRequestStart) obj, completer);
            case 1:
                return CameraRepository.resolveFuture((CameraRepository) obj, completer);
            case 2:
                return LiveDataObservable.resolveFuture((LiveDataObservable) obj, completer);
            case 3:
                return Futures.resolveFuture((ListenableFuture) obj, completer);
            // Every kind other than 0 to 3, such as 4, treats source as an AudioSource.
            default:
                return AudioSource.resolveFuture((AudioSource) obj, completer);
        }
    }

    /**
     * Ignores kind: source is read as an easing name and looked up with -1 on every call, so the
     * interpolator is fetched again for each value of f.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.getInterpolator(-1, (String) this.source).getInterpolation(f);
    }

    /**
     * Every branch treats any code other than RESULT_OK as a cancel.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CropActivityHolder cropActivityHolder;
        CropImageActivity cropImageActivity;
        // For kinds 10 and 11 a non-OK code simply returns; only the default branch finishes its
        // activity with RESULT_CANCELED.
        switch (this.kind) {
            case 10:
                BaseActivity pdfToImageUI = (PDFToImageUI) this.source;
                ActivityResult it = (ActivityResult) obj;
                if (it.getResultCode() == Activity.RESULT_OK) {
                    PDFToImageViewModel pDFToImageViewModel = (PDFToImageViewModel) pdfToImageUI.getViewModel();
                    // The result intent is not read; the list comes from the static
                    // ItemCache.historyItems, so it must already be filled when the result
                    // arrives.
                    pDFToImageViewModel.convertPdfs(ItemCache.historyItems);
                    return;
                }
                return;
            case 11:
                BaseActivity wordToPdfUI = (WordToPdfUI) this.source;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    String stringExtra = data.getStringExtra("pdf_list_info");
                    // The extra holds a JSON array parsed into DocumentInfo entries; a null or
                    // empty extra skips the conversion.
                    if (!StringUtils.isNullOrEmpty(stringExtra)) {
                        ArrayList parseList = JsonUtil.parseList(DocumentInfo.class, stringExtra);
                        PDFToImageViewModel pDFToImageViewModel2 = (PDFToImageViewModel) wordToPdfUI.getViewModel();
                        pDFToImageViewModel2.convertPdfs(parseList);
                        return;
                    }
                    return;
                }
                return;
            default:
                CropCallbackHolder callbackHolder = (CropCallbackHolder) this.source;
                ActivityResult cropResult = (ActivityResult) obj;
                int resultCode = cropResult.getResultCode();
                cropActivityHolder = callbackHolder.activityHolder;
                if (resultCode == Activity.RESULT_OK) {
                    Intent data2 = cropResult.getData();
                    // The intent's URI wins and fallbackUri is used only when it is absent, e.g. a
                    // result with no intent data but a stored fallback still loads the fallback.
                    Uri data3 = data2 != null ? data2.getData() : null;
                    if (data3 == null) {
                        data3 = callbackHolder.fallbackUri;
                    }
                    cropImageActivity = cropActivityHolder.activity;
                    // With neither URI the crop screen closes as cancelled, so the caller sees
                    // RESULT_CANCELED rather than an empty result.
                    if (data3 == null) {
                        cropImageActivity.setResult(Activity.RESULT_CANCELED);
                        cropImageActivity.finish();
                        return;
                    }
                    // The URI is stored before the view check, so it is set even when
                    // cropImageView is null and no load is started.
                    cropImageActivity.imageUri = data3;
                    CropImageView cropImageView = cropImageActivity.cropImageView;
                    if (cropImageView != null) {
                        cropImageView.setImageUriAsync(data3);
                        return;
                    }
                    return;
                }
                Activity activity = cropActivityHolder.activity;
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
        }
    }

    /**
     * Kind 6 streams a chat completion into the emitter; any other kind renders a PDF page range.
     */
    @Override // pdf.PdfPageWriter
    public final void writeChatStream(ResultEmitter emitter) throws IOException, InterruptedException {
        switch (this.kind) {
            case 6:
                ChatRequest chatRequest = (ChatRequest) this.source;
                // Checks run in order: a configured proxy yields a proxy_error message, an empty
                // sk yields a server_busy message, and only then is a request sent; each early
                // exit emits one response and completes.
                if (!AppUtils.isProxyConfigured()) {
                    String sk = AppPrefs.getAppConfig().getSk();
                    if (!StringUtils.isNullOrEmpty(sk)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.logError("开始发送请求:" + currentTimeMillis);
                        Object value = ServiceHolder.service.getValue();
                        // execute() is synchronous, so the calling thread blocks until the
                        // response arrives; the two logs bracket that wait in milliseconds.
                        Response<ResponseBody> response = ((ChatApi) value).createChatCompletion(chatRequest).execute();
                        Logger.logError("开始响应请求:" + (System.currentTimeMillis() - currentTimeMillis));
                        ResponseBody content = response.body();
                        InputStream stream;
                        if (content != null) {
                            stream = content.byteStream();
                        } else {
                            stream = null;
                        }
                        if (stream == null) {
                            emitter.fail(new NullPointerException("source is empty"));
                            return;
                        }
                        // Reads "data: " lines of the event stream until the "[DONE]" marker or the end of the stream.
                        try {
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream), 8192);
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    emitter.fail(new IOException("stream ended before [DONE]"));
                                    break;
                                }
                                // Blank lines and lines without the data: prefix are skipped
                                // without emitting anything.
                                if (StringUtils.isNullOrEmpty(readLine) || !StringUtil.startsWith(readLine, "data: ")) {
                                    continue;
                                }
                                // Example: the line data:  [DONE]  becomes [DONE] once the prefix
                                // is removed and the text trimmed; any other payload is parsed
                                // into one response and emitted.
                                String trim = StrUtils.trim(StrUtils.removePrefix(readLine, "data: ")).toString();
                                // complete() is called only here; reaching the end of the stream
                                // fails the emitter and leaves the loop.
                                if (StrUtils.isEqual(trim, "[DONE]")) {
                                    emitter.complete();
                                    break;
                                }
                                emitter.emit(ChatRequestFactory.parseResponse(trim));
                                // Each emitted chunk is followed by a 120 ms pause, so a reply of
                                // 50 chunks takes at least 6 seconds to stream.
                                Thread.sleep(120L);
                            }
                        } catch (Throwable th) {
                            // Rethrows the original failure after the finally block has closed the
                            // stream with it, so the exception still reaches the caller.
                            try {
                                throw th;
                            } finally {
                                ImageUtils.closeFinally(stream, th);
                            }
                        }
                        // Reached only when the loop leaves by break, on [DONE] or at end of
                        // stream, and closes the stream with no pending error.
                        ImageUtils.closeFinally(stream, null);
                        return;
                    } else {
                        ResultResponse busyResponse = new ResultResponse();
                        busyResponse.setContent(ContextHolder.getString(R.string.server_busy));
                        emitter.emit(busyResponse);
                        emitter.complete();
                        return;
                    }
                } else {
                    ResultResponse proxyResponse = new ResultResponse();
                    proxyResponse.setContent(ContextHolder.getString(R.string.proxy_error));
                    Logger.logError("使用代理工具，无法使用");
                    emitter.emit(proxyResponse);
                    emitter.complete();
                    return;
                }
            default:
                PdfPreviewVM previewVM = (PdfPreviewVM) this.source;
                Object startValue = previewVM.pageInput.get();
                // Both page fields must hold integer text; a null or non-numeric value throws
                // NumberFormatException before anything is emitted.
                int startPage = Integer.parseInt((String) startValue);
                Object endValue = previewVM.pageText.get();
                int endPage = Integer.parseInt((String) endValue);
                // Emits 1 before rendering begins and completes after renderPdfPages returns; no
                // rendered output passes through the emitter.
                emitter.emit(1);
                String path = previewVM.pdfDocument.getPath();
                PdfUtils.renderPdfPages(path, startPage, endPage);
                emitter.complete();
                return;
        }
    }

    /**
     * Ignores kind: asks the history view model for its next page each time the layout requests
     * more.
     */
    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout it) {
        BaseActivity historyListUI = (WritingHistoryListUI) this.source;
        ((WritingHistoryVM) historyListUI.getViewModel()).loadNextHistoryPage();
    }

    /**
     * Ignores kind: marks the agree control in the login dialog's binding as selected.
     */
    @Override // dialog.DialogListener
    public final void onLoginSelected() {
        BottomSheet bottomSheet = (LoginDialog) this.source;
        ((DialogLoginBinding) bottomSheet.binding).ivAgree.setSelected(true);
    }
}
