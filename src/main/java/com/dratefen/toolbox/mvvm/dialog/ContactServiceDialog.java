/*
 * Bottom sheet that reuses the share layout as a contact-service picker. It retitles the sheet and
 * lays out every ShareTarget value in a two-column grid. It marks its behavior as not hideable and
 * sends item taps to ShareClickListener along with this dialog.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogShareBinding;
import com.dratefen.toolbox.mvvm.ui.adapter.ContactServiceAdapter;
import com.ms.materialdialogs.BottomSheet;

import arrays.ArrayUtils;

import dialog.ShareClickListener;

import share.ShareTarget;

import app.listener.ViewClickListener;

/**
 * 客服对话框
 */
@StabilityInferred(parameters = 0)
public final class ContactServiceDialog extends BottomSheet<DialogShareBinding> {

    public static final int $stable;

    public final ContactServiceAdapter serviceAdapter;

    public final Activity activity;

    static {
        $stable = 8;
    }

    public ContactServiceDialog(FragmentActivity activity) {
        super(activity, R.layout.dialog_share);
        this.activity = activity;
        serviceAdapter = new ContactServiceAdapter();

        DialogShareBinding binding = (DialogShareBinding) this.binding;
        binding.tvTitle.setText(R.string.contact_service);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        binding.rvShare.setLayoutManager(layoutManager);
        binding.rvShare.setAdapter(serviceAdapter);
        // values() returns the enum constants in declaration order; for example, five targets fill
        // rows of 2, 2 and 1.
        serviceAdapter.setList(ArrayUtils.toList(ShareTarget.values()));

        getBehavior().setHideable(false);

        binding.tvCancel.setOnClickListener(new ViewClickListener(this, 2));
        serviceAdapter.onItemClickListener = new ShareClickListener(this, 0);
    }

    /**
     * Returns the activity passed to the constructor, held as a plain Activity.
     */
    public final Activity getActivity() {
        return activity;
    }
}
