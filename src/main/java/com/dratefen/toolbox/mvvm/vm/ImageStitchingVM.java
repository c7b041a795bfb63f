/*
 * Holds the stitching direction for an image stitching screen. It is read once at construction
 * from shared preferences under stitching_image_vertical and defaults to true (vertical) when
 * unset. The direction commands and the two callback holders each wrap an action that receives
 * this view model; pick and stitch events are exposed alongside them.
 */
package com.dratefen.toolbox.mvvm.vm;

import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.net.api.UserRepository;

import command.BindingCommand;

import app.binding.command.CallbackHolder;

import app.image.tools.ImageStitchingVerticalClick;
import app.image.tools.ImageStitchingVerticalOffCommand;
import app.image.tools.ImageStitchingHorizontalClick;
import app.image.tools.ImageStitchingVerticalOnCommand;

import app.common.u52a;

import app.util.PreferencesStore;

@StabilityInferred(parameters = 0)
public final class ImageStitchingVM extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final ObservableField verticalFlag;

    public final BindingCommand verticalCommand =
            new BindingCommand(new ImageStitchingVerticalOnCommand(this));

    public final BindingCommand horizontalCommand =
            new BindingCommand(new ImageStitchingVerticalOffCommand(this));

    public final SingleLiveEvent pickEvent = new SingleLiveEvent();

    public final CallbackHolder firstImageCommand =
            new CallbackHolder(new ImageStitchingVerticalClick(this));

    public final SingleLiveEvent stitchEvent = new SingleLiveEvent();

    public final CallbackHolder stitchCommand =
            new CallbackHolder(new ImageStitchingHorizontalClick(this));

    public ImageStitchingVM() {
        super(new UserRepository());

        // Calling getClass() throws a NullPointerException right away if INSTANCE is null.
        PreferencesStore.INSTANCE.getClass();
        SharedPreferences sp = PreferencesStore.preferences;
        u52a.Ԯ(sp);
        // Only the value stored at construction time is used. Later changes to the preference
        // don't reach this field unless other code sets it.
        this.verticalFlag = new ObservableField(sp.getBoolean("stitching_image_vertical", true));
    }
}
