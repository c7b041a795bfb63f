package com.dratefen.toolbox.mvvm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.LayoutSeekbarDesBinding;

import app.listener.SeekBarListener;
import app.ui2.Dismissible;
import app.ui2.EditorActionListener;

/**
 * A labelled seek bar (layout_seekbar_des) showing its value in a field with a unit, kept within
 * minProgress and maxProgress. User drags go to the listener set by setSeekBarListener.
 */
public final class SeekBarDesView extends FrameLayout {
    public LayoutSeekbarDesBinding binding;
    public int minProgress;
    public int maxProgress;
    public Dismissible onSeekBarListener;

    public SeekBarDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_seekbar_des, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.seekBarDesView);
        minProgress = ta.getInt(R.styleable.seekBarDesView_minProgress, 0);
        maxProgress = ta.getInt(R.styleable.seekBarDesView_maxProgress, 100);
        String unit = ta.getString(R.styleable.seekBarDesView_unit);
        if (unit != null) {
            binding.unitText.setText(unit);
        }
        if (ta.getBoolean(R.styleable.seekBarDesView_editGone, false)) {
            binding.input.setVisibility(View.GONE);
            binding.unitText.setVisibility(View.GONE);
        }
        ta.recycle();
        binding.seekbar.setMax(maxProgress);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBarListener(this, 4));
        binding.input.setOnEditorActionListener(new EditorActionListener(this));
    }

    public final int getMinProgress() {
        return minProgress;
    }

    public final int getMaxProgress() {
        return maxProgress;
    }

    public final void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public final void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        binding.seekbar.setMax(maxProgress);
    }

    public final void setProgress(int progress) {
        binding.seekbar.setProgress(progress);
        binding.input.setText(String.valueOf(progress));
    }

    public final int getProgress() {
        return binding.seekbar.getProgress();
    }

    public final void setDesc(String desc) {
        binding.descText.setText(desc);
    }

    public final Dismissible getOnSeekBarListener() {
        return onSeekBarListener;
    }

    public final void setSeekBarListener(Dismissible listener) {
        this.onSeekBarListener = listener;
    }
}
