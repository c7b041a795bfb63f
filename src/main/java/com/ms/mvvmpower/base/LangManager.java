/*
 * Reads and writes the app's UI language, kept under a preferences key, and applies a chosen
 * language to resource configurations.
 */
package com.ms.mvvmpower.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

import app.util.ContextHolder;
import app.util.PreferencesStore;
import app.util.StringUtils;

final public class LangManager {

    public static final LangManager INSTANCE = new LangManager();

    private LangManager() {}

    /**
     * Falls back in order to the stored value, then the device locale's language, then zh only
     * when that locale is null. For example, with nothing stored on an English device it returns
     * en.
     */
    public static final String getLanguage() {
        String language = PreferencesStore.getString("tool_app_language_setting");
        if (language == null) {
            language = "";
        }
        if (StringUtils.isNullOrEmpty(language)) {
            Locale current = ContextHolder.getContext().getResources().getConfiguration().locale;
            language = current != null ? current.getLanguage() : "zh";
        }
        return language;
    }

    /**
     * A null or empty language is ignored and not stored. Otherwise it is saved, then set both on
     * the given context's configuration and on the application context's, since
     * updateConfiguration changes each Resources in place.
     */
    public static final void setLanguage(Context context, String language) {
        if (StringUtils.isNullOrEmpty(language)) {
            return;
        }
        PreferencesStore.putString("tool_app_language_setting", language);
        Resources resources = context.getResources();
        DisplayMetrics metrics1 = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(language));
        context.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, metrics1);

        Context appContext = ContextHolder.getContext().getApplicationContext();
        Resources resources2 = appContext.getResources();
        DisplayMetrics metrics3 = resources2.getDisplayMetrics();
        Configuration configuration2 = resources2.getConfiguration();
        configuration2.setLocale(new Locale(language));
        appContext.createConfigurationContext(configuration2);
        resources2.updateConfiguration(configuration2, metrics3);
    }

}
