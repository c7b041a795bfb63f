/*
 * Abstract data binding for a PDF row with four observed field slots and the PdfItemViewModel it
 * shows.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.PdfItemViewModel;

public abstract class ItemPdfBinding extends ViewDataBinding {

    public PdfItemViewModel pdfViewModel;

    public ItemPdfBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 4);
    }

}
