/*
 * Lists documents of a requested type once storage access is in place, and checks that access
 * again each time the screen resumes. onResume loads only while the view model's item list is
 * empty. initData connects the view model's pick-file and scroll events to two PdfListCallback
 * instances.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.os.Build;
import android.os.Environment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiPdfListBinding;
import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.PdfListCallback;
import app.listener.ViewClickListener;
import app.action.ActionRunner;
import app.image.MediaActions;

@StabilityInferred(parameters = 0)
public final class PDFListUI extends BaseActivity<UiPdfListBinding, PDFListViewModel> {
    public static final int $stable = 8;

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_pdf_list;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A list that already has items is not rebuilt on resume. While it stays empty, coming
        // back from another screen retries the access check and the load.
        if (((PDFListViewModel) getViewModel()).items.isEmpty()) {
            // Below API 30 the runtime storage permission path is used, because
            // Environment.isExternalStorageManager only exists from API 30 on.
            if (Build.VERSION.SDK_INT < 30) {
                MediaActions.requestStoragePermission(this, new ActionRunner(this, 17));
            } else if (Environment.isExternalStorageManager()) {
                String stringExtra = getIntent().getStringExtra("fileType");
                // A missing fileType extra falls back to pdf before processPdf is called.
                if (stringExtra == null) {
                    stringExtra = "pdf";
                }
                ((PDFListViewModel) getViewModel()).processPdf(stringExtra);
            } else {
                // Without all-files access, no load runs and the empty layout becomes a prompt:
                // permission text plus a visible action button (0 is View.VISIBLE).
                UiPdfListBinding uiPdfListBinding = (UiPdfListBinding) getBinding();
                uiPdfListBinding.layoutEmpty.emptyView.setVisibility(0);
                uiPdfListBinding.layoutEmpty.textEmpty.setText(R.string.text_apply_permission);
                uiPdfListBinding.layoutEmpty.btnAction.setVisibility(0);
                uiPdfListBinding.layoutEmpty.btnAction.setOnClickListener(new ViewClickListener(this, 12));
            }
        }
    }

    @Override
    public final void initData() {
        ((PDFListViewModel) getViewModel()).pickFileEvent.observe(this, new LiveDataObserver(new PdfListCallback(this, 0), 14));
        ((PDFListViewModel) getViewModel()).scrollEvent.observe(this, new LiveDataObserver(new PdfListCallback(this, 1), 14));
    }
}
