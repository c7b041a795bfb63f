/*
 * Drives a view model that works on a chosen PDF and relays its result, progress and error events
 * back to this screen. The constructor registers an activity-result launcher. initData shows a
 * banner, empties the shared ItemCache.historyItems list and turns the empty layout into a
 * select-PDF button. initViewObservable checks storage access, then sets the view model's fileType
 * and subscribes three PdfToImageCallback instances.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.camera2.internal.compat.workaround.u37f;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiPdfToImageBinding;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import uede.AdDisplay;
import app.net.api.ItemCache;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.PdfToImageCallback;
import app.dialog.BaseDialog;
import layouts.LayoutHelper;
import app.listener.DialogActionClickListener;
import app.listener.DismissClickListener;
import app.listener.ViewClickListener;
import permission.IndexedCallback;
import app.image.MediaActions;

@StabilityInferred(parameters = 0)
public final class PDFToImageUI extends BaseActivity<UiPdfToImageBinding, PDFToImageViewModel> {
    public static final int $stable = 8;
    /**
     * Launcher for activities started for a result; each result is passed to the u37f instance
     * built with this activity.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final int getVariableId() {
        return 3;
    }

    public PDFToImageUI() {
        // Registration happens during construction because androidx requires
        // registerForActivityResult to be called before the activity reaches STARTED. A later call
        // would throw.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new u37f(this, 10));
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_pdf_to_image;
    }

    @Override
    public final void initData() {
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        UiPdfToImageBinding uiPdfToImageBinding = (UiPdfToImageBinding) getBinding();
        BannerContainer bannerContainer = uiPdfToImageBinding.layoutBannerSmall.adContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, bannerContainer);
        // The static historyItems list is emptied each time this screen sets up its data, so it
        // starts empty here whatever other screens left in it.
        ItemCache.historyItems.clear();
        UiPdfToImageBinding uiPdfToImageBinding2 = (UiPdfToImageBinding) getBinding();
        uiPdfToImageBinding2.layoutEmpty.btnAction.setText(R.string.select_pdf);
        uiPdfToImageBinding2.layoutEmpty.btnAction.setVisibility(0);
        uiPdfToImageBinding2.layoutEmpty.textEmpty.setText(R.string.no_pdf);
        uiPdfToImageBinding2.layoutEmpty.btnAction.setOnClickListener(new ViewClickListener(this, 13));
    }

    @Override
    public final void initViewObservable() {
        // Storage access is checked before the view model is wired: the runtime permission below
        // API 30, the all-files grant from API 30 on. The observers below are attached in every
        // case, whatever the outcome.
        if (Build.VERSION.SDK_INT < 30) {
            MediaActions.requestStoragePermission(this, new IndexedCallback(19));
        } else if (!Environment.isExternalStorageManager()) {
            // From API 30 without the grant, a permission dialog is built with cancelable and
            // canceledOnTouchOutside both off. Its auth text runs a DialogActionClickListener, and
            // its cancel text uses a DismissClickListener on the dialog.
            BaseDialog dialog = new BaseDialog(this);
            dialog.cancelable(false);
            dialog.canceledOnTouchOutside(false);
            BaseDialog.setCornerRadius$default(dialog, 6.0f);
            LayoutHelper.setContentView$default(dialog, R.layout.dialog_apply_permission, null, 62);
            TextView textView = (TextView) dialog.findViewById(R.id.tvContent);
            TextView textView2 = (TextView) dialog.findViewById(R.id.tvAuth);
            TextView textView3 = (TextView) dialog.findViewById(R.id.tvCancel);
            textView.setText(R.string.text_apply_permission);
            textView2.setOnClickListener(new DialogActionClickListener(0, dialog, this));
            textView3.setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();
        }
        ((PDFToImageViewModel) getViewModel()).fileType = "pdf";
        ((PDFToImageViewModel) getViewModel()).resultEvent.observe(this, new LiveDataObserver(new PdfToImageCallback(this, 0), 15));
        ((PDFToImageViewModel) getViewModel()).progressEvent.observe(this, new LiveDataObserver(new PdfToImageCallback(this, 1), 15));
        ((PDFToImageViewModel) getViewModel()).errorEvent.observe(this, new LiveDataObserver(new PdfToImageCallback(this, 2), 15));
    }
}
