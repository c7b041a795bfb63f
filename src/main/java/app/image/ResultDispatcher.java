/*
 * Routes the outcome of many asynchronous calls to the screen or view model that started them,
 * using one observer class instead of one per caller. The integer kind picks the branch in every
 * callback, and target is the receiver, cast to the type that kind expects. onData sends String
 * results to handleString and List results to handleList, and handles Bitmap, Boolean, VersionInfo
 * and ContentEntity results inline. The error, completion, subscription and error-message
 * callbacks add cleanup only for the kinds that show a dialog or loading state, and otherwise
 * defer to the base class. Both fields are final, so an instance serves one receiver; a kind
 * paired with the wrong target type fails with ClassCastException at the first cast.
 */
package app.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiGifEncodeBinding;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;
import com.dratefen.toolbox.mvvm.ui.ScanImageTrUI;
import com.dratefen.toolbox.mvvm.ui.ScanPicTextUI;
import com.dratefen.toolbox.mvvm.ui.SplashUI;
import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;
import com.dratefen.toolbox.mvvm.vm.CupImageVM;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;
import com.dratefen.toolbox.mvvm.vm.ImageStitchingVM;
import com.dratefen.toolbox.mvvm.vm.ImageToPdfVM;
import com.dratefen.toolbox.mvvm.vm.MainViewModel;
import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;
import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;
import com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;
import com.dratefen.toolbox.mvvm.vm.VideoMarkModel;
import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;
import com.dratefen.toolbox.mvvm.vm.WebImageVM;
import com.dratefen.toolbox.mvvm.vm.WritingHistoryVM;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.collage.CollageState;
import app.data.model.ContentEntity;
import app.data.model.VersionInfo;
import app.dialog.BaseDialog;
import app.event.Event;
import app.image.tools.PdfListItemViewModel;
import app.image.tools.ScoreboardItemViewModel2;
import u2bb.WritingHistoryItemVM;
import json.JsonUtil;
import language.LangItem;
import app.listener.DownloadHolder;
import app.model.DocumentInfo;
import app.net.callback.BaseObserver;
import app.util.ContextHolder;
import app.util.EventBroadcaster;
import app.util.Logger;
import app.util.PreferencesStore;
import app.util.StringUtils;

/**
 * 分发器模式：合并多个XXXObserver
 */
public final class ResultDispatcher extends BaseObserver {

    /**
     * Branch selector shared by all callbacks; the shown cases use 0 to 17, and any other value
     * reaches the default branches, which in onData treat the result as a ContentEntity for a
     * WritingResultVM.
     */
    public final int kind;
    /**
     * Receiver of the result; its required runtime type depends on kind, for example
     * CameraImageTrVM for kind 5 and PDFListViewModel for kind 11.
     */
    public final Object target;

