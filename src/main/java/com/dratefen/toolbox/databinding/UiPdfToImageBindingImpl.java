/*
 * Binds the PDF-to-image layout to a PDFToImageViewModel: imageList and pageAdapter drive a
 * RecyclerView, while selectCommand and convertCommand become throttled clicks on a LinearLayout
 * and a TextView. The image list is watched as local field 0, so list changes set bit 0;
 * setVariable sets bit 1 and invalidateAll bit 2. executeBindings takes and clears the flags under
 * the lock, then applies each part only when its mask, a subset of these three bits, meets a set
 * bit.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;

import command.BindingCommand;

import binding.adapter.RecyclerBinding;
import binding.adapter.ItemBinding;

import app.ui.ViewUtils;

public class UiPdfToImageBindingImpl extends UiPdfToImageBinding  {

    /**
     * Ids fill slots 5 and 6, the roots of the two included layouts; slots 0 to 4 come from tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmpty, 5);
        sViewsWithIds.put(R.id.banner, 6);
    }

    public final RecyclerView mboundView1;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;

    // bit 0: image list, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public UiPdfToImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UiPdfToImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include binding is null when its slot is null.
        super(bindingComponent, root
            , bindings[6] != null ? LayoutBannerSmallBinding.bind((View) bindings[6]) : null
            , bindings[5] != null ? LayoutEmptyBinding.bind((View) bindings[5]) : null
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // mboundView1 holds the RecyclerView from slot 2; slot 1 is the FrameLayout, whose tag is
        // only cleared.
        this.mboundView1 = (RecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 set, so the first pass applies every part, the layout manager
        // included.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.mPdfToImageViewModel = (PDFToImageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePdfToImageViewModelImageList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the image-list bit; other ids return false and no rebind follows.
     */
    private boolean onChangePdfToImageViewModelImageList(ObservableArrayList PdfToImageViewModelImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand pdfToImageViewModelSelectCommand = null;
        PDFToImageViewModel pdfToImageViewModel = mPdfToImageViewModel;
        ObservableArrayList pdfToImageViewModelImageList = null;
        ItemBinding pdfToImageViewModelPageAdapter = null;
        BindingCommand pdfToImageViewModelInfoCommand = null;

        // 0x7 covers every bit, so any pending change refetches the list and adapter and moves the
        // listener to the current list.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (pdfToImageViewModel != null) {
                        pdfToImageViewModelImageList = pdfToImageViewModel.imageList;
                    }
                    updateRegistration(0, pdfToImageViewModelImageList);


                    if (pdfToImageViewModel != null) {
                        pdfToImageViewModelPageAdapter = pdfToImageViewModel.pageAdapter;
                    }
            // 0x6 leaves out the list bit, so a list change keeps the existing click handlers.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (pdfToImageViewModel != null) {
                        pdfToImageViewModelSelectCommand = pdfToImageViewModel.selectCommand;
                        // The convertCommand value goes into the local named for info and ends up
                        // on the TextView from slot 4.
                        pdfToImageViewModelInfoCommand = pdfToImageViewModel.convertCommand;
                    }
            }
        }
        // Example: the constructor's pass has flags 0x4, so the layout manager is set once; a
        // later list change, 0x1, skips this and the click step and only rebinds the RecyclerView.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setLayoutManager(new LinearLayoutManager(mboundView1.getContext()));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerBinding.bind(this.mboundView1, pdfToImageViewModelPageAdapter, pdfToImageViewModelImageList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.onClickThrottled(this.mboundView3, pdfToImageViewModelSelectCommand);
            ViewUtils.onClickThrottled(this.mboundView4, pdfToImageViewModelInfoCommand);
        }
    }
}
