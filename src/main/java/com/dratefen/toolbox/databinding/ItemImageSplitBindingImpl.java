/*
 * Binds an ImageSplitItemViewModel to a SquareRelativeLayout that holds an image view and a label
 * view. The text string is loaded as the image, the order string is shown in the label, and clicks
 * on the square layout go to parseCommand. mDirtyFlags bits mark what changed: 0x1 order, 0x2
 * text, 0x4 view model, 0x8 full refresh. setVariable and the field callbacks set these bits and
 * request a rebind. executeBindings takes and clears them under the lock, runs only the matching
 * branches, and attaches the label's text watcher only on a full refresh.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.selector.widget.SquareRelativeLayout;

import app.bind.AdapterHolder;
import app.image.tools.ImageSplitItemViewModel;
import app.ui.ImageLoader;
import app.ui.ViewUtils;

import command.BindingCommand;

public class ItemImageSplitBindingImpl extends ItemImageSplitBinding  {

    // after-text-changed listener of the label view
    public final AdapterHolder textWatcher = new AdapterHolder(this, 19);
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final SquareRelativeLayout squareLayout;
    public final ImageView imageView;
    public final TextView labelView;

    public ItemImageSplitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns the three tagged views: index 0 is the square layout, 1 the image
        // and 2 the label.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemImageSplitBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.squareLayout = (SquareRelativeLayout) bindings[0];
        this.squareLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, including the watcher-only check, so a full refresh
                // rebinds everything and attaches textWatcher.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            mViewModel = (ImageSplitItemViewModel) variable;
            synchronized(this) {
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
        switch (localFieldId) {
            // Slot 0 is order and slot 1 is text, matching the updateRegistration calls in
            // executeBindings.
            case 0 :
                return onChangeViewModelOrder((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrder(ObservableField<String> ViewModelOrder, int fieldId) {
        // Only fieldId 0, the whole-value change from ObservableField.set, marks the order as
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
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
            // Reading and clearing the flags together keeps any change made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOrderGet = null;
        ObservableField<String> viewModelOrder = null;
        String viewModelTextGet = null;
        BindingCommand viewModelParseCommand = null;
        ImageSplitItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // parseCommand is not observable, so it is read only with 0x4 or 0x8; field changes
            // alone keep the current click listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parseCommand
                        viewModelParseCommand = viewModel.parseCommand;
                    }
            }
            // Example: an order change gives 0x1, which matches only 0xd, so the label text is the
            // only thing updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.order;
                    }
                    // Registration follows the current order field, and it is dropped when the
                    // view model or field is null.
                    updateRegistration(0, viewModelOrder);


                    if (viewModelOrder != null) {
                        // read viewModel.order.get()
                        viewModelOrderGet = viewModelOrder.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // The same rule applies to the text field in slot 1.
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewUtils.onClickThrottled(this.squareLayout, viewModelParseCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageLoader.loadImage(this.imageView, viewModelTextGet, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The order string becomes the label's text, and it stays null when the view model or
            // field is null.
            TextViewBindingAdapter.setText(this.labelView, viewModelOrderGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on the full-refresh bit, so the watcher is attached once per
            // invalidateAll and not on every data change.
            TextViewBindingAdapter.setTextWatcher(this.labelView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }

}
