/*
 * Builds a bottom sheet of language entries for a CameraImageTrUI and keeps the given callback in
 * a public field. When a current language is passed in, the list comes from the first LangSource
 * whose lang is that same object. With no language it comes from LangSource.IMAGE_SOURCE. Cancel,
 * the bound view and adapter item clicks each get an ImageLangClickListener built on this dialog.
 */
package com.dratefen.toolbox.mvvm.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogLangBinding;
import com.dratefen.toolbox.mvvm.ui.CameraImageTrUI;
import com.dratefen.toolbox.mvvm.ui.adapter.LangAdapter;
import com.ms.materialdialogs.BottomSheet;

import java.util.ArrayList;
import java.util.Iterator;

import functional.callback.Callback1;
import app.ui.callbacks.CameraImageTrCallback;
import language.LangItem;
import lang.LangSource;
import list.ListHelper;
import app.listener.ImageLangClickListener;

@StabilityInferred(parameters = 0)
public final class ImageLangDialog extends BottomSheet<DialogLangBinding> {
    public static final int $stable = 8;
    
    public final LangAdapter adapter;
    public final Callback1 callback;
    
    public ImageLangDialog(CameraImageTrUI context, LangItem lang, CameraImageTrCallback callback) {
        super(context, R.layout.dialog_lang);
        
        this.adapter = new LangAdapter();
        this.callback = callback;
        DialogLangBinding binding = (DialogLangBinding)this.binding;
        binding.tvCancel.setOnClickListener(new ImageLangClickListener(this, 0));
        binding.rvLang.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.rvLang.setAdapter(this.adapter);
        // A null lang selects the IMAGE_SOURCE list. Otherwise a linear search over
        // LangSource.entries compares by reference, so an equal but distinct LangItem object finds
        // no source.
        if (lang != null) {
            Object found = null;
            Iterator iterator = LangSource.entries.iterator();
            
            while(iterator.hasNext()) {
                Object entry = iterator.next();
                if (((LangSource)entry).lang == lang) {
                    found = entry;
                    break;
                }
            }
            
            LangSource source = (LangSource)found;
            // The list stays as it is when no source matches the language
            if (source != null) {
                ArrayList items = ListHelper.toList(source.items);
                this.adapter.setNewData(items);
            }
        } else {
            this.adapter.setNewData(ListHelper.toList(LangSource.IMAGE_SOURCE.items));
        }
        
        // The behavior is made non-hideable before the remaining listeners are attached. The bound
        // view and the adapter both get a listener with index 1, so both paths reach the same kind
        // of handler.
        this.getBehavior().setHideable(false);
        ImageLangClickListener sureListener = new ImageLangClickListener(this, 1);
        binding.view.setOnClickListener(sureListener);
        this.adapter.callback = new ImageLangClickListener(this, 1);
    }
}
