package com.ms.materialdialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom-sheet dialog whose content is the data-bound layout layoutRes, kept in binding.
 */
public class BottomSheet<B extends ViewDataBinding> extends BottomSheetDialog {
    public B binding;

    public BottomSheet(Context context, int layoutRes) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, null, false);
        setContentView(binding.getRoot());
    }
}
