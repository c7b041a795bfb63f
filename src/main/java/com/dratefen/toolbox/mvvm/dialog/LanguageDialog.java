package com.dratefen.toolbox.mvvm.dialog;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogLanguageBinding;
import com.dratefen.toolbox.mvvm.ui.SettingUI;
import com.ms.materialdialogs.BottomSheet;
import com.ms.mvvmpower.base.LangManager;

import callbacks.LanguageCallback;
import app.listener.LanguageClickListener;

@StabilityInferred(parameters = 0)
public final class LanguageDialog extends BottomSheet<DialogLanguageBinding> {
    public LanguageCallback callback;
    
    public LanguageDialog(SettingUI context) {
        super(context, R.layout.dialog_language);
        
        // This runs before the listeners are attached, so the marks match the stored language when
        // the sheet first shows.
        this.updateCheckbox(LangManager.getLanguage());
        DialogLanguageBinding binding = (DialogLanguageBinding)this.binding;
        binding.layoutZh.setOnClickListener(new LanguageClickListener(this, 0));
        binding.layoutEn.setOnClickListener(new LanguageClickListener(this, 1));
        binding.layoutOther.setOnClickListener(new LanguageClickListener(this, 2));
    }
    
    /**
     * Exactly one of the two check views gets the icon and the other is cleared. Any value other
     * than "zh", null included, takes the second branch. layoutOther has no check view here.
     */
    public final void updateCheckbox(String language) {
        DialogLanguageBinding binding = (DialogLanguageBinding)this.binding;
        ImageView checkView;
        if ("zh".equals(language)) {
            binding.ivCheckZh.setImageResource(0);
            checkView = binding.ivCheckEn;
        } else {
            binding.ivCheckEn.setImageResource(0);
            checkView = binding.ivCheckZh;
        }
        
        checkView.setImageResource(R.mipmap.icon_checkbox_nor);
    }
}
