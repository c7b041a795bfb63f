/*
 * ID card screen for choosing, cropping and watermarking the front and back images. Tapping either
 * side opens an EditImageDialog. Image results come back through two activity-result launchers to
 * IdCardResultCallback codes 0 (pick) and 1 (crop), and updateImage stores each path in
 * IdCardImageVM and shows it. A separate mark dialog edits the shared markInfo (alpha, text size,
 * color, text) and confirms through callback code 2.
 */
package com.dratefen.toolbox.mvvm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.result.CropImageResult;
import com.dratefen.toolbox.databinding.FragmentIdCardBinding;
import com.dratefen.toolbox.mvvm.dialog.EditImageDialog;
import com.dratefen.toolbox.mvvm.view.CircleView;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;
import com.ms.mvvmpower.base.BaseFragment;

import app.markfragment.IdCardResultCallback;
import app.markfragment.IdCardSideClickListener;

import app.dialog.BaseDialog;

import layouts.LayoutHelper;

import app.listener.DismissClickListener;
import app.listener.PickImageClickListener;
import app.listener.WatermarkConfirmListener;
import app.listener.WatermarkSeekBarListener;

import app.model.MarkInfo;

import app.ui.callbacks.LiveDataObserver;

import app.cache.UiEventHandler;

import app.util.ImageLoader;
import app.util.StringUtils;

@StabilityInferred(parameters = 0)
public final class IdCardFragment extends BaseFragment<FragmentIdCardBinding, IdCardImageVM> {
    public static final int $stable = 8;
    /**
     * Uses the CropImageResult contract; its results go to callback code 1.
     */
    public final ActivityResultLauncher cropLauncher;
    /**
     * Uses the generic StartActivityForResult contract; its results go to callback code 0.
     */
    public final ActivityResultLauncher pickLauncher;
    public MarkInfo markInfo = new MarkInfo();

    /**
     * The launchers are registered in the constructor because the Activity Result API requires
     * registration before the fragment is created; registering later would throw.
     */
    public IdCardFragment() {
        ActivityResultCallback callback = new IdCardResultCallback(this, 0);
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
        this.pickLauncher = launcher;
        ActivityResultCallback callback1 = new IdCardResultCallback(this, 1);
        ActivityResultLauncher launcher1 = registerForActivityResult(new CropImageResult(), callback1);
        this.cropLauncher = launcher1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_id_card;
    }

