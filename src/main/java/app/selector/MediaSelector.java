package app.selector;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DoubleUtils;

import app.bind.SelectionConfig;
import app.wrapper.ActivityWrapper;
import picker.PickerOptions;

/**
 * A gallery picker being set up: PictureSelector's selection model, whose settings the app writes
 * directly. launch starts PictureSelector's own picker screen with them.
 */
public class MediaSelector {
    public final ActivityWrapper selector;
    public final PickerOptions options;

    public MediaSelector(ActivityWrapper selector, int chooseMode) {
        this.selector = selector;
        this.options = new SelectionConfig();
        this.options.mode = chooseMode;
    }

    /** One item only (PictureSelector's setSelectionMode(SINGLE)). */
    public void applySettings() {
        options.selectionMode = SelectModeConfig.SINGLE;
        options.resultMode = 1;
    }

    /** Opens the picker; the listener gets the picked items (PictureSelector's forResult). */
    public void launch(OnResultCallbackListener<LocalMedia> listener) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        Activity activity = selector.getActivity();
        if (activity == null) {
            throw new NullPointerException("Activity cannot be null");
        }
        SelectorConfig config = options.toConfig();
        SelectorProviders.getInstance().addSelectorConfigQueue(config);
        config.isResultListenerBack = true;
        config.isActivityResultBack = false;
        config.onResultCallListener = listener;
        if (config.imageEngine == null && config.chooseMode != SelectMimeType.ofAudio()) {
            throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
        }
        activity.startActivity(new Intent(activity, PictureSelectorSupporterActivity.class));
        activity.overridePendingTransition(config.selectorStyle.getWindowAnimationStyle().activityEnterAnimation, R.anim.ps_anim_fade_in);
    }
}
