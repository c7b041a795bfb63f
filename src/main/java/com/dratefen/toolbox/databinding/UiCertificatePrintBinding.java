/*
 * Abstract binding for the certificate-print layout; it exposes only its title bar and observes no
 * fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;

public abstract class UiCertificatePrintBinding extends ViewDataBinding {

    public final ToolTitleBar toolTitle;

    public UiCertificatePrintBinding(Object o, View view, ToolTitleBar toolTitle) {
        super(o, view, 0);
        this.toolTitle = toolTitle;
    }
}
