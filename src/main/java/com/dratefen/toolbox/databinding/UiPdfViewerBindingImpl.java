package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;
import com.ms.pdfviewer.PDFView;

import app.binding.DataBridge;
import app.image.tools.PreviewEndPageStepAction;
import app.image.tools.PreviewStartPageStepAction;
import app.player2.MediaHolder;
import app.ui.ViewUtils;
import command.BindingCommand;

/**
 * Binding of ui_pdf_viewer: start page (binding_2, two-way pageInput) and end page (binding_5,
 * two-way pageText) with their minus/plus steppers (binding_1/3, binding_4/6), the convert button
 * (binding_7, pageCommand), the banner include and the PDFView.
 */
public class UiPdfViewerBindingImpl extends UiPdfViewerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.pdfView, 9);
    }

    public final TextView mboundView1;
    public final EditText pageInputView;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final EditText pageEdit;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public PdfPreviewVM viewModel;
    // pageInputView -> pageInput, pageEdit -> pageText
    public final DataBridge pageInputListener = new DataBridge(this, 1);
    public final MediaHolder pageTextListener = new MediaHolder(this, 29);

    // bit 0: pageInput, bit 1: pageText, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public UiPdfViewerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private UiPdfViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , bindings[8] != null ? LayoutBannerSmallBinding.bind((View) bindings[8]) : null
            , (PDFView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pageInputView = (EditText) bindings[2];
        this.pageInputView.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pageEdit = (EditText) bindings[5];
        this.pageEdit.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.viewModel = (PdfPreviewVM) variable;
            this.mPdfPreviewViewModel = this.viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdfPreviewVM vm = viewModel;
        ObservableField<String> pageInput = vm != null ? vm.pageInput : null;
        ObservableField<String> pageText = vm != null ? vm.pageText : null;
        if ((dirtyFlags & 0xDL) != 0) {
            updateRegistration(0, pageInput);
            TextViewBindingAdapter.setText(pageInputView, pageInput != null ? pageInput.get() : null);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            updateRegistration(1, pageText);
            TextViewBindingAdapter.setText(pageEdit, pageText != null ? pageText.get() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(pageInputView, null, null, null, pageInputListener);
            TextViewBindingAdapter.setTextWatcher(pageEdit, null, null, null, pageTextListener);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            ViewUtils.onClickThrottled(mboundView1, vm != null ? new BindingCommand(new PreviewStartPageStepAction(vm, false)) : null);
            ViewUtils.onClickThrottled(mboundView3, vm != null ? new BindingCommand(new PreviewStartPageStepAction(vm, true)) : null);
            ViewUtils.onClickThrottled(mboundView4, vm != null ? new BindingCommand(new PreviewEndPageStepAction(vm, false)) : null);
            ViewUtils.onClickThrottled(mboundView6, vm != null ? new BindingCommand(new PreviewEndPageStepAction(vm, true)) : null);
            ViewUtils.onClickThrottled(mboundView7, vm != null ? vm.pageCommand : null);
        }
    }
}
