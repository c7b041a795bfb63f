/*
 * Language codes matching the values LangManager stores and returns, including its zh fallback.
 */
package com.ms.mvvmpower.base;

public final class LangManagerKt {

    public static final String LANGUAGE_EN = "en";

    public static final String LANGUAGE_ZH = "zh";
}
