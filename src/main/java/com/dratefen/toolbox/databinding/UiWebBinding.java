/*
 * Holds the web view and title bar of the web screen binding; its zero observable slots mean
 * nothing is watched for changes.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.ms.web.agentweb.AgentWebView;

public abstract class UiWebBinding extends ViewDataBinding {
    public final AgentWebView webView;
    public final ToolTitleBar toolTitleBar;

    public UiWebBinding(Object bindingComponent, View root, AgentWebView webView, ToolTitleBar toolTitleBar) {
        // 0 observable slots: UiWebBindingImpl registers nothing, and its onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.webView = webView;
        this.toolTitleBar = toolTitleBar;
    }
}
