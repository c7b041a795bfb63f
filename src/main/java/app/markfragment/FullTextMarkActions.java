/*
 * Runs the full-text watermark editor's actions through one Callback1, and the type fixed at
 * construction picks the branch. Type 0 takes an action number and either changes the fragment's
 * WatermarkConfig directly (rotation) or opens a dialog. The input and colour dialogs get new
 * instances of this class with types 1 and 2, so their results come back through invoke. Type 1
 * stores new text and builds the overlay view if none exists, and the default branch stores a
 * colour. Each value is written to the config first and then copied onto the WatermarkTextUI's
 * watermark view when both the host and the view exist.
 */
package app.markfragment;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.databinding.DialogAlphaBinding;
import com.dratefen.toolbox.databinding.DialogTextSizeBinding;
import com.dratefen.toolbox.databinding.UiWatermarkTextBinding;
import com.dratefen.toolbox.mvvm.dialog.AlphaDialog;
import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;
import com.dratefen.toolbox.mvvm.dialog.TextSizeDialog;
import com.dratefen.toolbox.mvvm.ui.WatermarkTextUI;
import com.dratefen.toolbox.mvvm.ui.fragment.AddFullTextMarkFragment;
import com.ms.materialdialogs.BottomSheet;

import app.functional.UnitValue;
import app.listener.DialogHelper;
import app.model.WatermarkConfig;
import app.ui2.WatermarkView2;

import host.BannerHost;

import functional.callback.Callback1;

/**
 * type picks the branch in invoke; fragment supplies the config, the host UI and the activity that
 * every branch uses.
 */
public final class FullTextMarkActions implements Callback1 {
    public final AddFullTextMarkFragment fragment;
    public final int type;

    public FullTextMarkActions(AddFullTextMarkFragment addFullTextMarkFragment, int i) {
        this.type = i;
        this.fragment = addFullTextMarkFragment;
    }

