/*
 * Offers a grid of share targets for a given text in a bottom sheet. Every ShareTarget value
 * becomes an item in a three-column grid. Item clicks go to a ShareClickListener built on this
 * dialog, and tvCancel gets a ViewClickListener with index 5. The text and the activity are kept
 * in public fields.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogShareBinding;
import com.dratefen.toolbox.mvvm.ui.adapter.ShareTextAdapter;
import com.ms.materialdialogs.BottomSheet;
import com.ms.mvvmpower.base.BaseActivity;

import lang.ShareTarget;
import list.ListHelper;
import app.listener.ViewClickListener;
import dialog.ShareClickListener;

@StabilityInferred(parameters = 0)
public final class ShareTextDialog extends BottomSheet<DialogShareBinding> {
    public final Activity activity;
    public final String text;
    public final ShareTextAdapter adapter;
    
    public ShareTextDialog(BaseActivity context, String text) {
        super(context, R.layout.dialog_share);
        
        this.activity = context;
        this.text = text;
        this.adapter = new ShareTextAdapter();
        DialogShareBinding binding = (DialogShareBinding)this.binding;
        // With three columns, six targets fill two rows and seven spill into a third.
        binding.rvShare.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvShare.setAdapter(this.adapter);
        this.adapter.setList(ListHelper.toList(ShareTarget.values()));
        // Non-hideable behavior is set after the list is filled and before the listeners are
        // attached.
        this.getBehavior().setHideable(false);
        ViewClickListener cancelListener = new ViewClickListener(this, 5);
        binding.tvCancel.setOnClickListener(cancelListener);
        this.adapter.callback = new ShareClickListener(this, 1);
    }
    
    public final Activity getActivity() {
        return activity;
    }
}
