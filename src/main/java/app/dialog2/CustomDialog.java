/*
 * Builds a dialog whose content is the layout_dialog layout, inflated and stretched to fill the
 * window. That layout is bound through data binding to this dialog's own CustomViewModel.
 * canDismiss is always true once construction ends, and DismissAction and DismissTask check it
 * before closing the dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingIds;
import app.common.Intrinsics;

import com.ms.mvvmpower.R;
import com.ms.mvvmpower.databinding.LayoutDialogBinding;
import com.ms.mvvmpower.dialog.CustomViewModel;

public final class CustomDialog extends Dialog {

    public final boolean canDismiss;
    public final CustomViewModel viewModel = new CustomViewModel();

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        Intrinsics.checkNotNullParameter(context, "context");
        var layout = View.inflate(getContext(), R.layout.layout_dialog, null);
        // Both -1 values are MATCH_PARENT, so the layout fills the width and height of the dialog
        // window.
        var layoutParams = new LinearLayout.LayoutParams(-1, -1);
        setContentView(layout, layoutParams);
        ViewDataBinding binding = DataBindingUtil.bind(layout);
        Intrinsics.checkNotNull(binding);
        var dataBinding = (LayoutDialogBinding) binding;
        dataBinding.setVariable(BindingIds.viewModel, viewModel);
        canDismiss = true;
    }
}
