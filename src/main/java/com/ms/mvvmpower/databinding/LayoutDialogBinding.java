/*
 * An abstract data binding for the dialog layout that holds the CustomViewModel variable along
 * with the root layout, title, message and confirm views.
 */
package com.ms.mvvmpower.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ms.mvvmpower.dialog.CustomViewModel;

public abstract class LayoutDialogBinding extends ViewDataBinding {
    public CustomViewModel mViewModel;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView confirmView;

    public LayoutDialogBinding(Object bindingComponent, View root_, LinearLayout rootLayout, TextView titleView, TextView messageView, TextView confirmView) {
        // Seven observed fields are declared here, matching the seven ObservableField
        // registrations, indexes 0 to 6, that the implementation makes.
        super(bindingComponent, root_, 7);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmView = confirmView;
    }
}
