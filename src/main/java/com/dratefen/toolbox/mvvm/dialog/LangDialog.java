package com.dratefen.toolbox.mvvm.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogLangBinding;
import com.dratefen.toolbox.mvvm.ui.WritingUI;
import com.dratefen.toolbox.mvvm.ui.adapter.LangAdapter;
import com.ms.materialdialogs.BottomSheet;

import java.util.ArrayList;
import java.util.Iterator;

import functional.callback.Callback1;
import app.ui.callbacks.WritingActions;
import language.LangItem;
import language.LangPair;
import list.ListHelper;
import app.listener.LangClickListener;
import uedf.ImageTask;

/**
 * Bottom sheet for writing languages. It is built like ImageLangDialog but searches
 * LangPair instead.
 */
@StabilityInferred(parameters = 0)
public final class LangDialog extends BottomSheet<DialogLangBinding> {
    public static final int $stable = 8;
    
    public final LangAdapter adapter;
    public final Callback1 callback;
    
    public LangDialog(WritingUI context, LangItem lang, WritingActions callback) {
        super(context, R.layout.dialog_lang);
        
        this.adapter = new LangAdapter();
        this.callback = callback;
        DialogLangBinding binding = (DialogLangBinding)this.binding;
        binding.tvCancel.setOnClickListener(new LangClickListener(this, 0));
        binding.rvLang.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.rvLang.setAdapter(this.adapter);
        if (lang != null) {
            Object found = null;
            Iterator iterator = LangPair.entries.iterator();
            
            while(iterator.hasNext()) {
                Object entry = iterator.next();
                // The match is by identity: the first LangPair in entries order whose
                // from is this exact object is used.
                if (((LangPair)entry).from == lang) {
                    found = entry;
                    break;
                }
            }
            
            LangPair source = (LangPair)found;
            // The list stays as it is when no source matches the language
            if (source != null) {
                ArrayList items = ListHelper.toList(source.targets);
                this.adapter.setNewData(items);
            }
        } else {
            this.adapter.setNewData(new ArrayList(LangItem.entries));
        }
        
        // The behavior may not hide the sheet, so tvCancel and the handle view are the wired ways
        // to leave it.
        this.getBehavior().setHideable(false);
        LangClickListener sureListener = new LangClickListener(this, 1);
        binding.view.setOnClickListener(sureListener);
        // The adapter callback is set last, after the initial data has been loaded.
        this.adapter.callback = new ImageTask(this, 2);
    }
}
