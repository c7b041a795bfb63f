/*
 * Full-screen activity that hosts a splash ad. onCreate inflates ui_load_ad, looks up the splash
 * container and the bottom bar, and passes both to AdDisplay.showSplash along with a
 * UiCallbackDispatcher built from the bottom bar and this activity. finish closes the screen with
 * a custom enter/exit animation pair.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;

import uede.AdDisplay;

import app.collage.UiCallbackDispatcher;

import app.common.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LoadADUI extends Activity {
    public static final int $stable = 8;

    @Override
    public final void finish() {
        super.finish();
        int i = R.anim.exit_anim;
        // overridePendingTransition is called right after super.finish so that this pair of
        // animations replaces the default transition for the closing activity.
        overridePendingTransition(R.anim.enter_anim, i);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ui_load_ad);
        View viewFindViewById = findViewById(R.id.splashContainer);
        // The check fails fast if the layout has no splashContainer, before the unchecked cast to
        // FrameLayout below.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        FrameLayout frameLayout = (FrameLayout) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.llBottom);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        LinearLayout linearLayout = (LinearLayout) viewFindViewById2;
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        UiCallbackDispatcher callback = new UiCallbackDispatcher(4, linearLayout, this);
        adDisplay.getClass();
        // The same activity, bottom bar and container are passed here as were given to the
        // callback, so both sides of the splash flow refer to the same views.
        AdDisplay.showSplash(this, linearLayout, frameLayout, callback);
    }
}
