/*
 * Binds one PDF list row to a PdfListItemViewModel: the file name goes into pdfName, the icon
 * drawable into pdfIcon, the click command onto the row, and the selected flag onto titleView.
 * Every entry point only sets bits in mDirtyFlags and requests a rebind: setVariable sets 0x4, the
 * selected and icon field callbacks set 0x1 and 0x2, and invalidateAll sets 0x8. executeBindings
 * later takes and clears those bits under the lock, reads only the view-model values whose masks
 * match, then updates only the matching views. The selected and icon fields are watched through
 * listener slots 0 and 1, which are re-registered on each pass that reads them.
 */
package com.dratefen.toolbox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.selector.widget.MediumBoldTextView;

import app.model.DocumentInfo;

import app.image.tools.PdfListItemViewModel;

import command.BindingCommand;

import app.player2.MediaHolder;

import app.ui.ViewUtils;

public class ItemPdfListBindingImpl extends ItemPdfListBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds all five views from their binding tags
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout pdfRow;
    @NonNull
    private final ImageView pdfIcon;
    @NonNull
    public final TextView pdfName;
    // listeners
    @Nullable
    private final MediaHolder mCallback12;

    public ItemPdfListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has five slots: 0 is the root row, 1 is pdfRow, 2 is the view handed to the
        // superclass, 3 is pdfIcon and 4 is pdfName. The casts in the private constructor depend
        // on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPdfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MediumBoldTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.pdfRow = (LinearLayout) bindings[1];
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.pdfRow.setTag(null);
        this.pdfIcon = (ImageView) bindings[3];
        this.pdfIcon.setTag(null);
        this.pdfName = (TextView) bindings[4];
        this.pdfName.setTag(null);
        this.titleView.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // The listener is created once with id 20 and reused; it is installed only on a pass where
        // bit 0x8 is set.
        mCallback12 = new MediaHolder(this, 20);
        // Runs last, after every view field is assigned, because the scheduled pass uses all of
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask tested in executeBindings includes 0x8. A full
                // pass therefore rebinds every view and installs the text watcher again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change bit is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the dirty bits
        // untouched.
        if (1 == variableId) {
            this.pdfListViewModel = (PdfListItemViewModel) variable;
            synchronized(this) {
                // 0x4 appears in masks 0xd, 0xe and 0xc, so replacing the view model re-reads
                // selected, icon, clickCommand and pdfFile.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slot indexes passed to updateRegistration: 0 is selected and
        // 1 is icon.
        switch (localFieldId) {
            case 0 :
                return onChangePdfListViewModelSelectedBooleanObservableField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangePdfListViewModelIconObservableField((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePdfListViewModelSelectedBooleanObservableField(ObservableField<Boolean> PdfListViewModelSelectedBooleanObservableField, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set(). Returning
        // true makes the base class schedule a rebind; any other id returns false and none is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePdfListViewModelIconObservableField(ObservableField<Drawable> PdfListViewModelIconObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdfListItemViewModel pdfListViewModel = this.pdfListViewModel;
        boolean pdfListViewModelSelectedBooleanObservableFieldGet = false;
        String pdfListViewModelPdfFileFileName = null;
        BindingCommand pdfListViewModelClickCommand = null;
        Boolean pdfListViewModelSelectedBooleanObservableField = null;
        Drawable pdfListViewModelIconObservableFieldGet = null;
        ObservableField<Drawable> pdfListViewModelIconObservableField = null;
        ObservableField<Boolean> pdfListViewModelSelectedBooleanObservableField1 = null;
        DocumentInfo pdfListViewModelPdfFile = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is selected (0x1), a new view model (0x4) or a full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (pdfListViewModel != null) {
                        // read pdfListViewModel.selected
                        pdfListViewModelSelectedBooleanObservableField1 = pdfListViewModel.selected;
                    }
                    // This runs even when the field is null. It points slot 0 at the current view
                    // model's field, and null drops the old listener so a replaced view model
                    // stops triggering rebinds.
                    updateRegistration(0, pdfListViewModelSelectedBooleanObservableField1);

                    // A null field leaves the value null, and the unboxing call below turns null
                    // into false, so the title shows as unselected.
                    if (pdfListViewModelSelectedBooleanObservableField1 != null) {
                        // read pdfListViewModel.selected.get()
                        pdfListViewModelSelectedBooleanObservableField = pdfListViewModelSelectedBooleanObservableField1.get();
                    }

                    // read ViewDataBinding.safeUnbox(pdfListViewModel.selected.get())
                    pdfListViewModelSelectedBooleanObservableFieldGet = ViewDataBinding.safeUnbox(pdfListViewModelSelectedBooleanObservableField);
            }
            // Example: icon.set(d) alone leaves dirtyFlags at 0x2. Since 0x2 & 0xd and 0x2 & 0xc
            // are both 0, only this block and setImageDrawable run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (pdfListViewModel != null) {
                        // read pdfListViewModel.icon
                        pdfListViewModelIconObservableField = pdfListViewModel.icon;
                    }
                    updateRegistration(1, pdfListViewModelIconObservableField);

                    if (pdfListViewModelIconObservableField != null) {
                        // read pdfListViewModel.icon.get()
                        pdfListViewModelIconObservableFieldGet = pdfListViewModelIconObservableField.get();
                    }
            }
            // clickCommand and pdfFile are plain fields, not observed. They are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (pdfListViewModel != null) {
                        // read pdfListViewModel.clickCommand
                        pdfListViewModelClickCommand = pdfListViewModel.clickCommand;
                        // read pdfListViewModel.pdfFile
                        pdfListViewModelPdfFile = pdfListViewModel.pdfFile;
                    }


                    // With a null view model or a null pdfFile the name stays null, and pdfName
                    // then shows no name.
                    if (pdfListViewModelPdfFile != null) {
                        // read pdfListViewModel.pdfFile.fileName
                        pdfListViewModelPdfFileFileName = pdfListViewModelPdfFile.getFileName();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command and the file name are applied together because both depend only on
            // mask 0xc.
            ViewUtils.onClickThrottled(this.pdfRow, pdfListViewModelClickCommand);
            TextViewBindingAdapter.setText(this.pdfName, pdfListViewModelPdfFileFileName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.pdfIcon, pdfListViewModelIconObservableFieldGet);
        }
        // Only invalidateAll sets bit 0x8, so the watcher is installed on the first pass and after
        // an explicit invalidate, never on a view-model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            // No before, on or after callbacks are passed; mCallback12 fills the final listener
            // argument.
            TextViewBindingAdapter.setTextWatcher(this.pdfName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The selected state is applied to titleView, not to pdfName or the row.
            ViewUtils.setSelected(this.titleView, pdfListViewModelSelectedBooleanObservableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pdfListViewModel.selected
        flag 1 (0x2L): pdfListViewModel.icon
        flag 2 (0x4L): pdfListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
