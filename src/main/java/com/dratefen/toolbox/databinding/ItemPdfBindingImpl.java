/*
 * Binds a PdfItemViewModel to one PDF row: file name, page-count text, editable from-page and
 * to-page texts, and six views handed the remove, preview and page-step commands. setVariable and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, re-reads the fields they select, moves the four observable registrations and
 * updates the matching views. Step commands are rebuilt from FromPageStepAction and
 * ToPageStepAction whenever the view model is set or a full rebind runs, and the four text
 * watchers are attached only on a full rebind.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import app.binding.PdfFieldListener;
import app.binding.PdfListener;

import command.BindingCommand;

import app.image.tools.FromPageStepAction;
import app.image.tools.PdfItemViewModel;
import app.image.tools.ToPageStepAction;

import app.ui.ViewUtils;

public class ItemPdfBindingImpl extends ItemPdfBinding {

    /**
     * Maps R.id.ivPicture to slot 11, so mapBindings finds that view by its id rather than a
     * binding tag; the slot is not kept in a field here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratefen.toolbox.R.id.ivPicture, 11);
    }
    // views
    public final android.widget.TextView mboundView1;
    /**
     * Handed the to-page increase command through ViewUtils.onClickThrottled.
     */
    public final android.widget.TextView mboundView10;
    /**
     * Shows the page-count text and carries the mCallback2 watcher.
     */
    public final android.widget.TextView mboundView2;
    /**
     * Handed the remove command.
     */
    public final android.widget.ImageView mboundView3;
    /**
     * Handed the preview command.
     */
    public final android.widget.ImageView mboundView4;
    /**
     * Handed the from-page decrease command.
     */
    public final android.widget.TextView mboundView5;
    /**
     * EditText showing the from page; carries the mCallback5 watcher.
     */
    public final android.widget.EditText mboundView6;
    /**
     * Handed the from-page increase command.
     */
    public final android.widget.TextView mboundView7;
    /**
     * Handed the to-page decrease command.
     */
    public final android.widget.TextView mboundView8;
    /**
     * EditText showing the to page; carries the mCallback4 watcher.
     */
    public final android.widget.EditText mboundView9;
    // listeners
    public final PdfListener mCallback3;
    /**
     * The four listener fields go into setTextWatcher's last argument, which the library notifies
     * on text change: mCallback3 on mboundView1 (file name), mCallback2 on mboundView2, mCallback5
     * on mboundView6 and mCallback4 on mboundView9.
     */
    public final PdfFieldListener mCallback2;
    public final PdfListener mCallback5;
    public final PdfFieldListener mCallback4;
    // dirty bits: 0x1 toPage, 0x2 fromPage, 0x4 fileName, 0x8 pageCountText, 0x10 view model, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public ItemPdfBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots: the tagged views 0 to 10, plus ivPicture at 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Within each listener class, the second constructor argument, 0 or 1, is the only
        // difference between the two instances created here.
        mCallback3 = new PdfListener(this, 0);
        mCallback2 = new PdfFieldListener(this, 0);
        mCallback5 = new PdfListener(this, 1);
        mCallback4 = new PdfFieldListener(this, 1);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass reads everything and attaches the watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests, so plain assignment forces a
                // full pass.
                mDirtyFlags = 0x20L;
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
        // Only id 1 is accepted; other ids return false, and a value that is not a
        // PdfItemViewModel fails at the cast.
        if (1 == variableId) {
            this.pdfViewModel = (PdfItemViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is in every read mask, so a new view model re-reads all fields,
                // rebuilds the commands and moves each registration to the new observables.
                mDirtyFlags |= 0x10L;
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
        // localFieldId is the registration slot from executeBindings: 0 toPage, 1 fromPage, 2
        // fileName, 3 pageCountText. Only field id 0 sets the bit, and true lets the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change made during this pass sets
        // new bits for the next pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToPageGet = null;
        BindingCommand viewModelToPageDecreaseCommand = null;
        java.lang.String viewModelFromPageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromPage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageCountText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileName = null;
        java.lang.String viewModelPageCountTextGet = null;
        BindingCommand viewModelFromPageIncreaseCommand = null;
        java.lang.String viewModelFileNameGet = null;
        PdfItemViewModel pdfViewModel = this.pdfViewModel;
        BindingCommand viewModelFromPageDecreaseCommand = null;
        BindingCommand viewModelPreviewCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToPage = null;
        BindingCommand viewModelRemoveCommand = null;
        BindingCommand viewModelToPageIncreaseCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands depend only on the view model, so 0x30 (view model or full rebind)
            // selects them; a single field change never rebuilds them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (pdfViewModel != null) {
                        // read pdfViewModel.previewCommand
                        viewModelPreviewCommand = pdfViewModel.previewCommand;


                        pdfViewModel.fromPage.get();
                        // For both step action classes, true is paired with the increase command
                        // and false with the decrease command.
                        viewModelFromPageIncreaseCommand = new BindingCommand(new FromPageStepAction(pdfViewModel, true));


                        // read pdfViewModel.removeCommand
                        viewModelRemoveCommand = pdfViewModel.removeCommand;


                        pdfViewModel.fromPage.get();
                        viewModelFromPageDecreaseCommand = new BindingCommand(new FromPageStepAction(pdfViewModel, false));
                        viewModelToPageDecreaseCommand = new BindingCommand(new ToPageStepAction(pdfViewModel, false));
                        viewModelToPageIncreaseCommand = new BindingCommand(new ToPageStepAction(pdfViewModel, true));
                    }
            }
            // 0x31 covers toPage, view model or full rebind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (pdfViewModel != null) {
                        // read pdfViewModel.toPage
                        viewModelToPage = pdfViewModel.toPage;
                    }
                    // Points slot 0 at the current toPage observable, or clears the slot when
                    // there is none, so a replaced observable stops dirtying this row.
                    updateRegistration(0, viewModelToPage);


                    if (viewModelToPage != null) {
                        // read pdfViewModel.toPage.get()
                        viewModelToPageGet = viewModelToPage.get();
                    }
            }
            // Example: a fromPage set() marks only 0x2; 0x2 & 0x32 is nonzero, while 0x30, 0x31,
            // 0x38 and 0x34 give 0, so only mboundView6 is refreshed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (pdfViewModel != null) {
                        // read pdfViewModel.fromPage
                        viewModelFromPage = pdfViewModel.fromPage;
                    }
                    updateRegistration(1, viewModelFromPage);


                    if (viewModelFromPage != null) {
                        // read pdfViewModel.fromPage.get()
                        viewModelFromPageGet = viewModelFromPage.get();
                    }
            }
            // 0x38 covers pageCountText, which uses slot 3, while fileName below uses slot 2,
            // matching the cases in onFieldChange.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (pdfViewModel != null) {
                        // read pdfViewModel.pageCountText
                        viewModelPageCountText = pdfViewModel.pageCountText;
                    }
                    updateRegistration(3, viewModelPageCountText);


                    if (viewModelPageCountText != null) {
                        // read pdfViewModel.pageCountText.get()
                        viewModelPageCountTextGet = viewModelPageCountText.get();
                    }
            }
            // 0x34 covers fileName, view model or full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (pdfViewModel != null) {
                        // read pdfViewModel.fileName
                        viewModelFileName = pdfViewModel.fileName;
                    }
                    updateRegistration(2, viewModelFileName);


                    if (viewModelFileName != null) {
                        // read pdfViewModel.fileName.get()
                        viewModelFileNameGet = viewModelFileName.get();
                    }
            }
        }
        // Each apply step uses the same mask as its read, so a view is written only in a pass that
        // read its value; with a null view model the texts receive null and the command views are
        // handed null.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFileNameGet);
        }
        // Watchers are attached only on bit 0x20, that is on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCallback4);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtils.onClickThrottled(this.mboundView10, viewModelToPageIncreaseCommand);
            ViewUtils.onClickThrottled(this.mboundView3, viewModelRemoveCommand);
            ViewUtils.onClickThrottled(this.mboundView4, viewModelPreviewCommand);
            ViewUtils.onClickThrottled(this.mboundView5, viewModelFromPageDecreaseCommand);
            ViewUtils.onClickThrottled(this.mboundView7, viewModelFromPageIncreaseCommand);
            ViewUtils.onClickThrottled(this.mboundView8, viewModelToPageDecreaseCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPageCountTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFromPageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelToPageGet);
        }
    }
}