    /**
     * Argument order is receiver first, kind second.
     */
    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Only kinds 3 and 12 add cleanup. Kind 3 hides the scan screen's loading view and posts
     * "event.finish" before the base handling runs. Kind 12 runs the base handling first and then
     * dismisses the PdfPreviewVM dialog.
     */
    @Override
    public final void onError(Throwable e) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                u796.u52a.ֈ(e, "e");
                ((ScanPicTextUI) obj).dismissLoading();
                EventBroadcaster.postEvent(new Event("event.finish"));
                super.onError(e);
                return;
            case 12:
                u796.u52a.ֈ(e, "e");
                super.onError(e);
                ((PdfPreviewVM) obj).dismissDialog();
                return;
            default:
                super.onError(e);
                return;
        }
    }

    /**
     * Kind 12 does its success work here and not in onData: it counts the run, dismisses the
     * dialog, opens the save-success screen and finishes the view model, in that order. Kind 9
     * only dismisses its dialog, because its success path runs in handleString.
     */
    @Override
    public final void onComplete() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 9:
                ((ImageToPdfVM) obj).dismissDialog();
                return;
            case 12:
                AppPrefs.incrementRunCount();
                BaseViewModel vm = (PdfPreviewVM) obj;
                vm.dismissDialog();
                MediaActions.openSaveSuccessWithDefaults(vm, true, null, 12);
                vm.finish();
                return;
            default:
                return;
        }
    }

    /**
     * Only kind 2 reacts: it stores the disposable in GifEncodeUI.timerDisposable. Every other
     * kind ignores subscription.
     */
    @Override
    public final void onSubscribe(u7d9.u528_2 disposable) {
        switch (kind) {
            case 2:
                u796.u52a.ֈ(disposable, "d");
                ((GifEncodeUI) target).timerDisposable = disposable;
                return;
        }
    }

    /**
     * The base message is shown first for every kind, then kind-specific cleanup follows. Kind 0
     * closes the download dialog. Kinds 5, 6, 8, 15 and 16 dismiss their view model's dialog.
     */
    @Override
    public final void showErrorMessage(String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.showErrorMessage(str);
                ((DownloadHolder) obj).dialog.dismiss();
                return;
            case 4:
                super.showErrorMessage(str);
                // Splash startup continues even when the request fails, matching the success path
                // in onData.
                SplashUI.initSdks((SplashUI) obj);
                return;
            case 5:
                super.showErrorMessage(str);
                ((CameraImageTrVM) obj).dismissDialog();
                return;
            case 6:
                super.showErrorMessage(str);
                ((CupImageVM) obj).dismissDialog();
                return;
            case 8:
                super.showErrorMessage(str);
                ((ImageStitchingVM) obj).dismissDialog();
                return;
            case 15:
                super.showErrorMessage(str);
                ((WatermarkTextViewModel) obj).dismissDialog();
                return;
            case 16:
                super.showErrorMessage(str);
                ((WebImageVM) obj).dismissDialog();
                return;
            default:
                super.showErrorMessage(str);
                return;
        }
    }

    /**
     * The result's runtime type must match kind. For example, kinds 0, 1, 3, 5 to 9 and 13 to 15
     * expect a String, and kinds 11 and 17 expect a List; a mismatch throws ClassCastException.
     */
    @Override
    public final void onData(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                handleString((String) obj);
                return;
            case 1:
                handleString((String) obj);
                return;
            case 2:
                // Each emitted Bitmap replaces the image shown in the GIF encoding screen.
                Bitmap bmp = (Bitmap) obj;
                u796.u52a.ֈ(bmp, "result");
                BaseActivity uI = (GifEncodeUI) target;
                ((UiGifEncodeBinding) uI.getBinding()).imageView.setImageBitmap(bmp);
                return;
            case 3:
                handleString((String) obj);
                return;
            case 4:
                ((Boolean) obj).booleanValue();
                SplashUI.initSdks((SplashUI) target);
                return;
            case 5:
                handleString((String) obj);
                return;
            case 6:
                handleString((String) obj);
                return;
            case 7:
                handleString((String) obj);
                return;
            case 8:
                handleString((String) obj);
                return;
            case 9:
                handleString((String) obj);
                return;
            case 10:
                // Prompts only when the server's version code is strictly higher. With installed
                // 12 and server 13, backEvent receives the VersionInfo; with 13 against 13,
                // nothing happens.
                VersionInfo version = (VersionInfo) obj;
                u796.u52a.ֈ(version, "result");
                if (AppUtils.getAppVersionCode() < version.getVersionCode().intValue()) {
                    ((MainViewModel) target).backEvent.setValue(version);
                    return;
                }
                return;
            case 11:
                handleList((List) obj);
                return;
            case 12:
                Integer num = (Integer) obj;
                return;
            case 13:
                handleString((String) obj);
                return;
            case 14:
                handleString((String) obj);
                return;
            case 15:
                handleString((String) obj);
                return;
            case 16:
                // The save-success flow runs whatever the Boolean holds: dismiss, count the run,
                // open the success screen, finish.
                Boolean result = (Boolean) obj;
                BaseViewModel vm = (WebImageVM) target;
                vm.dismissDialog();
                AppPrefs.incrementRunCount();
                MediaActions.openSaveSuccess$default(vm, true, null, 12);
                vm.finish();
                return;
            case 17:
                handleList((List) obj);
                return;
            default:
                // Fallback for any kind not listed above. It clears the loading flag and copies
                // the generated text and the sent text into the result screen's fields.
                ContentEntity contentEntity = (ContentEntity) obj;
                u796.u52a.ֈ(contentEntity, "result");
                WritingResultVM resultVm = (WritingResultVM) target;
                resultVm.loading.set(false);
                resultVm.resultText.set(contentEntity.getGenerateContent());
                resultVm.inputText.set(contentEntity.getSend());
                return;
        }
    }

    /**
     * Second-level switch for String results, reached from onData. Kind 15 has no case of its own
     * and lands in default, the watermark path.
     */
    public final void handleString(String str) {
        String toLangCode = null;
        int i = this.kind;
        switch (i) {
            case 0:
                u796.u52a.ֈ(str, "result");
                // Logs the downloaded file path.
                Logger.logError("下载路径：".concat(str));
                DownloadHolder holder = (DownloadHolder) target;
                holder.getClass();
                Activity activity = holder.activity;
                // An activity that is finishing or destroyed must not start a new activity, so the
                // result is dropped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                BaseDialog dialog = holder.dialog;
                if (dialog == null) {
                    return;
                }
                // The install screen is launched only while the download dialog is still showing;
                // otherwise the downloaded file is left as is.
                if (dialog.isShowing()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Builds a content URI through the FileProvider whose authority is read from
                    // R.string.fileProvider. The read-grant flag on the next line lets the
                    // receiving app open that URI.
                    Uri uriForFile = FileProvider.getUriForFile(activity, ContextHolder.getString2(R.string.fileProvider), new File(str));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // This MIME type is the Android package type, so the system's package
                    // installer handles the intent.
                    intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                    activity.startActivity(intent);
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                u796.u52a.ֈ(str, "result");
                ((CollageState) target).onCreated.invoke(str);
                return;
            case 3:
                u796.u52a.ֈ(str, "result");
                // The finish event and the dismissal happen before the result is checked. An empty
                // result leaves the previous text in the view model.
                EventBroadcaster.postEvent(new Event("event.finish"));
                BaseActivity activity2 = (ScanPicTextUI) target;
                activity2.dismissLoading();
                if (!StringUtils.isNullOrEmpty(str)) {
                    ((ScanPicTextViewModel) activity2.getViewModel()).resultText.set(str);
                    return;
                }
                return;
            case 5:
                u796.u52a.ֈ(str, "result");
                CameraImageTrVM cameraVm = (CameraImageTrVM) target;
                cameraVm.dismissDialog();
                // The translation screen reads the keys "image_path", "from" and "to". A language
                // field with no selection sends a null code.
                Bundle bundle = new Bundle();
                bundle.putString("image_path", str);
                LangItem fromLang = (LangItem) cameraVm.fromLangField.get();
                bundle.putString("from", fromLang != null ? fromLang.code : null);
                LangItem toLang = (LangItem) cameraVm.toLangField.get();
                if (toLang != null) {
                    toLangCode = toLang.code;
                }
                bundle.putString("to", toLangCode);
                cameraVm.startActivity(ScanImageTrUI.class, bundle);
                // Finishing after the start removes the camera screen from the back stack.
                cameraVm.finish();
                return;
            case 6:
                u796.u52a.ֈ(str, "result");
                // The saved image is passed to BitmapUtils.scanMediaFile before the success screen
                // opens with the label "image" and the path.
                BitmapUtils.scanMediaFile(str);
                AppPrefs.incrementRunCount();
                BaseViewModel cupVm = (CupImageVM) target;
                cupVm.dismissDialog();
                MediaActions.openSaveSuccess(cupVm, false, "image", str);
                cupVm.finish();
                return;
            case 7:
                u796.u52a.ֈ(str, "result");
                BaseViewModel greyVm = (GreyImageVM)target;
                greyVm.dismissDialog();
                AppPrefs.incrementRunCount();
                MediaActions.openSaveSuccess$default(greyVm, true, null, 12);
                greyVm.finish();
                return;
            case 8:
                u796.u52a.ֈ(str, "result");
                BaseViewModel stitchingVm = (ImageStitchingVM)target;
                stitchingVm.dismissDialog();
                // Unlike kinds 6, 7 and 9, this path does not call AppPrefs.incrementRunCount
                // before opening the success screen.
                MediaActions.openSaveSuccess$default(stitchingVm, false, str, 6);
                stitchingVm.finish();
                return;
            case 9:
                u796.u52a.ֈ(str, "result");
                BaseViewModel pdfVm = (ImageToPdfVM)target;
                pdfVm.dismissDialog();
                AppPrefs.incrementRunCount();
                MediaActions.openSaveSuccess(pdfVm, false, "PDF", str);
                pdfVm.finish();
                return;
            case 13:
                // The String result is not used. The entity of each ScoreboardItemViewModel2 in
                // entries is collected in order, and other item types are skipped. For entries
                // [header, A, B] the list becomes [A.entity, B.entity]. That list is saved as JSON
                // under "temp_scoreboard_entity", and "scoreboard_change" is set to true.
                ArrayList list = new ArrayList();
                Iterator iterator = ((ScoreboardVM) target).entries.iterator();
                u796.u52a.ՠ(iterator, "iterator(...)");
                while (iterator.hasNext()) {
                    MultiItemViewModel next = (MultiItemViewModel) iterator.next();
                    if (next instanceof ScoreboardItemViewModel2) {
                        list.add(((ScoreboardItemViewModel2) next).entity);
                    }
                }
                PreferencesStore.putBoolean2("scoreboard_change", true);
                Logger.logError("observableList:".concat(JsonUtil.toJson(list)));
                PreferencesStore.putString2("temp_scoreboard_entity", JsonUtil.toJson(list));
                return;
            case 14:
                ((VideoMarkModel) target).dismissDialog();
                return;
            default:
                // Reached by kind 15, which expects a WatermarkTextViewModel target.
                u796.u52a.ֈ(str, "result");
                AppPrefs.incrementRunCount();
                BaseViewModel watermarkVm = (WatermarkTextViewModel)target;
                watermarkVm.dismissDialog();
                MediaActions.openSaveSuccess$default(watermarkVm, true, null, 12);
                watermarkVm.finish();
                return;
        }
    }

    /**
     * Kind 11 fills the PDF list; every other kind, in practice 17, fills the writing history.
     */
    public final void handleList(List list) {
        int i = this.kind;
        switch (i) {
            case 11:
                u796.u52a.ֈ(list, "result");
                // With an empty list, only pickFileEvent is set to true, and isLoading and items
                // are left unchanged.
                if (list.isEmpty()) {
                    ((PDFListViewModel) target).pickFileEvent.setValue(true);
                    return;
                }
                ((PDFListViewModel) target).pickFileEvent.setValue(false);
                ((PDFListViewModel) target).isLoading.set(true);
                // Each DocumentInfo is wrapped and appended in list order. Existing items are not
                // cleared, so a repeated call adds to the list.
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    PdfListItemViewModel item = new PdfListItemViewModel((PDFListViewModel) target, (DocumentInfo) list.get(i2));
                    ((PDFListViewModel) target).items.add(item);
                }
                return;
            default:
                u796.u52a.ֈ(list, "result");
                WritingHistoryVM historyVm = (WritingHistoryVM)target;
                // scrollEvent is true exactly when the list is empty, and hasItemsField holds the
                // opposite. History items are appended without clearing the earlier ones.
                historyVm.scrollEvent.setValue(list.isEmpty());
                if (list.isEmpty()) {
                    historyVm.hasItemsField.set(false);
                    return;
                }
                historyVm.hasItemsField.set(true);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ContentEntity entity = (ContentEntity) it.next();
                    WritingHistoryItemVM item2 = new WritingHistoryItemVM(historyVm, entity);
                    historyVm.historyItems.add(item2);
                }
                return;
        }
    }
}
