/*
 * Holds the ID-card screen's views and its IdCardImageVM so that a concrete subclass can bind
 * click commands to them. The three ImageTextView fields and the two image views come in from that
 * subclass's constructor.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ImageTextView;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;

public abstract class FragmentIdCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageTextView imageTextFirst;

    @NonNull
    public final ImageTextView imageTextSecond;

    @NonNull
    public final ImageTextView imageTextThired;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFront;

    @Bindable
    public IdCardImageVM mViewModel;

    public FragmentIdCardBinding(Object _bindingComponent, View _root
        , FrameLayout flContent
        , ImageTextView imageTextFirst
        , ImageTextView imageTextSecond
        , ImageTextView imageTextThired
        , ImageView ivBack
        , ImageView ivFront
    ) {
        // Zero here means no observable fields are tracked, so only replacing the view model
        // triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.flContent = flContent;
        this.imageTextFirst = imageTextFirst;
        this.imageTextSecond = imageTextSecond;
        this.imageTextThired = imageTextThired;
        this.ivBack = ivBack;
        this.ivFront = ivFront;
    }
}
