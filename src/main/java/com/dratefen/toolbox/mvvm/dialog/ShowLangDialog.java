/*
 * Lists the given data in a bottom sheet for a ScanImageTrUI, with a copy button in each row. The
 * caller's list is kept in data and given to the adapter. The divider view and tvCancel get
 * ShowLangDismissListener indices 0 and 1.
 */
package com.dratefen.toolbox.mvvm.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogShowLangBinding;
import com.dratefen.toolbox.mvvm.ui.ScanImageTrUI;
import com.dratefen.toolbox.mvvm.ui.adapter.ShowLangAdapter;
import com.ms.materialdialogs.BottomSheet;

import java.util.List;

import app.listener.ListItemClickListener;
import app.listener.ShowLangDismissListener;

@StabilityInferred(parameters = 0)
public final class ShowLangDialog extends BottomSheet<DialogShowLangBinding> {
    public final List data;
    public final ShowLangAdapter adapter;

    public ShowLangDialog(ScanImageTrUI context, List data) {
        super(context, R.layout.dialog_show_lang);
        
        this.data = data;
        this.adapter = new ShowLangAdapter();
        DialogShowLangBinding binding = (DialogShowLangBinding)this.binding;
        binding.viewDivider.setOnClickListener(new ShowLangDismissListener(this, 0));
        binding.rvLang.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.rvLang.setAdapter(this.adapter);
        this.adapter.setNewData(data);
        this.getBehavior().setHideable(false);
        ShowLangDismissListener cancelListener = new ShowLangDismissListener(this, 1);
        binding.tvCancel.setOnClickListener(cancelListener);
        // Registers tvCopy as a child click id, so taps on it inside a row reach the
        // ListItemClickListener assigned next.
        this.adapter.addChildClickViewIds(R.id.tvCopy);
        this.adapter.childClickListener = new ListItemClickListener(this, 0);
    }
}
