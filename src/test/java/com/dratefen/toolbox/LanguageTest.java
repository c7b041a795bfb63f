package com.dratefen.toolbox;

import android.app.Dialog;
import android.os.Looper;

import com.dratefen.toolbox.databinding.UiSettingBindingImpl;
import com.dratefen.toolbox.mvvm.dialog.LanguageDialog;
import com.dratefen.toolbox.mvvm.ui.SettingUI;
import com.ms.mvvmpower.base.LangManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings → Language opens the language sheet; the language picked there is saved and applied. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void theLanguagePickedInSettingsIsApplied() {
        SettingUI ui = Robolectric.buildActivity(SettingUI.class).setup().get();
        assertEquals("en", LangManager.getLanguage());
        ((UiSettingBindingImpl) ui.getBinding()).mboundView1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LanguageDialog && dialog.isShowing());

        ((LanguageDialog) dialog).binding.layoutOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("zh", LangManager.getLanguage());
        assertEquals("zh", ui.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
