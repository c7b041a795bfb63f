package app.listener;

import android.widget.SeekBar;
import android.widget.TextView;

import app.model.MarkInfo;

/**
 * Seek bar listener that shows the current progress in a label and writes it to a MarkInfo: type 0
 * sets alpha, and any other value sets text size. Since fromUser is not checked, every change is
 * applied; touch start and stop do nothing.
 */
public final class WatermarkSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final TextView label;
    public final MarkInfo holder;

    public WatermarkSeekBarListener(TextView textView, MarkInfo watermarkStyle, int i) {
        this.type = i;
        this.label = textView;
        this.holder = watermarkStyle;
    }

    @Override 
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                // For example, progress 120 shows "120" and, for type 0, sets alpha to 120.
                label.setText(String.valueOf(progress));
                holder.setAlpha(progress);
                return;
            default:
                label.setText(String.valueOf(progress));
                holder.setTextSize(progress);
                return;
        }
    }

    @Override 
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override 
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
