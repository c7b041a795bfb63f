package app.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dratefen.toolbox.databinding.FragmentIdCardBinding;
import com.dratefen.toolbox.mvvm.ui.fragment.IdCardFragment;

import app.dialog.BaseDialog;
import app.markfragment.IdCardResultCallback;
import app.model.MarkInfo;
import app.util.Logger;
import app.util.StringUtils;
import app.ui2.WatermarkView;

/**
 * Confirm listener for the watermark text dialog on the ID-card screen. It stores the typed text
 * in the MarkInfo and hands that MarkInfo to the fragment. When the text is not empty, it replaces
 * the content frame's children with a new WatermarkView built from the MarkInfo's text, alpha,
 * colour and size at a fixed -45 rotation. The dialog is dismissed either way.
 */
public final class WatermarkConfirmListener implements View.OnClickListener {

    public final MarkInfo holder;
    public final EditText input;
    public final IdCardResultCallback fragmentRef;
    public final BaseDialog dialog;

    public WatermarkConfirmListener(MarkInfo watermarkStyle, EditText editText, IdCardResultCallback idCardResultCallback, BaseDialog baseDialog) {
        this.holder = watermarkStyle;
        this.input = editText;
        this.fragmentRef = idCardResultCallback;
        this.dialog = baseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String text = input.getText().toString();

        MarkInfo watermarkStyle = this.holder;
        // The text is saved even when empty, so an empty entry still overwrites the previous text
        // and becomes the fragment's markInfo.
        watermarkStyle.setText(text);
        IdCardResultCallback idCardResultCallback = this.fragmentRef;
        idCardResultCallback.getClass();
        int i = IdCardFragment.$stable;
        IdCardFragment idCardFragment = idCardResultCallback.fragment;
        idCardFragment.markInfo = watermarkStyle;
        // Empty text only logs an error, and the views already in the frame stay as they were.
        if (StringUtils.isNullOrEmpty(watermarkStyle.getText())) {
           Logger.logError("水印为空");
        } else {
            ((FragmentIdCardBinding) idCardFragment.getBinding()).flContent.removeAllViews();
            WatermarkView watermarkView = new WatermarkView(idCardFragment.requireActivity());
            // -1 by -1 is MATCH_PARENT in both directions, so the overlay covers the whole frame.
            watermarkView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            watermarkView.setTextRotation( -45);
            watermarkView.setWatermarkText(idCardFragment.markInfo.getText());
            watermarkView.setTextAlpha(idCardFragment.markInfo.getAlpha());
            watermarkView.setTextColor(idCardFragment.markInfo.getColor());
            watermarkView.setTextSize(idCardFragment.markInfo.getTextSize());
            ((FragmentIdCardBinding) idCardFragment.getBinding()).flContent.addView(watermarkView);
            // Requests a redraw with the properties just set.
            watermarkView.invalidate();
        }
        this.dialog.dismiss();
    }
}
