/*
 * Exposes one bound text for a save-success screen and passes a new UserRepository to the base
 * class.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.BaseViewModel;

import app.net.api.UserRepository;

import app.util.ContextHolder;

@StabilityInferred(parameters = 0)
public final class SaveSuccessViewModel extends BaseViewModel<UserRepository> {
    /**
     * Resolved once when the view model is built, so a later change of app language does not
     * update it.
     */
    public final ObservableField<String> successText = new ObservableField<>(ContextHolder.getString2(R.string.text_save_success));
    public SaveSuccessViewModel() {
        super(new UserRepository());
    }

}
