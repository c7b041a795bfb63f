/*
 * Shows a bottom sheet with two selectable language rows and a text option, and marks the row that
 * matches the stored language. The constructor reads LangManager.getLanguage() and passes it to
 * updateCheckbox. It then attaches LanguageClickListener indices 0, 1 and 2 to layoutOne,
 * layoutTwo and textLanguage. The selectedLang field starts null and is not set here.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogLanguageBinding;
import com.dratefen.toolbox.mvvm.ui.SettingUI;
import com.ms.materialdialogs.BottomSheet;
import com.ms.mvvmpower.base.LangManager;

import app.ui.callbacks.LanguageCallback;
import app.listener.LanguageClickListener;

@StabilityInferred(parameters = 0)
public final class LanguageDialog extends BottomSheet<DialogLanguageBinding> {
    public static final int $stable = 8;
    public LanguageCallback selectedLang;
    
    public LanguageDialog(SettingUI context) {
        super(context, R.layout.dialog_language);
        
        this.updateCheckbox(LangManager.getLanguage());
        DialogLanguageBinding binding = (DialogLanguageBinding)this.binding;
        binding.layoutOne.setOnClickListener(new LanguageClickListener(this, 0));
        binding.layoutTwo.setOnClickListener(new LanguageClickListener(this, 1));
        binding.textLanguage.setOnClickListener(new LanguageClickListener(this, 2));
    }
    
    /**
     * Exactly one of the two check views gets the icon and the other is cleared. Any value other
     * than "zh", null included, takes the second branch. The cancel row has no check view.
     */
    public final void updateCheckbox(String language) {
        DialogLanguageBinding binding = (DialogLanguageBinding)this.binding;
        ImageView checkView;
        // A call with "zh" puts the icon on imageTwo, while "en" puts it on imageOne;
        // setImageResource(0) removes the icon from the other view.
        if ("zh".equals(language)) {
            binding.imageOne.setImageResource(0);
            checkView = binding.imageTwo;
        } else {
            binding.imageTwo.setImageResource(0);
            checkView = binding.imageOne;
        }
        
        checkView.setImageResource(R.mipmap.icon_checkbox_nor);
    }
}
