/*
 * Abstract data binding for a PDF list entry, holding its title view and PdfListItemViewModel,
 * with two observed field slots.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ms.selector.widget.MediumBoldTextView;

import app.image.tools.PdfListItemViewModel;

public abstract class ItemPdfListBinding extends ViewDataBinding {

    public final MediumBoldTextView titleView;

    public PdfListItemViewModel pdfListViewModel;

    public ItemPdfListBinding(Object _bindingComponent, View _root
        , MediumBoldTextView titleView) {
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
    }

}
