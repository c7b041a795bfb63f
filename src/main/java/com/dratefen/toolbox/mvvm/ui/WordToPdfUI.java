/*
 * Screen for converting a Word document to PDF that reuses the PDF-to-image layout and view model.
 * The constructor registers an activity-result launcher. initViewObservable switches the shared
 * view model's file type to "word" and then starts observing its result events, passing each one
 * to a UiEventHandler.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.camera2.internal.compat.workaround.u37f;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiPdfToImageBinding;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.cache.UiEventHandler;
import app.ui.callbacks.LiveDataObserver;

/**
 * 文档转PDF
 *
 */
@StabilityInferred(parameters = 0)
public final class WordToPdfUI extends BaseActivity<UiPdfToImageBinding, PDFToImageViewModel> {

    public static final int $stable = 8;
    
    /**
     * Set once in the constructor and never reassigned, so the same launcher serves every activity
     * launch this screen makes.
     */
    public final ActivityResultLauncher activityLauncher;

    /**
     * Result launchers must be registered before the activity reaches the started state, which is
     * why registration happens in the constructor and not in a later setup method.
     */
    public WordToPdfUI() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new u37f(this, 11));
        this.activityLauncher = registerForActivityResult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_pdf_to_image;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    /**
     * The file type is set before the observer is attached, so every result handled here is
     * produced with the Word setting instead of the view model's PDF input.
     */
    @Override
    public void initViewObservable() {
        ((PDFToImageViewModel) getViewModel()).fileType = "word";
        ((PDFToImageViewModel) getViewModel()).resultEvent.observe(this
                , new LiveDataObserver(new UiEventHandler(this, 8), 28));
    }
}
