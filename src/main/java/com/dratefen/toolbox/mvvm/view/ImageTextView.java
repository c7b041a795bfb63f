package com.dratefen.toolbox.mvvm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratefen.toolbox.R;

/**
 * A tool button: an icon (icon, iconSize) above its label (imageText, imageTextColor,
 * imageTextSize), imageTopMargin apart. Selected and pressed states reach both.
 */
public final class ImageTextView extends LinearLayout {
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageText);
        float density = getResources().getDisplayMetrics().density;
        int iconSize = ta.getDimensionPixelSize(R.styleable.ImageText_iconSize, (int) (24 * density + 0.5f));
        imageView = new ImageView(context);
        imageView.setDuplicateParentStateEnabled(true);
        imageView.setImageDrawable(ta.getDrawable(R.styleable.ImageText_icon));
        addView(imageView, new LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        textView.setDuplicateParentStateEnabled(true);
        textView.setText(ta.getString(R.styleable.ImageText_imageText));
        if (ta.hasValue(R.styleable.ImageText_imageTextColor)) {
            textView.setTextColor(ta.getColorStateList(R.styleable.ImageText_imageTextColor));
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.ImageText_imageTextSize, 12 * getResources().getDisplayMetrics().scaledDensity));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = ta.getDimensionPixelSize(R.styleable.ImageText_imageTopMargin, (int) (4 * density + 0.5f));
        addView(textView, textParams);
        ta.recycle();
    }
}
