/*
 * Binds the PDF list layout to a PDFListViewModel: items and itemAdapter feed a RecyclerView,
 * selectCommand and openCommand become throttled clicks, isLoading drives the list's invisibility
 * and isEmpty sets a title text's selected state. Three observable fields are watched through
 * local field ids 0 to 2. Each change reaches onFieldChange and sets its own dirty bit, and the
 * base class then schedules executeBindings. executeBindings takes and clears the flags under the
 * lock, then uses masks that each include the view-model bit 3 and full-rebind bit 4 to refresh
 * only the parts whose inputs changed.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;
import com.ms.selector.widget.MediumBoldTextView;

import command.BindingCommand;

import binding.adapter.RecyclerBinding;
import binding.adapter.ItemBinding;

import app.ui.ViewUtils;

public class UiPdfListBindingImpl extends UiPdfListBinding  {

    /**
     * Ids fill slots 6 and 7, and slot 6 is the included empty layout's root; slots 0 to 5 are
     * found by their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmpty, 6);
        sViewsWithIds.put(R.id.toolTitle, 7);
    }

    public final RecyclerView mboundView1;
    public final LinearLayout mboundView3;
    public final MediumBoldTextView mboundView4;
    public final TextView mboundView5;

    // bits 0-2: items, loading and empty fields; bit 3: view model; bit 4: full rebind
    public long mDirtyFlags = -1L;

    public UiPdfListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private UiPdfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , bindings[6] != null ? LayoutEmptyBinding.bind((View) bindings[6]) : null
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // The field named mboundView1 holds the RecyclerView from slot 2; slot 1 is the
        // FrameLayout, whose tag is only cleared.
        this.mboundView1 = (RecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MediumBoldTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Full-rebind bit 0x10 alone; every mask in executeBindings includes it, so the first pass
        // sets up all views, including the layout manager.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            this.mPdfListViewModel = (PDFListViewModel) variable;
            synchronized(this) {
                // Bit 3 is in every mask except 0x10, so a new model refreshes all expressions but
                // keeps the layout manager.
                mDirtyFlags |= 0x8L;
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
        // Local ids match the updateRegistration calls in executeBindings: 0 items, 1 isLoading, 2
        // isEmpty; an unknown id returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangePdfListViewModelItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangePdfListViewModelIsLoading((ObservableField) object, fieldId);
            case 2 :
                return onChangePdfListViewModelIsEmpty((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePdfListViewModelItems(ObservableArrayList PdfListViewModelItems, int fieldId) {
        // Only fieldId 0 marks the items bit; any other id returns false, which tells the base
        // class no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePdfListViewModelIsLoading(ObservableField PdfListViewModelIsLoading, int fieldId) {
        // Same rule as for items, marking bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePdfListViewModelIsEmpty(ObservableField PdfListViewModelIsEmpty, int fieldId) {
        // Same rule again, marking bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Locals start as null or false so a null model or field still gives defined values to the
        // setters below.
        Boolean pdfListViewModelIsLoadingGet = null;
        BindingCommand pdfListViewModelSelectCommand = null;
        PDFListViewModel pdfListViewModel = mPdfListViewModel;
        Boolean pdfListViewModelIsEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPdfListViewModelIsLoadingGet = false;
        ObservableArrayList pdfListViewModelItems = null;
        BindingCommand pdfListViewModelOpenCommand = null;
        ItemBinding pdfListViewModelItemAdapter = null;
        boolean isEmptyViewDataBindingSafeUnboxPdfListViewModelIsEmptyGet = false;
        ObservableField<Boolean> pdfListViewModelIsLoading = null;
        ObservableField<Boolean> pdfListViewModelIsEmpty = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is items bit 0 plus bits 3 and 4: a changed list refetches the list and
            // adapter without touching the other views.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (pdfListViewModel != null) {
                        pdfListViewModelItems = pdfListViewModel.items;
                    }
                    // Moves the local-field-0 listener to the current list, so its next change
                    // arrives as onFieldChange with localFieldId 0.
                    updateRegistration(0, pdfListViewModelItems);


                    if (pdfListViewModel != null) {
                        pdfListViewModelItemAdapter = pdfListViewModel.itemAdapter;
                    }
            }
            // 0x18 holds only the model and full-rebind bits, since the commands are plain fields
            // with no listener.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (pdfListViewModel != null) {
                        pdfListViewModelSelectCommand = pdfListViewModel.selectCommand;
                        pdfListViewModelOpenCommand = pdfListViewModel.openCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (pdfListViewModel != null) {
                        pdfListViewModelIsLoading = pdfListViewModel.isLoading;
                    }
                    // Same move for local field 1, so isLoading changes set bit 1.
                    updateRegistration(1, pdfListViewModelIsLoading);


                    if (pdfListViewModelIsLoading != null) {
                        pdfListViewModelIsLoadingGet = (Boolean) pdfListViewModelIsLoading.get();
                    }


                    // safeUnbox turns a null Boolean into false, so setInvisible always gets a
                    // primitive even when the model, the field or its value is null.
                    androidxDatabindingViewDataBindingSafeUnboxPdfListViewModelIsLoadingGet = ViewDataBinding.safeUnbox(pdfListViewModelIsLoadingGet);
            }
            // 0x1c is isEmpty bit 2 plus bits 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (pdfListViewModel != null) {
                        pdfListViewModelIsEmpty = pdfListViewModel.isEmpty;
                    }
                    updateRegistration(2, pdfListViewModelIsEmpty);


                    if (pdfListViewModelIsEmpty != null) {
                        pdfListViewModelIsEmptyGet = (Boolean) pdfListViewModelIsEmpty.get();
                    }


                    isEmptyViewDataBindingSafeUnboxPdfListViewModelIsEmptyGet = ViewDataBinding.safeUnbox(pdfListViewModelIsEmptyGet);
            }
        }
        // Example: only isLoading changed, so dirtyFlags is 0x2; 0x2 & 0x1a is nonzero while 0x10,
        // 0x19, 0x18 and 0x1c all give zero, so only the list's visibility is reapplied.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewUtils.setInvisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxPdfListViewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, so a new model or list keeps the same layout manager.
            this.mboundView1.setLayoutManager(new LinearLayoutManager(mboundView1.getContext()));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Adapter and items are both null when the model is null.
            RecyclerBinding.bind(this.mboundView1, pdfListViewModelItemAdapter, pdfListViewModelItems);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewUtils.onClickThrottled(this.mboundView3, pdfListViewModelSelectCommand);
            ViewUtils.onClickThrottled(this.mboundView5, pdfListViewModelOpenCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewUtils.setSelected(this.mboundView4, isEmptyViewDataBindingSafeUnboxPdfListViewModelIsEmptyGet);
        }
    }
}
