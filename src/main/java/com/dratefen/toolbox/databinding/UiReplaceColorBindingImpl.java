package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.ReplaceColorViewModel;

import app.ui.ImageLoader;
import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;

/**
 * Binds ReplaceColorViewModel: the picture at colorText, the original colours (oldColors) and the
 * new colours (newColors), both listed with colorAdapter. Dirty bits are 0x1 colorText, 0x2
 * oldColors, 0x4 newColors, 0x8 view model and 0x10 initial.
 */
public class UiReplaceColorBindingImpl extends UiReplaceColorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolTitle, 4);
    }
    public final RecyclerView oldColorList;
    public final RecyclerView newColorList;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UiReplaceColorBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UiReplaceColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ToolTitleBar) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.oldColorList = (RecyclerView) bindings[2];
        this.oldColorList.setTag(null);
        this.newColorList = (RecyclerView) bindings[3];
        this.newColorList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.mViewModel = (ReplaceColorViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplaceColorViewModel viewModel = mViewModel;
        ObservableField colorText = null;
        ObservableArrayList oldColors = null;
        ObservableArrayList newColors = null;
        ItemBinding colorAdapter = null;
        if (viewModel != null) {
            colorText = viewModel.colorText;
            oldColors = viewModel.oldColors;
            newColors = viewModel.newColors;
            colorAdapter = viewModel.colorAdapter;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, colorText);
            ImageLoader.loadImage(this.imageView, colorText != null ? (String) colorText.get() : null, 0, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.oldColorList.setLayoutManager(new GridLayoutManager(this.oldColorList.getContext(), 8));
            this.newColorList.setLayoutManager(new GridLayoutManager(this.newColorList.getContext(), 8));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, oldColors);
            RecyclerBinding.bind(this.oldColorList, colorAdapter, oldColors);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, newColors);
            RecyclerBinding.bind(this.newColorList, colorAdapter, newColors);
        }
    }
}