    @Override
    public final void initData() {
        // Both sides start from an empty path, which clears any stored view-model paths and shows
        // the placeholder images.
        updateImage("", true);
        updateImage("", false);
        // Codes 0 and 1 tell the shared click listener whether the front or the back image was
        // tapped.
        View.OnClickListener listener = new IdCardSideClickListener(this, 0);
        ((FragmentIdCardBinding) getBinding()).ivFront.setOnClickListener(listener);
        ((FragmentIdCardBinding) getBinding()).ivBack.setOnClickListener(new IdCardSideClickListener(this, 1));
        ((IdCardImageVM) getViewModel()).saveEvent.observe(this, new LiveDataObserver(new UiEventHandler(this, 9), 5));
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    /**
     * Only the exact string "IDCardFront" selects the front side. Any other value, such as
     * "IDCardBack", falls through to the back title and backImagePath.
     */
    public final void showImageDialog(String type) {
        int stringResId = "IDCardFront".equals(type) ? R.string.front_id_card : R.string.back_id_card;
        String title = getString(stringResId);
        String str = "IDCardFront".equals(type) ? ((IdCardImageVM) getViewModel()).frontImagePath : ((IdCardImageVM) getViewModel()).backImagePath;
        FragmentActivity requireActivity = requireActivity();
        // The flag passed to EditImageDialog is true only when that side already has a non-blank
        // path, so the dialog can tell an empty side from one that already has an image.
        new EditImageDialog(requireActivity, title, StringUtils.isNotBlank(str), new PickImageClickListener(this, type, 2, str)).show();
    }

    public final void showMarkDialog() {
        FragmentActivity requireActivity = requireActivity();
        IdCardResultCallback callback = new IdCardResultCallback(this, 2);
        BaseDialog dialog = new BaseDialog(requireActivity);
        // The dialog can be closed only through its cancel and confirm buttons, not by the back
        // key or a tap outside it.
        dialog.cancelable(false);
        dialog.canceledOnTouchOutside(false);
        BaseDialog.setCornerRadius$default(dialog, 6.0f);
        LayoutHelper.setContentView$default(dialog, R.layout.dialog_add_mark, null, 62);
        EditText editText = (EditText) dialog.findViewById(R.id.etInput);
        TextView cancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView confirm = (TextView) dialog.findViewById(R.id.tvConfirm);
        CircleView circleColor = (CircleView) dialog.findViewById(R.id.circleColor);
        SeekBar seekbarAlpha = (SeekBar) dialog.findViewById(R.id.seekbarAlpha);
        TextView textAlpha = (TextView) dialog.findViewById(R.id.textAlpha);
        // A range of 0 to 255 covers the full 8-bit alpha channel. For example, 128 is about half
        // transparent.
        seekbarAlpha.setMin(0);
        seekbarAlpha.setMax(255);
        // The dialog is seeded from markInfo, so reopening it shows the last chosen values.
        seekbarAlpha.setProgress(this.markInfo.getAlpha());
        textAlpha.setText(String.valueOf(this.markInfo.getAlpha()));
        // The listener writes the alpha into markInfo and mirrors it in textAlpha while the user
        // drags.
        seekbarAlpha.setOnSeekBarChangeListener(new WatermarkSeekBarListener(textAlpha, this.markInfo, 0));
        SeekBar seekbarInput = (SeekBar) dialog.findViewById(R.id.seekbarInput);
        TextView textPxSize = (TextView) dialog.findViewById(R.id.textPxSize);
        // The text size is limited to 5 to 80, so a stored size outside this range is clamped by
        // the SeekBar when it is set below. SeekBar.setMin needs API level 26.
        seekbarInput.setMin(5);
        seekbarInput.setMax(80);
        seekbarInput.setProgress(this.markInfo.getTextSize());
        textPxSize.setText(String.valueOf(this.markInfo.getTextSize()));
        circleColor.setCircleColor(this.markInfo.getColor());
        // The same listener class with code 1 updates the text size in markInfo and the textPxSize
        // label.
        seekbarInput.setOnSeekBarChangeListener(new WatermarkSeekBarListener(textPxSize, this.markInfo, 1));
        // PickImageClickListener with code 1 handles the color circle and receives the activity,
        // the view to repaint and markInfo.
        circleColor.setOnClickListener(new PickImageClickListener(requireActivity, circleColor, 1, this.markInfo));
        cancel.setOnClickListener(new DismissClickListener(dialog, 7));
        // When markInfo has no text yet, a fixed default text is used.
        String text = StringUtils.isNotBlank(this.markInfo.getText()) ? this.markInfo.getText() : "仅用于";
        editText.setText(text);
        // The confirm listener reads editText into markInfo and then calls callback code 2 with
        // the dialog, which is how the mark settings reach the fragment.
        confirm.setOnClickListener(new WatermarkConfirmListener(this.markInfo, editText, callback, dialog));
        dialog.show();
    }

    /**
     * The path is saved into the view model before the empty check, so passing "" or null also
     * clears that side's stored path.
     */
    public final void updateImage(String path, boolean isFront) {
        ImageView imageView;
        if (isFront) {
            ((IdCardImageVM) getViewModel()).frontImagePath = path;
            // An empty side shows its placeholder mipmap with CENTER_INSIDE and returns early, so
            // ImageLoader is never called with an empty path.
            if (StringUtils.isNullOrEmpty(path)) {
                ((FragmentIdCardBinding) getBinding()).ivFront.setImageResource(R.mipmap.icon_id_card_front);
                ((FragmentIdCardBinding) getBinding()).ivFront.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return;
            } else {
                ((FragmentIdCardBinding) getBinding()).ivFront.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView = ((FragmentIdCardBinding) getBinding()).ivFront;
            }
        } else {
            ((IdCardImageVM) getViewModel()).backImagePath = path;
            if (StringUtils.isNullOrEmpty(path)) {
                ((FragmentIdCardBinding) getBinding()).ivBack.setImageResource(R.mipmap.icon_id_card_back);
                ((FragmentIdCardBinding) getBinding()).ivBack.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return;
            } else {
                ((FragmentIdCardBinding) getBinding()).ivBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView = ((FragmentIdCardBinding) getBinding()).ivBack;
            }
        }
        ImageLoader.loadImage(imageView, path);
    }
}
