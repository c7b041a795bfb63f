/*
 * Binds an ImageStitchingVM to a layout where two LinearLayouts act as a pair of direction toggles
 * whose selected state follows the model's verticalFlag, and four views get throttled clicks from
 * the model's commands. Bit 1 of mDirtyFlags marks a verticalFlag change, bit 2 a new view model
 * and bit 4 a full invalidate. executeBindings takes and clears these bits under the lock. Any of
 * the three bits refreshes the selection state, while only bit 2 or 4 rewires the click handlers.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.command.CallbackHolder;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.ImageStitchingVM;

import command.BindingCommand;

import app.ui.ViewUtils;

public class UiImageStitchingBindingImpl extends UiImageStitchingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;
    public long mDirtyFlags;

    static {
        // banner, toolTitle and rvImage are located by id into slots 5, 6 and 7 of the eight-slot
        // bindings array.
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.toolTitle, 6);
        sViewsWithIds.put(R.id.rvImage, 7);
    }

    private UiImageStitchingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A missing banner leaves bannerBinding null; slot 7 becomes rvImage.
        super(component, root, bindings[5] != null ? LayoutBannerSmallBinding.bind((View) bindings[5]) : null, (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 4 and schedules the first pass, which binds both the selection state
        // and all click handlers.
        this.invalidateAll();
    }

    public UiImageStitchingBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageStitchingVM viewModel = super.viewModel;
        // Nonzero for any of bits 1, 2 or 4, so the vertical flag is re-read after a field change,
        // a new model or an invalidate.
        long selectionFlags = dirtyFlags & 7L;
        boolean vertical = false;
        BindingCommand verticalCommand = null;
        CallbackHolder firstImageCommand;
        BindingCommand horizontalCommand;
        CallbackHolder stitchCommand;
        boolean notVertical;
        if (selectionFlags != 0L) {
            // Commands are fetched only for bit 2 or 4. A verticalFlag change alone (flags 1)
            // leaves them null, but those nulls are never applied because the click block also
            // needs bit 2 or 4.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                firstImageCommand = viewModel.firstImageCommand;
                horizontalCommand = viewModel.horizontalCommand;
                stitchCommand = viewModel.stitchCommand;
                verticalCommand = viewModel.verticalCommand;
            } else {
                firstImageCommand = null;
                horizontalCommand = null;
                stitchCommand = null;
                verticalCommand = null;
            }
            ObservableField verticalFlag;
            if (viewModel != null) {
                verticalFlag = viewModel.verticalFlag;
            } else {
                verticalFlag = null;
            }
            // Keeps slot 0 observing the current verticalFlag so that its later set() calls raise
            // bit 1.
            super.updateRegistration(0, verticalFlag);
            // safeUnbox turns a null field or a null value into false. For example, with no view
            // model, vertical is false and notVertical is true, so mboundView2 shows as selected
            // and mboundView1 does not.
            vertical = ViewDataBinding.safeUnbox(verticalFlag != null ? (Boolean) verticalFlag.get() : null);
            notVertical = ViewDataBinding.safeUnbox(Boolean.valueOf(!vertical));
        } else {
            notVertical = false;
            firstImageCommand = null;
            horizontalCommand = null;
            stitchCommand = null;
        }

        // Exactly one of the two direction buttons is shown as selected
        if (selectionFlags != 0L) {
            ViewUtils.setSelected(this.mboundView1, vertical);
            ViewUtils.setSelected(this.mboundView2, notVertical);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // mboundView1 and mboundView2 take BindingCommands, while mboundView3 and mboundView4
            // take CallbackHolder values through the callback variant.
            ViewUtils.onClickThrottled(this.mboundView1, verticalCommand);
            ViewUtils.onClickThrottled(this.mboundView2, horizontalCommand);
            ViewUtils.onClickThrottledCallback(this.mboundView3, stitchCommand);
            ViewUtils.onClickThrottledCallback(this.mboundView4, firstImageCommand);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the 7 and the 6 masks, so one full pass refreshes the
            // selection and the clicks.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the verticalFlag registration, is observed. A fieldId 0 event sets bit 1
        // and returns true, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 3 stores the model and sets bit 2; any other id changes nothing and returns false.
        if (3 == variableId) {
            super.viewModel = (ImageStitchingVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
