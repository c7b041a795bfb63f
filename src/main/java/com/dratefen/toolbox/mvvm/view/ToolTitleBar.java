/*
 * A title-bar widget that inflates its own layout, configures it once in the constructor from XML
 * attributes, and adds the inflated root as its only child. Setters change the text, colors and
 * bottom line through the stored binding. The click handlers are attached once and read the
 * listener fields at click time, so listeners may be set any time after construction. Without a
 * left listener, the left icon finishes the hosting Activity when the context is one.
 */
package com.dratefen.toolbox.mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.LayoutTitleBinding;

import app.util.StringUtils;

public final class ToolTitleBar extends FrameLayout {
    /**
     * Every setter writes through this binding, so it must be set before any other work in the
     * constructor.
     */
    public LayoutTitleBinding binding;
    /**
     * Null means the left icon falls back to finishing the Activity.
     */
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    public View.OnClickListener rightIconClickListener;

    public ToolTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated with a null parent, so the root's own XML layout params are not applied; the
        // root is attached later by addView, after all attributes are read.
        binding = DataBindingUtil
                .bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_title, null));
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.title_layout, 0, 0);
        //是否显示状态栏
        boolean showStatusBar = typedArray.getBoolean(R.styleable.title_layout_showStatusBar, true);
        if (showStatusBar) binding.statusBar.setVisibility(VISIBLE); else binding.statusBar.setVisibility(GONE);
        //TitleBar标题
        String title = typedArray.getString(R.styleable.title_layout_page_title);
        // The attribute is absent when getString returns null; an empty string gives a blank title
        // instead of passing null.
        if (title == null) title = "";
        binding.tvTitle.setText(title);
        //title文字颜色
        int titleTextColor = typedArray.getColor(R.styleable.title_layout_titleTextColor, typedArray.getResources().getColor(R.color.color_1d1d1d));
        binding.tvTitle.setTextColor(titleTextColor);
        //TitleBar背景颜色
        int titleBg = typedArray.getColor(R.styleable.title_layout_title_bg, 0xffffffff);
        // The background goes on the inflated root, not on this FrameLayout.
        binding.getRoot().setBackgroundColor(titleBg);
        //title标题文字大小
        int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.title_layout_titleSize,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
        // The default is 16sp converted to pixels, for example 32px at a density scale of 2.0;
        // COMPLEX_UNIT_PX stops setTextSize from scaling the value a second time.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        //TitleBar左侧图标
        boolean enableLeft = typedArray.getBoolean(R.styleable.title_layout_leftSrcEnable, true);
        // A value of 0 means no leftSrc was given, which triggers the theme lookup below.
        int leftSrc = typedArray.getResourceId(R.styleable.title_layout_leftSrc, 0);
        if (enableLeft) {
            int leftIcon = leftSrc;
            if (leftIcon == 0) {
                //未配置时使用主题中的返回图标
                TypedValue value = new TypedValue();
                Resources.Theme theme = getContext().getTheme();
                // With resolveRefs set to true, the theme's icon_common_back attribute is followed
                // through to its final drawable resource id.
                theme.resolveAttribute(R.attr.icon_common_back, value, true);
                leftIcon = value.resourceId;
            }
            binding.ivLeft.setImageResource(leftIcon);
            binding.ivLeft.setVisibility(VISIBLE);
        } else {
            binding.ivLeft.setVisibility(View.GONE);
        }
        //TitleBar右侧图标
        int rightSrc = typedArray.getResourceId(R.styleable.title_layout_rightSrc, 0);
        // The right icon has no enable flag; it is shown only when a resource id is configured.
        if (rightSrc != 0) {
            binding.ivRight.setImageResource(rightSrc);
            binding.ivRight.setVisibility(VISIBLE);
        } else {
            binding.ivRight.setVisibility(GONE);
        }
        //右侧文本
        String rightText = typedArray.getString(R.styleable.title_layout_rightText);
        if (rightText == null) rightText = "";
        if (StringUtils.isNotBlank(rightText)) {
            binding.tvRightText.setText(rightText);
            binding.tvRightText.setVisibility(VISIBLE);
        } else {
            binding.tvRightText.setVisibility(GONE);
        }
        //右侧title文本颜色
        int rightTextColor = typedArray.getColor(R.styleable.title_layout_rightTextColor, typedArray.getResources().getColor(R.color.color_1d1d1d));
        // The color is applied even when the text view is hidden.
        binding.tvRightText.setTextColor(rightTextColor);
        //显示底部分隔线
        boolean showBottomLine = typedArray.getBoolean(R.styleable.title_layout_showBottomLine, true);
        binding.bottomLine.setVisibility(showBottomLine?View.VISIBLE : View.GONE);
        // Recycle only after the last attribute read, since the TypedArray must not be used
        // afterward.
        typedArray.recycle();
        addView(binding.getRoot());
        //左侧返回键点击事件
        binding.ivLeft.setOnClickListener(view -> {
            // The field is read at click time, so a listener set after construction replaces the
            // default finish.
            View.OnClickListener listener = leftClickListener;
            if (listener != null) {
                listener.onClick(view);
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        //右侧文本点击事件
        binding.tvRightText.setOnClickListener(view -> {
            // There is no default action, so clicks do nothing until a listener is set.
            if (rightClickListener != null) {
                rightClickListener.onClick(view);
            }
        });
        //右侧图标点击事件
        binding.ivRight.setOnClickListener(view -> {
            if (rightIconClickListener != null) {
                rightIconClickListener.onClick(view);
            }
        });
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setTitle(@StringRes int id) {
        binding.tvTitle.setText(id);
    }

    /**
     * This changes only the text, not visibility; if no rightText was configured, the view stays
     * GONE.
     */
    public void setRightText(String str) {
        binding.tvRightText.setText(str);
    }

    public void setRightText(@StringRes int id) {
        binding.tvRightText.setText(id);
    }

    /**
     * 设置底部分隔线是否隐藏
     * @param bool 为 true 时隐藏
     */
    public void setBottomLineGone(boolean bool) {
        // The flag is inverted: true hides the line and false shows it.
        binding.bottomLine.setVisibility(bool ? View.GONE :View.VISIBLE);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        // Passing null restores the default behavior of finishing the Activity.
        leftClickListener = listener;
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightClickListener = listener;
    }

    public void setRightIconClickListener(View.OnClickListener listener) {
        rightIconClickListener = listener;
    }

    public void setRightTextColor(@ColorInt int color) {
        binding.tvRightText.setTextColor(color);
    }

    public void setTitleColor(@ColorInt int color) {
        binding.tvTitle.setTextColor(color);
    }
}
