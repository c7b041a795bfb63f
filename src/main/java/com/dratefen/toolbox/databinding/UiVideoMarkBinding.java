/*
 * Declares the video-mark screen's binding type, which keeps the VideoView, mark RecyclerView and
 * title bar handed in by a subclass, plus a VideoMarkModel variable. The 1 passed to
 * ViewDataBinding reserves one observable slot, which UiVideoMarkBindingImpl uses for the mark
 * list.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.VideoMarkModel;

public abstract class UiVideoMarkBinding extends ViewDataBinding {

    // views
    public final VideoView videoView;
    public final RecyclerView markList;
    public final ToolTitleBar toolTitleBar;
    // variables
    public VideoMarkModel viewModel;

    public UiVideoMarkBinding(Object _bindingComponent, View _root
        , VideoView videoView, RecyclerView markList, ToolTitleBar toolTitleBar) {
        super(_bindingComponent, _root, 1);
        this.videoView = videoView;
        this.markList = markList;
        this.toolTitleBar = toolTitleBar;
    }
}
