/*
 * Runs as an Action that opens a media picker for a FragmentActivity and delivers the chosen items
 * to a callback. Each branch builds a MediaSelector and edits its PickerOptions. It then calls
 * applySettings, except in mode 0, where options are set before applySettings, and finally calls
 * launch with a ResultListener. Mode 1 wraps the callback in ResultMapper; the other modes pass it
 * directly.
 */
package app.image;

import androidx.fragment.app.FragmentActivity;

import com.ms.mvvmpower.base.LangManager;

import functional.callback.Action;
import functional.callback.Callback1;
import app.common.AndroidUtils;
import common.Checks;
import app.functional.UnitValue;
import app.wrapper.ActivityWrapper;
import picker.MimeTypeUtils;
import picker.PickerOptions;
import result.ResultListener;
import app.selector.MediaSelector;

/**
 * Mode 0 opens a picker with camera and crop off and the language set from LangManager. Mode 1
 * uses MediaActions' builder and passes results through ResultMapper. Any other mode also
 * adds the GIF MIME types. Every branch returns UnitValue.INSTANCE.
 */
public final class PickerSetupTask implements Action {
    /**
     * This callback receives the picker result through ResultListener, wrapped in ResultMapper in
     * mode 1.
     */
    public final Callback1 callback;
    public final FragmentActivity activity;
    /**
     * Chooses the branch in invoke: 0, 1, or any other value.
     */
    public final int mode;

    public PickerSetupTask(int i, FragmentActivity fragmentActivity, Callback1 callback1) {
        this.mode = i;
        this.activity = fragmentActivity;
        this.callback = callback1;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Callback1 callback1 = this.callback;
        FragmentActivity fragmentActivity = this.activity;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                ActivityWrapper launcher = new ActivityWrapper(fragmentActivity);
                MediaSelector builder = new MediaSelector(launcher, 2);
                ((PickerOptions) builder.options).showCamera = false;
                // languageType is 0 only when LangManager.getLanguage() equals "zh"; any other value gives
                // 2.
                int languageType = Checks.isEqual("zh", LangManager.getLanguage()) ? 0 : 2;
                ((PickerOptions) builder.options).language = languageType;
                ((PickerOptions) builder.options).imageEngine = AndroidUtils.lock;
                int optionsMode = ((PickerOptions) builder.options).mode;
                ((PickerOptions) builder.options).cropEnabled = false;
                // Every option in this branch is set before applySettings and launch.
                builder.applySettings();
                builder.launch(new ResultListener(callback1));
                return unit;
            }
            case 1: {
                MediaActions.INSTANCE.getClass();
                MediaSelector builder = MediaActions.createSelector(fragmentActivity);
                int optionsMode = ((PickerOptions) builder.options).mode;
                PickerOptions options = (PickerOptions) builder.options;
                options.cropEnabled = false;
                builder.applySettings();
                PickerOptions options2 = (PickerOptions) builder.options;
                // Set after applySettings, so it follows selectionMode as it stands at that point.
                options2.singleSelection = options2.selectionMode == 1;
                // ResultMapper with 0 sits between the listener and the callback, unlike the other
                // two branches.
                builder.launch(new ResultListener(new ResultMapper(callback1, 0)));
                return unit;
            }
            default: {
                MediaActions.INSTANCE.getClass();
                MediaSelector builder = MediaActions.createSelector(fragmentActivity);
                int optionsMode = ((PickerOptions) builder.options).mode;
                PickerOptions options = (PickerOptions) builder.options;
                options.cropEnabled = false;
                builder.applySettings();
                PickerOptions options2 = (PickerOptions) builder.options;
                options2.singleSelection = options2.selectionMode == 1;
                // Both spellings of the GIF type are offered. MimeTypeUtils decides whether each
                // one goes into the image, video or audio list.
                for (String str : new String[]{"image/gif", "image/GIF"}) {
                    if (MimeTypeUtils.isImage(str)) {
                        // The contains check keeps a type from being added twice when the list
                        // already holds it.
                        if (!((PickerOptions) builder.options).imageMimeTypes.contains(str)) {
                            ((PickerOptions) builder.options).imageMimeTypes.add(str);
                        }
                    } else if (MimeTypeUtils.isVideo(str)) {
                        if (!((PickerOptions) builder.options).videoMimeTypes.contains(str)) {
                            ((PickerOptions) builder.options).videoMimeTypes.add(str);
                        }
                    } else if (MimeTypeUtils.isAudio(str) && !((PickerOptions) builder.options).audioMimeTypes.contains(str)) {
                        ((PickerOptions) builder.options).audioMimeTypes.add(str);
                    }
                }
                // The listener is created after the MIME lists are extended, so launch uses the
                // updated options.
                builder.launch(new ResultListener(callback1));
                return unit;
            }
        }
    }
}
