/*
 * Holds a score sheet whose rows, all in entries, are entry view models followed by one
 * ScoreboardHeaderItemViewModel. The constructor rebuilds the rows from entries cached as JSON in
 * preferences, or from two default entries when that cache is empty, and then restores the saved
 * title. setTitle, resetScoreboard and submitScores read or write the same preference keys, so the
 * title and cached entries outlast the view model. submitScores sends nothing when every cached
 * score is zero. updateEntry refreshes the row that shows a given entity.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import binding.adapter.ItemBinding;

import command.BindingCommand;

import app.net.api.UserRepository;

import app.cache.UiEventHandler;

import app.image.ResultDispatcher;

import app.image.tools.ItemBinder;
import u2bb.ScoreboardCallable;
import app.image.tools.ScoreboardHeaderItemViewModel;
import app.image.tools.ScoreboardItemViewModel2;
import u2bb.ScoreboardRefreshCommand;
import app.image.tools.ScoreboardResultHandler;
import u2bb.ScoreboardTitleCommand;

import json.JsonUtil;

import app.data.model.ScoreEntity;

import app.network.RequestHelper;

import stream.EventStream;

import app.util.ColorSpaceHolder;
import app.util.PreferencesStore;
import app.util.StringUtils;
import app.util.ToastHelper;

@StabilityInferred(parameters = 0)
public final class ScoreboardVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final SingleLiveEvent resetEvent;
    public final SingleLiveEvent titleEvent;
    public final ObservableArrayList entries;
    /**
     * Raw value from the last setTitle call, which may be empty or null. title shows a placeholder
     * for those values instead.
     */
    public String currentTitle;
    public final ObservableField title;
    public final SingleLiveEvent submitEvent;
    public final BindingCommand editTitleCommand;
    public final ItemBinding itemAdapter;
    public final SingleLiveEvent selectEvent;
    public final SingleLiveEvent finishEvent;
    public final BindingCommand addEntryCommand;
    public final BindingCommand scoreChangeCommand;
    public final BindingCommand 薪Command = finishCommand;

    public ScoreboardVM() {
        super(new UserRepository());
        ItemBinder itemBinder = new ItemBinder(3);
        this.itemAdapter = new ItemBinding(itemBinder);
        this.title = new ObservableField("\u672a\u8bbe\u7f6e\u6807\u9898");
        this.currentTitle = "";
        this.entries = new ObservableArrayList();
        this.titleEvent = new SingleLiveEvent();
        this.submitEvent = new SingleLiveEvent();
        this.resetEvent = new SingleLiveEvent();
        this.selectEvent = new SingleLiveEvent();
        this.editTitleCommand = new BindingCommand(new ScoreboardRefreshCommand(this));
        this.finishEvent = new SingleLiveEvent();
        this.addEntryCommand = new BindingCommand(new ScoreboardTitleCommand(this));
        this.scoreChangeCommand = new BindingCommand(new app.image.tools.ScoreboardRefreshCommand(this));
        ArrayList<ScoreEntity> entities = loadCachedEntries();
        // Without cached entries the board starts with two named entries
        if (entities.isEmpty()) {
            entities = new ArrayList<>();
            ScoreEntity scoreEntity = new ScoreEntity();
            ScoreEntity scoreEntity2 = new ScoreEntity();
            scoreEntity.setName("\u540d\u5b571");
            scoreEntity2.setName("\u540d\u5b572");
            entities.add(scoreEntity);
            entities.add(scoreEntity2);
        }
        // index is the 0-based position handed to each row, so the two default entries get 0 and
        // 1, the same positions resetScoreboard uses.
        int index = 0;
        for (Object obj : entities) {
            int next = index + 1;
            this.entries.add(new ScoreboardItemViewModel2(this, (ScoreEntity) obj, index));
            index = next;
        }
        // Added after the loop, so the header item sits after every entry row.
        this.entries.add(new ScoreboardHeaderItemViewModel(this));
        String string = PreferencesStore.getString("scoreboard_change_save_name");
        // A missing saved name becomes the empty string, which setTitle turns into the
        // placeholder; setTitle also writes that value back under the same key.
        setTitle(string == null ? "" : string);
    }

    /**
     * Parses the JSON list stored under temp_scoreboard_entity into ScoreEntity objects. When
     * StringUtils.isNotBlank rejects the stored string, a new empty list is returned and nothing
     * is parsed. The constructor and submitScores both call it.
     */
    public static ArrayList loadCachedEntries() {
        String string = PreferencesStore.getString("temp_scoreboard_entity");
        if (StringUtils.isNotBlank(string)) {
            ArrayList<ScoreEntity> parsedEntries = JsonUtil.parseArray(ScoreEntity.class, string);
            return parsedEntries;
        }
        return new ArrayList();
    }

    /**
     * Emits one empty string on the scheduler from ColorSpaceHolder and hands it to a
     * ResultDispatcher built with this view model and 13.
     */
    public final void fetchOnlineScoreboards() {
        EventStream.just("").subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new ResultDispatcher(this, 13));
    }

    /**
     * Clears the cached entries, sets the saved id to the string "0", clears the change flag and
     * empties the saved name. It then rebuilds entries as two fresh rows at positions 0 and 1 plus
     * the trailing header item, and setTitle("") brings back the placeholder.
     */
    public final void resetScoreboard() {
        PreferencesStore.putString2("temp_scoreboard_entity", null);
        this.entries.clear();
        PreferencesStore.putString2("scoreboard_change_save_id", String.valueOf(0L));
        PreferencesStore.putBoolean2("scoreboard_change", false);
        PreferencesStore.putString2("scoreboard_change_save_name", "");
        ArrayList<ScoreEntity> arrayList = new ArrayList<>();
        ScoreEntity scoreEntity = new ScoreEntity();
        ScoreEntity scoreEntity2 = new ScoreEntity();
        scoreEntity.setName("名字1");
        scoreEntity2.setName("名字2");
        arrayList.add(scoreEntity);
        arrayList.add(scoreEntity2);
        this.entries.add(new ScoreboardItemViewModel2(this, scoreEntity, 0));
        this.entries.add(new ScoreboardItemViewModel2(this, scoreEntity2, 1));
        this.entries.add(new ScoreboardHeaderItemViewModel(this));
        setTitle("");
    }

    /**
     * Checks the cached entries, not the rows in entries, so only values already written to the
     * cache count. With cached scores 0, 0, 5 the loop stops at 5 with allZero false and the
     * request is sent. An empty cache ends the loop at once with allZero true.
     */
    public final void submitScores(final boolean markChanged) {
        boolean allZero;
        Iterator<ScoreEntity> it = loadCachedEntries().iterator();
        // Nothing is submitted while every cached score is still zero
        while (true) {
            if (!it.hasNext()) {
                allZero = true;
                break;
            } else if (it.next().getScore() != 0) {
                allZero = false;
                break;
            }
        }
        if (allZero) {
            ToastHelper.showText("\u65e0\u6548\u7684\u8bb0\u5206\u4fe1\u606f");
            return;
        }
        // The dialog is shown just before the request so it covers the call. markChanged is passed
        // only to ScoreboardResultHandler.
        showDialog("\u8bf7\u7a0d\u540e...");
        RequestHelper.request(new ScoreboardCallable(this, 1), new ScoreboardResultHandler(markChanged, this), new UiEventHandler(this, 14), this, 32);
    }

    /**
     * Scans entries for the first ScoreboardItemViewModel2 whose entity matches by Objects.equals
     * and calls update on it. Other item types are skipped, and if no row matches, nothing
     * changes.
     */
    public final void updateEntry(ScoreEntity entity) {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            MultiItemViewModel multiItemViewModel = (MultiItemViewModel) it.next();
            if (multiItemViewModel instanceof ScoreboardItemViewModel2) {
                ScoreboardItemViewModel2 scoreboardItemViewModel2 = (ScoreboardItemViewModel2) multiItemViewModel;
                if (Objects.equals(entity, scoreboardItemViewModel2.entity)) {
                    scoreboardItemViewModel2.update();
                    return;
                }
            } else {
                continue;
            }
        }
    }

    /**
     * A null or empty value shows the placeholder in title, while currentTitle and the saved
     * preference receive the value unchanged.
     */
    public final void setTitle(String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            this.title.set("\u672a\u8bbe\u7f6e\u6807\u9898");
        } else {
            this.title.set(value);
        }
        this.currentTitle = value;
        PreferencesStore.putString2("scoreboard_change_save_name", value);
    }
}
