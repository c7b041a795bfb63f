/*
 * Bottom sheet for adjusting one score entry. It shows the entry's name and current score and
 * lists the step values from ScaleOptions.scales in a vertical RecyclerView. The reduce and plus
 * buttons of each row are routed to ModifyScoreItemClickListener, which receives the adapter and
 * this dialog. The entity and callback are kept in public fields.
 */
package com.dratefen.toolbox.mvvm.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogChangeScoreBinding;
import com.dratefen.toolbox.mvvm.ui.ScoreboardUI;
import com.dratefen.toolbox.mvvm.ui.adapter.ModifyScoreAdapter;
import com.ms.materialdialogs.BottomSheet;

import arrays.ArrayUtils;

import functional.callback.Callback1;

import app.listener.ModifyScoreItemClickListener;
import app.listener.ScaleOptions;
import app.listener.ViewClickListener;

import app.data.model.ScoreEntity;

import app.ui.callbacks.ScoreNameCallback;

/**
 * 修改分数对话框
 */
@StabilityInferred(parameters = 0)
public final class ChangeScoreDialog extends BottomSheet<DialogChangeScoreBinding> {

    public static final int $stable;

    public final ScoreEntity scoreEntity;

    /**
     * Declared as Callback1, so the ScoreNameCallback given to the constructor is stored through
     * that type.
     */
    public final Callback1 scoreListener;

    static {
        $stable = 8;
    }

    public ChangeScoreDialog(final ScoreboardUI context, ScoreEntity entity,
                             ScoreNameCallback listener) {
        super(context, R.layout.dialog_change_score);
        this.scoreEntity = entity;
        this.scoreListener = listener;

        final DialogChangeScoreBinding binding = (DialogChangeScoreBinding) this.binding;
        final String name = entity.getName();
        // Example: an entry named Team A with score 12 shows "Team A:" in the name view and "12"
        // in the score view.
        binding.name.setText(name + ":");
        String score = String.valueOf(entity.getScore());
        binding.score.setText(score);

        ModifyScoreAdapter mAdapter = new ModifyScoreAdapter();
        RecyclerView mRecyclerView = binding.rv;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(ArrayUtils.toList(ScaleOptions.scales));
        // These two child view ids are registered for child clicks, and the listener set next
        // receives both the adapter and this dialog.
        mAdapter.addChildClickViewIds(R.id.ivReduce, R.id.ivPlus);
        mAdapter.onItemChildClickListener = new ModifyScoreItemClickListener(mAdapter, this);
        binding.tvClose.setOnClickListener(new ViewClickListener(this, 1));
    }
}
