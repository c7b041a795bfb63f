/*
 * Connects the five action items of the full-watermark editor to commands of a MarkViewModel. The
 * root and the items are found by tag through mapBindings and cast into the base fields by index.
 * Setting the model marks bit 0x1 and invalidateAll marks 0x2. A pass that sees either bit reads
 * five commands from the model and attaches each one to an item with ViewUtils.onClickThrottled.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import app.ui.ViewUtils;
import com.dratefen.toolbox.mvvm.vm.MarkViewModel;
import command.BindingCommand;

public class FragmentEditFullWatermarkBindingImpl extends FragmentEditFullWatermarkBinding  {

    public FragmentEditFullWatermarkBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentEditFullWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow item order: itemFive is slot 4, itemFour slot 5, itemOne slot 3,
        // itemThree slot 1 and itemTwo slot 2.
        super(bindingComponent, root
            , (com.dratefen.toolbox.mvvm.view.ImageTextView) bindings[4]
            , (com.dratefen.toolbox.mvvm.view.ImageTextView) bindings[5]
            , (com.dratefen.toolbox.mvvm.view.ImageTextView) bindings[3]
            , (com.dratefen.toolbox.mvvm.view.ImageTextView) bindings[1]
            , (com.dratefen.toolbox.mvvm.view.ImageTextView) bindings[2]
            );
        this.itemOne.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.itemTwo.setTag(null);
        this.itemThree.setTag(null);
        this.itemFour.setTag(null);
        this.itemFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of the bound MarkViewModel
        if (3 == variableId) {
            // A null argument is stored and later yields null commands for every item, while an
            // argument of another type fails this cast.
            this.mViewModel = (MarkViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock before mViewModel is read, so a model set during
            // this pass leaves a new bit and schedules another run.
            mDirtyFlags = 0;
        }
        BindingCommand saveCommand = null;
        BindingCommand textCommand = null;
        MarkViewModel viewModel = mViewModel;
        BindingCommand shareCommand = null;
        // This local receives clearCommand below, and it is what itemTwo ends up with.
        BindingCommand pdfCommand = null;
        BindingCommand imageCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveCommand
                    saveCommand = viewModel.saveCommand;
                    // read viewModel.textCommand
                    textCommand = viewModel.textCommand;
                    // read viewModel.shareCommand
                    shareCommand = viewModel.shareCommand;
                    // read viewModel.clearCommand (edit the text)
                    pdfCommand = viewModel.clearCommand;
                    // read viewModel.imageCommand
                    imageCommand = viewModel.imageCommand;
                }
        }
        // By item: itemOne gets shareCommand, itemTwo clearCommand, itemThree imageCommand,
        // itemFour textCommand and itemFive saveCommand; a null model leaves all five null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.onClickThrottled(this.itemFive, saveCommand);
            ViewUtils.onClickThrottled(this.itemFour, textCommand);
            ViewUtils.onClickThrottled(this.itemOne, shareCommand);
            ViewUtils.onClickThrottled(this.itemThree, imageCommand);
            ViewUtils.onClickThrottled(this.itemTwo, pdfCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
