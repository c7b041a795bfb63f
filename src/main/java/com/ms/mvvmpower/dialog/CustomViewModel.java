package com.ms.mvvmpower.dialog;

import androidx.databinding.ObservableField;

import command.BindingCommand;

/**
 * The texts and switches of the message dialog (layout_dialog), as LayoutDialogBindingImpl reads
 * them. The title and message show until their visibility is set to false.
 */
public final class CustomViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> editText = new ObservableField<>();
    public final ObservableField<String> positiveButtonLabel = new ObservableField<>();
    public final ObservableField<Boolean> titleVisibility = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<Boolean> messageVisibility = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<Boolean> dividerHide = new ObservableField<>();
    public BindingCommand titleOnClick;
    public BindingCommand messageOnClick;
}
