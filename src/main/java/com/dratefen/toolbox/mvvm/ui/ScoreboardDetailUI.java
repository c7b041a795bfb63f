/*
 * Detail screen for one scoreboard history record. initData parses the scoreboard_detail_json
 * extra into a HistoryRecord and wraps each ScoreEntity of its result in a ScoreboardItemViewModel
 * with its zero-based position, appending it to the view model's scoreList. It then shows or hides
 * the banner area depending on AdDisplay.shouldHideAds.
 */
package com.dratefen.toolbox.mvvm.ui;

import java.util.Iterator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiScoreboardDetailBinding;
import com.dratefen.toolbox.mvvm.vm.ScoreboardDetailVM;
import com.ms.mvvmpower.base.BaseActivity;

import uede.AdDisplay;
import collections.CollectionUtils;
import common.Intrinsics;
import app.data.model.ScoreEntity;
import json.JsonUtil;
import app.model.HistoryRecord;
import app.image.tools.ScoreboardItemViewModel;

@StabilityInferred(parameters = 0)
public final class ScoreboardDetailUI extends BaseActivity<UiScoreboardDetailBinding, ScoreboardDetailVM> {
    public static final int $stable = 8;

    @Override
    public final void initData() {
        HistoryRecord historyRecord = (HistoryRecord) JsonUtil.fromJson(HistoryRecord.class, ScoreboardDetailUI.this.getIntent().getStringExtra("scoreboard_detail_json"));
        ScoreboardDetailVM scoreboardDetailVM = (ScoreboardDetailVM) getViewModel();
        // The record, and each entry below, passes Intrinsics.checkNotNull before use, so only
        // checked entries reach scoreList.
        Intrinsics.checkNotNull(historyRecord);
        Iterable result = historyRecord.getResult();
        Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
        Iterator it2 = result.iterator();
        // i is the entry's position: the first entry gets 0 and the third gets 2. The i < 0 test
        // trips only if the counter wraps past Integer.MAX_VALUE.
        int i = 0;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object obj = it2.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ScoreEntity scoreboardEntry = (ScoreEntity) obj;
            Intrinsics.checkNotNull(scoreboardEntry);
            // Items are appended, so anything already in scoreList stays ahead of them.
            scoreboardDetailVM.scoreList.add(new ScoreboardItemViewModel(scoreboardDetailVM, scoreboardEntry, i));
            i = i2;
        }
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        adDisplay.getClass();
        // When ads are hidden, contentLayout is set to GONE (8) and no banner is requested.
        // Otherwise it becomes VISIBLE (0) and the default banner fills adContainer.
        if (AdDisplay.shouldHideAds()) {
            ((UiScoreboardDetailBinding) getBinding()).contentLayout.setVisibility(8);
            return;
        }
        ((UiScoreboardDetailBinding) getBinding()).contentLayout.setVisibility(0);
        BannerContainer bannerContainer = ((UiScoreboardDetailBinding) getBinding()).banner.adContainer;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "adContainer");
        AdDisplay.showDefaultBanner(adDisplay, ScoreboardDetailUI.this, bannerContainer);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_scoreboard_detail;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }
}
