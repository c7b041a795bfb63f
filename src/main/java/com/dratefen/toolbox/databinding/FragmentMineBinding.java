/*
 * Holds the profile screen's name TextView and its MineViewModel for a subclass that binds them.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @Bindable
    public MineViewModel viewModel;

    public FragmentMineBinding(Object _bindingComponent, View _root
        , TextView nameText
    ) {
        // Eight is the number of observable-field slots reserved for change tracking.
        super(_bindingComponent, _root, 8);
        this.nameText = nameText;
    }
}
