package app.image;

import androidx.fragment.app.FragmentActivity;

import com.ms.mvvmpower.base.LangManager;

import functional.callback.Action;
import functional.callback.Callback1;
import app.common.AndroidUtils;
import common.Checks;
import app.functional.UnitValue;
import launcher.PickerLauncher;
import picker.MimeTypeUtils;
import picker.PickerOptions;
import result.ResultListener;
import selector.SelectionBuilder;

/**
 * Mode 0 opens a picker with camera and crop off and the language set from LangManager. Mode 1
 * uses PickerFactory's builder and passes results through CallbackAdapter. Any other mode also
 * adds the GIF MIME types. Every branch returns UnitValue.INSTANCE.
 */
public final class PickerSetupTask implements Action {
    public final Callback1 callback;
    public final FragmentActivity activity;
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
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                PickerLauncher launcher = new PickerLauncher(fragmentActivity);
                SelectionBuilder builder = new SelectionBuilder(launcher, 2);
                ((PickerOptions) builder.options).cameraEnabled = false;
                // languageType is 0 only when LangManager.Ϳ() equals "zh"; any other value gives
                // 2.
                int languageType = Checks.isEqual("zh", LangManager.Ϳ()) ? 0 : 2;
                ((PickerOptions) builder.options).languageType = languageType;
                ((PickerOptions) builder.options).imageEngine = AndroidUtils.lock;
                int optionsMode = ((PickerOptions) builder.options).mode;
                ((PickerOptions) builder.options).cropEnabled = false;
                // All option changes in this branch are made before applySettings runs.
                builder.applySettings();
                builder.launch(new ResultListener(callback1));
                return unit;
            }
            case 1: {
                PickerFactory.INSTANCE.getClass();
                SelectionBuilder builder = PickerFactory.create(fragmentActivity);
                int optionsMode = ((PickerOptions) builder.options).mode;
                PickerOptions options = (PickerOptions) builder.options;
                options.cropEnabled = false;
                builder.applySettings();
                PickerOptions options2 = (PickerOptions) builder.options;
                // Set after applySettings, so it follows maxSelectable as it stands at that point.
                options2.singleSelection = options2.maxSelectable == 1;
                builder.launch(new ResultListener(new CallbackAdapter(callback1, 0)));
                return unit;
            }
            default: {
                PickerFactory.INSTANCE.getClass();
                SelectionBuilder builder = PickerFactory.create(fragmentActivity);
                int optionsMode = ((PickerOptions) builder.options).mode;
                PickerOptions options = (PickerOptions) builder.options;
                options.cropEnabled = false;
                builder.applySettings();
                PickerOptions options2 = (PickerOptions) builder.options;
                options2.singleSelection = options2.maxSelectable == 1;
                // Both spellings are listed because contains compares exactly. The contains checks
                // keep each MIME type from being added twice to its list.
                for (String str : new String[]{"image/gif", "image/GIF"}) {
                    if (MimeTypeUtils.isImage(str)) {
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
                builder.launch(new ResultListener(callback1));
                return unit;
            }
        }
    }
}