    /**
     * Every branch returns UnitValue.INSTANCE. obj must be an Integer or null for type 0, a String
     * for type 1 and a non-null Integer for the default branch, or the casts fail.
     */
    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        int i = this.type;
        int newRotation = 45;
        AddFullTextMarkFragment addFullTextMarkFragment = this.fragment;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                int stable = AddFullTextMarkFragment.$stable;
                // A null action number does nothing and just returns Unit.
                if (num != null) {
                    num.intValue();
                    int action = num;
                    BannerHost bannerHost = addFullTextMarkFragment.mark;
                    String text;
                    // Without a watermark view yet, every action asks for the text first
                    if (u796.u52a.Ԫ(bannerHost != null ? Boolean.valueOf(((WatermarkTextUI) bannerHost).getWatermarkView() != null) : null, Boolean.FALSE)) {
                        // In this case the prompt opens empty, and control falls through to the
                        // input dialog at the end of the block.
                        text = "";
                    } else {
                        WatermarkConfig markHelper = addFullTextMarkFragment.markHelper;
                        if (action == 1) {
                            // Cycle the rotation 0 -> 45 -> 90 -> -45, anything else back to 0
                            int rotation = markHelper.getRotation();
                            // newRotation starts at 45, so a rotation of 0 skips every branch and
                            // becomes 45; 90 becomes -45, and -45 or any other value falls to the
                            // innermost else and becomes 0.
                            if (rotation != 0) {
                                if (rotation != 45) {
                                    if (rotation != 90) {
                                        newRotation = 0;
                                    } else {
                                        newRotation = -45;
                                    }
                                } else {
                                    newRotation = 90;
                                }
                            }
                            // The config is written before the host and view checks, so it changes
                            // even when no view is attached.
                            markHelper.setRotation(newRotation);
                            BannerHost bannerHost2 = addFullTextMarkFragment.mark;
                            if (bannerHost2 != null) {
                                WatermarkView2 watermarkView = ((WatermarkTextUI) bannerHost2).getWatermarkView();
                                if (watermarkView != null) {
                                    watermarkView.setTextRotation(newRotation);
                                }
                            }
                            return UnitValue.INSTANCE;
                        }
                        // Action 2 skips the dialog branches and falls through with the current
                        // config text so the prompt edits it; 3 and 5 build a bottom sheet, 4
                        // opens the colour picker, and any other action returns.
                        if (action != 2) {
                            BottomSheet sheet;
                            if (action != 3) {
                                if (action == 4) {
                                    FragmentActivity requireActivity = addFullTextMarkFragment.requireActivity();
                                    u796.u52a.ՠ(requireActivity, "requireActivity(...)");
                                    // The picked colour comes back through a new type-2 instance,
                                    // which lands in the default branch of invoke.
                                    new GetColorDialog(requireActivity, new FullTextMarkActions(addFullTextMarkFragment, 2), -1).show();
                                    return UnitValue.INSTANCE;
                                }
                                if (action != 5) {
                                    return UnitValue.INSTANCE;
                                }
                                FragmentActivity requireActivity2 = addFullTextMarkFragment.requireActivity();
                                u796.u52a.ՠ(requireActivity2, "requireActivity(...)");
                                AlphaDialog alphaDialog = new AlphaDialog(requireActivity2);
                                sheet = alphaDialog;
                                // The alpha seek bar starts at the config's alpha, and
                                // MarkValueListener type 1 writes each change back to the config
                                // and the view.
                                int alpha = markHelper.getAlpha();
                                ((DialogAlphaBinding) sheet.binding).alphaSeekBar.setProgress(alpha);
                                alphaDialog.listener = new MarkValueListener(addFullTextMarkFragment, 1);
                            } else {
                                FragmentActivity requireActivity3 = addFullTextMarkFragment.requireActivity();
                                u796.u52a.ՠ(requireActivity3, "requireActivity(...)");
                                TextSizeDialog textSizeDialog = new TextSizeDialog(requireActivity3);
                                sheet = textSizeDialog;
                                // The size seek bar starts at the config's text size, and
                                // MarkValueListener type 0 writes each change back the same way.
                                int textSize = markHelper.getTextSize();
                                ((DialogTextSizeBinding) sheet.binding).sizeSeekBar.setProgress(textSize);
                                textSizeDialog.callback = new MarkValueListener(addFullTextMarkFragment, 0);
                            }
                            // Both sheets share this show call; the branch above only chose which
                            // sheet was assigned.
                            sheet.show();
                            return UnitValue.INSTANCE;
                        }
                        text = markHelper.getText();
                        u796.u52a.ՠ(text, "getText(...)");
                    }
                    FragmentActivity requireActivity4 = addFullTextMarkFragment.requireActivity();
                    u796.u52a.ՠ(requireActivity4, "requireActivity(...)");
                    // The entered text comes back through a new type-1 instance.
                    DialogHelper.showInputDialog(requireActivity4, new FullTextMarkActions(addFullTextMarkFragment, 1), text, null, 24).show();
                }
                return UnitValue.INSTANCE;
            case 1:
                String newText = (String) obj;
                int stable1 = AddFullTextMarkFragment.$stable;
                u796.u52a.ֈ(newText, "text");
                // The text goes into the config before the view is touched, so it is kept even if
                // no view can be built.
                addFullTextMarkFragment.markHelper.setText(newText);
                BannerHost bannerHost3 = addFullTextMarkFragment.mark;
                if (bannerHost3 != null) {
                    WatermarkTextUI watermarkTextUI = (WatermarkTextUI) bannerHost3;
                    WatermarkView2 watermarkView2 = watermarkTextUI.getWatermarkView();
                    // With no overlay yet, one is built only when the image already has a
                    // drawable; otherwise only the config holds the text.
                    if (watermarkView2 == null) {
                        Drawable drawable = ((UiWatermarkTextBinding) watermarkTextUI.getBinding()).watermarkImage.getDrawable();
                        if (drawable != null) {
                            // Lay the new watermark over the image, sized like the image
                            WatermarkView2 newView = new WatermarkView2(watermarkTextUI);
                            int intrinsicWidth = drawable.getIntrinsicWidth();
                            int intrinsicHeight = drawable.getIntrinsicHeight();
                            // The overlay takes the drawable's intrinsic size, so an intrinsic
                            // 800x600 gives an 800x600 overlay, centred in the frame over the
                            // picture.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(intrinsicWidth, intrinsicHeight);
                            layoutParams.gravity = Gravity.CENTER;
                            newView.setLayoutParams(layoutParams);
                            // A new overlay always starts at 45 degrees, whatever rotation the
                            // config holds.
                            newView.setTextRotation(45);
                            newView.setWatermarkText(newText);
                            ((UiWatermarkTextBinding) watermarkTextUI.getBinding()).pictureContent.addView(newView);
                            newView.invalidate();
                        }
                    } else {
                        watermarkView2.setWatermarkText(newText);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // Unboxing here means a null colour throws NullPointerException before any state
                // changes.
                int color = (Integer) obj;
                addFullTextMarkFragment.markHelper.setColor(color);
                BannerHost bannerHost4 = addFullTextMarkFragment.mark;
                if (bannerHost4 != null) {
                    WatermarkView2 watermarkView3 = ((WatermarkTextUI) bannerHost4).getWatermarkView();
                    if (watermarkView3 != null) {
                        watermarkView3.setTextColor(color);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
