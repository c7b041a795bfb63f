/*
 * Dispatches a click to one of twenty-two branches chosen by type, casting the shared target to
 * the screen, dialog or object that type expects. Types 0 to 6 close a dialog or finish an
 * activity. Several screen types open an action dialog or request storage permission through an
 * ActionRunner. Three types show a processing dialog and run a GifDecodeTask on a background
 * scheduler, handing its result to a view-model handler. The remaining branches start a print
 * task, copy scan results to the clipboard, walk back through a web view, launch screens for a
 * result, or act on an item drag state.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.dialog.AlphaDialog;
import com.dratefen.toolbox.mvvm.dialog.ChangeScoreDialog;
import com.dratefen.toolbox.mvvm.dialog.ContactServiceDialog;
import com.dratefen.toolbox.mvvm.dialog.ShareDialog;
import com.dratefen.toolbox.mvvm.dialog.ShareTextDialog;
import com.dratefen.toolbox.mvvm.dialog.TextSizeDialog;
import com.dratefen.toolbox.mvvm.ui.BrushMarkUI;
import com.dratefen.toolbox.mvvm.ui.CreateQRUI;
import com.dratefen.toolbox.mvvm.ui.CupImageUI;
import com.dratefen.toolbox.mvvm.ui.ImageFilterUI;
import com.dratefen.toolbox.mvvm.ui.MarkTextUI;
import com.dratefen.toolbox.mvvm.ui.PDFListUI;
import com.dratefen.toolbox.mvvm.ui.PDFToImageUI;
import com.dratefen.toolbox.mvvm.ui.PrintUI;
import com.dratefen.toolbox.mvvm.ui.RemoveWatermarkUI;
import com.dratefen.toolbox.mvvm.ui.ReplaceColorUI;
import com.dratefen.toolbox.mvvm.ui.ScanPicTextUI;
import com.dratefen.toolbox.mvvm.ui.ScanQRResultUI;
import com.dratefen.toolbox.mvvm.ui.ScreenshotsWebUI;
import com.dratefen.toolbox.mvvm.ui.VideoMarkUI;
import com.dratefen.toolbox.mvvm.vm.CupImageVM;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;
import com.dratefen.toolbox.mvvm.vm.ReplaceColorViewModel;
import com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel;
import com.dratefen.toolbox.mvvm.vm.VideoMarkModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.action.ActionRunner;
import app.drag.ItemDragState;
import app.image.AppUtils;
import app.image.ResultDispatcher;
import app.image.MediaActions;
import app.image.tools.ImageCropFunction;
import app.image.tools.MarkTextItemViewModel;
import app.image.tools.ReplaceColorItemVM;
import app.image.tools.ReplaceColorResultHandler;
import app.model.ColorReplacement;
import app.net.callback.BaseObserver;
import app.permission.PermissionRegistry;
import app.ui.callbacks.PrintSocketTask;
import app.util.SchedulerProvider;
import app.util.StringUtils;
import app.util.ToastHelper;
import app.utils.CommonUtils;

import uedf.ImageTask;
import app.intent.IntentLauncher;
import app.dragstate.DragState;
import app.permission.Permission;
import source.ImageSource;
import app.storage.ManageStoragePermission;
import task.GifDecodeTask;
import app.common.u52a;
import webagent.PermissionBase;
import webagent.PermissionChecker;
import webagent.PermissionHandler;
import web.WebAgent;
import webview.WebViewState;

// Shared click listener; the type selects which screen or dialog action runs.
public final class ViewClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick; any value outside 0 to 20 is handled as an ItemDragState
    * target.
    */
   public final int type;
   /**
    * Untyped so one listener class serves every screen. A target that does not match its type
    * makes the cast throw ClassCastException.
    */
   public final Object target;

   public ViewClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Each branch returns after its own work, so only one action runs per click.
      switch (type) {
         case 0:
            AlphaDialog alphaDialog = (AlphaDialog) target;
            alphaDialog.dismiss();
            return;
         case 1:
            ChangeScoreDialog changeScoreDialog = (ChangeScoreDialog) target;
            changeScoreDialog.dismiss();
            return;
         case 2:
            ContactServiceDialog contactServiceDialog = (ContactServiceDialog) target;
            contactServiceDialog.dismiss();
            return;
         case 3:
            Context ctx = (Context) target;
            // Only an Activity context is finished; any other context makes this click do nothing.
            if (ctx instanceof Activity) {
               ((Activity) ctx).finish();
            }
            return;
         case 4:
            ShareDialog shareDialog = (ShareDialog) target;
            shareDialog.dismiss();
            return;
         case 5:
            ShareTextDialog shareTextDialog = (ShareTextDialog) target;
            shareTextDialog.dismiss();
            return;
         case 6:
            TextSizeDialog textSizeDialog = (TextSizeDialog) target;
            textSizeDialog.dismiss();
            return;
         case 7:
            BrushMarkUI brushMarkUI = (BrushMarkUI) target;
            DialogHelper.showActionDialog(brushMarkUI, new ActionRunner(brushMarkUI, 5), 0, false, 12);
            return;
         case 8:
            CreateQRUI createQRUI = (CreateQRUI) target;
            MediaActions.requestStoragePermission(createQRUI, new ActionRunner(createQRUI, 7));
            return;
         case 9:
            CupImageUI cupImageUI = (CupImageUI) target;
            Rect cropRect = cupImageUI.getBinding().cropImageView.getCropRect();
            // With no crop rectangle the click does nothing. Otherwise its bounds are copied out
            // before any work starts.
            if (cropRect != null) {
               final CupImageVM viewModel = cupImageUI.getViewModel();
               int left = cropRect.left;
               int top = cropRect.top;
               int width = cropRect.width();
               int height = cropRect.height();
               // The processing dialog is shown on the click thread before the crop task is
               // subscribed on the background scheduler.
               viewModel.showDialog(App.Companion.getString(R.string.text_processing_wait));
               ImageSource imageSource = ImageSource.of((Object) viewModel.imagePath);
               // For a rect from (20,30) to (220,130), the function gets left 20, top 30, width
               // 200 and height 100.
               ImageCropFunction cropFunction = new ImageCropFunction(left, top, width, height);
               new GifDecodeTask(imageSource, cropFunction, 0)
                     .subscribeOn(SchedulerProvider.scheduler())
                     .subscribe(new ResultDispatcher(viewModel, 6));
            }
            return;
         case 10:
            ImageFilterUI imageFilterUI = (ImageFilterUI) target;
            // The count passed is one more than the current number of image items, so with 3 items
            // the dialog gets 4.
            DialogHelper.showActionDialog(imageFilterUI, new ActionRunner(imageFilterUI, 11),
                  imageFilterUI.getViewModel().imageItems.size()
                  + 1, false, 8);
            return;
         case 11:
            MarkTextUI markTextUI = (MarkTextUI) target;
            ActionRunner actionRunner =
                  new ActionRunner(markTextUI, 14);
            MarkTextViewModel viewModel =
                  markTextUI.getViewModel();
            // Only items that are MarkTextItemViewModel are collected, so other item kinds do not count
            // toward the size passed below.
            ArrayList<String> texts = new ArrayList();
            Iterator iterator = viewModel.imageItems.iterator();
            u52a.ՠ(iterator, "iterator(...)");
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (next instanceof MarkTextItemViewModel) {
                  MarkTextItemViewModel itemVM =
                        (MarkTextItemViewModel) next;
                  texts.add(itemVM.getLatestText());
               }
            }
            // With two text items and one other item in the list, the count passed is 3.
            DialogHelper.showActionDialog(markTextUI, actionRunner, texts.size() + 1, false, 8);
            return;
         case 12:
            PDFListUI pdfListUI = (PDFListUI) target;
            Permission[] permissions = new Permission[1];
            // The registry is checked first. On a miss, a new ManageStoragePermission is cached
            // under the same key, so later clicks reuse that instance.
            Permission permission = PermissionRegistry.getPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
            if (permission == null) {
               permission =
               new ManageStoragePermission();
               PermissionRegistry.cache.put("android.permission.MANAGE_EXTERNAL_STORAGE", permission);
            }
            permissions[0] = permission;
            // The permission list is filtered to launchable intents and started with request code
            // 1025, so the screen's result handling must match that code.
            IntentLauncher.startActivityForResult(pdfListUI, CommonUtils.filterLaunchableIntents(pdfListUI, BaseObserver.arrayListOf(permissions), true), 1025);
            return;
         case 13:
            PDFToImageUI pdfToImageUI = (PDFToImageUI) target;
            Intent intent = new Intent(pdfToImageUI, PDFListUI.class);
            // Passes 100 as the max_num extra to PDFListUI; its answer comes back through this
            // screen's result launcher.
            intent.putExtra("max_num", 100);
            pdfToImageUI.resultLauncher.launch(intent);
            return;
         case 14:
            PrintUI printUI = (PrintUI) target;
            // The print work runs through PrintSocketTask, subscribed on the scheduler built here
            // rather than on SchedulerProvider's.
            ImageSource.of("")
                  .subscribeOn(new
                        androidx.compose.ui.graphics.colorspace.u37f(1))
                        .subscribe(new
                              PrintSocketTask(printUI, 0));
            return;
         case 15:
            RemoveWatermarkUI removeWatermarkUI =
                  (RemoveWatermarkUI) target;
            DialogHelper.showActionDialog(removeWatermarkUI, new ActionRunner(removeWatermarkUI,
                  20), 0, false, 12);
            return;
         case 16:
            ReplaceColorUI
                  replaceColorUI = (ReplaceColorUI) target;
            ReplaceColorViewModel replaceColorViewModel = replaceColorUI.getViewModel();
            ColorReplacement colorReplacement =
                  new ColorReplacement();
            Iterator iterator2 =
                  replaceColorViewModel.oldColors.iterator();
            u52a.ՠ(iterator2,
                  "iterator(...)");
            // Records the position of the first selected old color; the loop stops at that match,
            // so a later selection is never looked at, and entries that are not ReplaceColorItemVM
            // are skipped.
            while (true) {
               if (!iterator2.hasNext()) {
                  break;
               } else {
                  Object next = iterator2.next();
                  if (next instanceof ReplaceColorItemVM) {
                     ReplaceColorItemVM itemVM =
                           (ReplaceColorItemVM) next;
                     if (u52a.Ԫ(itemVM.selected.get(),
                           true)) {
                        colorReplacement.orgColor = itemVM.position;
                        break;
                     }
                  }
               }
            }
            Iterator iterator3 =
                  replaceColorViewModel.newColors.iterator();
            u52a.ՠ(iterator3, "iterator(...)");
            // Same scan over the new colors fills the replacement color.
            while (true) {
               if (!iterator3.hasNext()) {
                  break;
               } else {
                  Object next2 = iterator3.next();
                  if (next2 instanceof ReplaceColorItemVM) {
                     ReplaceColorItemVM itemVM2 = (ReplaceColorItemVM) next2;
                     if (u52a.Ԫ(itemVM2.selected.get(),
                           true)) {
                        colorReplacement.replaceColor = itemVM2.position;
                        break;
                     }
                  }
               }
            }
            // A position of 0 counts as nothing chosen, so no task starts until both colors are
            // set. For example, orgColor 3 with replaceColor 0 shows the second prompt and
            // returns.
            if (colorReplacement.orgColor == 0) {
               ToastHelper.showText("请选择原图颜色");
               return;
            } else if (colorReplacement.replaceColor == 0) {
               ToastHelper.showText("请选择替换的颜色");
               return;
            } else {
               // The color text becomes the decode source, and the ColorReplacement travels in
               // ImageTask code 9. ReplaceColorResultHandler receives the outcome.
               Object value = replaceColorViewModel.colorText.get();
               u52a.Ԯ(value);
               ImageSource colorSource = ImageSource.of((Object) value);
               ImageTask imageTask = new ImageTask(colorReplacement, 9);
               new GifDecodeTask(colorSource, imageTask, 0)
                     .subscribeOn(SchedulerProvider.scheduler())
                     .subscribe(new ReplaceColorResultHandler(replaceColorViewModel, 1));
               return;
            }
         case 17:
            ScanPicTextUI scanPicTextUI = (ScanPicTextUI) target;
            ScanPicTextViewModel scanPicTextViewModel = scanPicTextUI.getViewModel();
            String resultText = scanPicTextViewModel.resultText.get();
            // Null or empty result text shows a prompt and copies nothing. Otherwise the
            // confirmation toast is shown and the text is copied.
            if (resultText == null || StringUtils.isNullOrEmpty(resultText)) {
               String string = scanPicTextUI.getString(R.string.please_select_scan_result);
               u52a.ՠ(string, "getString(...)");
               ToastHelper.showText(string);
               return;
            }
            ToastHelper.showResource(R.string.text_has_copied);
            AppUtils.copyToClipboard(resultText);
            return;
         case 18:
            ScanQRResultUI scanQRResultUI =
                  (ScanQRResultUI) target;
            ScanPicTextViewModel vm =
                  scanQRResultUI.getViewModel();
            String content = vm.resultText.get();
            // Same rule as the scan-text case with the branches swapped, and with an empty-result
            // message as the prompt.
            if (content != null && !StringUtils.isNullOrEmpty(content)) {
               ToastHelper.showResource(R.string.text_has_copied);
               AppUtils.copyToClipboard(content);
            } else {
               String string2 = scanQRResultUI.getString(R.string.text_result_empty);
               u52a.ՠ(string2, "getString(...)");
               ToastHelper.showText(string2);
            }
            return;
         case 19:
            // Closes a pending web prompt first, else goes back in history, else finishes the screen.
            ScreenshotsWebUI screenshotsWebUI = (ScreenshotsWebUI) target;
            WebAgent webAgent = screenshotsWebUI.webAgent;
            // A null agent ends the click with an exception before any navigation.
            if (webAgent == null) {
               u52a.ޘ("mAgentWeb");
               throw null;
            }
            boolean consumed = false;
            // The web state is built once and kept on the agent, so later clicks reuse it.
            if (webAgent.webState == null) {
               WebView focusedWebView = webAgent.webViewHolder.webView;
               // The checker comes from the agent's cache, else from its handler when that handler
               // is a PermissionChecker, else stays null. A handler found this way is cached for
               // next time.
               PermissionBase resolvedChecker = webAgent.cachedPermission;
               if (resolvedChecker != null) {
               } else {
                  PermissionHandler handler = webAgent.permissionHandler;
                  if (handler instanceof PermissionChecker) {
                     resolvedChecker = (PermissionBase) handler;
                     webAgent.cachedPermission = resolvedChecker;
                  } else {
                     resolvedChecker = null;
                  }
               }
               webAgent.webState = new WebViewState(focusedWebView, resolvedChecker);
            }
            WebViewState webState = webAgent.webState;
            PermissionBase checker = (PermissionBase) webState.permission;
            if (checker != null) {
               PermissionChecker permissionChecker = (PermissionChecker) checker;
               boolean handled = false;
               // Only a checker with a pending callback consumes the click; otherwise control
               // falls through to history navigation.
               if (permissionChecker.pendingCallback != null) {
                  permissionChecker.cancelPending();
                  handled = true;
               }
               if (handled) {
                  consumed = true;
               }
            }
            if (!consumed) {
               WebView webView = (WebView) webState.view;
               // A missing web view or empty history leaves consumed false, which finishes the
               // screen below.
               if (webView == null || !webView.canGoBack()) {
               } else {
                  webView.goBack();
                  consumed = true;
               }
            }
            if (!consumed) {
               screenshotsWebUI.finish();
            }
            return;
         case 20:
            VideoMarkUI videoMarkUI = (VideoMarkUI) target;
            VideoMarkModel videoMarkModel =
                  videoMarkUI.getViewModel();
            // The processing dialog appears before the task is subscribed. ImageTask code 11
            // carries the model, and ResultDispatcher code 14 receives the result.
            videoMarkModel.showDialog("处理中...");
            ImageSource markSource = ImageSource.of((Object) videoMarkModel.markText);
            ImageTask markTask = new ImageTask(videoMarkModel, 11);
            new GifDecodeTask(markSource, markTask, 0)
                  .subscribeOn(SchedulerProvider.scheduler())
                  .subscribe(new ResultDispatcher(videoMarkModel, 14));
            return;
         default:
            ItemDragState itemDrag = (ItemDragState) target;
            u52a.ֈ(itemDrag, "this$0");
            // Only a Fail or Complete state is moved to Loading; any other state leaves the click
            // without effect.
            if (itemDrag.dragState == DragState.Fail || itemDrag.dragState == DragState.Complete) {
               DragState loading = DragState.Loading;
               if (itemDrag.dragState != loading) {
                  itemDrag.dragState = loading;
                  throw null;
               }
            }
      }
   }
}
