package com.ms.materialdialogs.internal.rtl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Text view that aligns its text to the start of the layout direction. */
public final class RtlTextView extends AppCompatTextView {

  public RtlTextView(Context context, AttributeSet setAttributes) {
    super(context, setAttributes);

    // Start alignment follows the layout direction, so text sits right in RTL layouts, left
    // otherwise.
    setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
  }
}
