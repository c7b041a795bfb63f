/*
 * Declares the EditText, line View and ToolTitleBar found in the layout, plus the
 * ScanPicTextViewModel field that the subclass reads. The 1 passed to ViewDataBinding reserves one
 * local field id, which the subclass uses for resultText.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel;

public abstract class UiScanPicTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final View lineView;
    @NonNull
    public final ToolTitleBar toolTitle;
    public UiScanPicTextBinding(Object _bindingComponent, View _root
        , EditText editText
        , View lineView
        , ToolTitleBar toolTitle    ) {
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.lineView = lineView;
        this.toolTitle = toolTitle;
    }

    /**
     * The subclass sets this through setVariable, which also marks it dirty; assigning the field
     * directly schedules no rebind.
     */
    public ScanPicTextViewModel viewModel;
}
