/*
 * Backs a history list with from and to language choices. The defaults are LangItem.AUTO and
 * LangItem.EN. When a from-language code was saved, the constructor matches the saved codes
 * against LangItem.entries and applies them. loadNextHistoryPage requests the page after the last
 * history row's id.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.Objects;

import binding.adapter.ItemBinding;

import app.net.api.UserRepository;

import app.image.ResultDispatcher;

import u2bb.HistoryPageLoader;
import app.image.tools.ItemBinder;
import u2bb.WritingHistoryItemVM;

import language.LangItem;

import rx.ImageSource;

import stream.EventStream;

import app.util.ColorSpaceHolder;
import app.util.Logger;
import app.util.PreferencesStore;
import app.util.StringUtils;

@StabilityInferred(parameters = 0)
public final class WritingHistoryVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final SingleLiveEvent scrollEvent;
    public final SingleLiveEvent selectEvent = new SingleLiveEvent();
    public final ObservableField fromLangField;
    public final ObservableField toLangNameField;
    public final ItemBinding repository;
    public final SingleLiveEvent toastEvent;
    public final ObservableArrayList historyItems;
    public final ObservableField hasItemsField;
    public final ObservableField fromLangNameField;
    public final ObservableField toLangField;

    public WritingHistoryVM() {
        super(new UserRepository());
        this.hasItemsField = new ObservableField(Boolean.TRUE);
        LangItem langItem = LangItem.AUTO;
        this.fromLangField = new ObservableField(langItem);
        this.fromLangNameField = new ObservableField(langItem.label);
        LangItem langItem2 = LangItem.EN;
        this.toLangField = new ObservableField(langItem2);
        this.toLangNameField = new ObservableField(langItem2.label);
        ItemBinder itemBinder = new ItemBinder(9);
        this.repository = new ItemBinding(itemBinder);
        this.historyItems = new ObservableArrayList();
        new ObservableField("");
        new ObservableField("");
        new ObservableField("");
        new ObservableField("0/1000");
        new SingleLiveEvent();
        this.toastEvent = new SingleLiveEvent();
        this.scrollEvent = new SingleLiveEvent();
        new SingleLiveEvent();
        new ObservableField(Boolean.FALSE);
        new SingleLiveEvent();
        // Restore the translation languages saved earlier
        String fromLang = PreferencesStore.getString("tr_from_lang");
        if (fromLang == null) {
            fromLang = "";
        }
        // The to-language is restored only inside this branch, so a blank saved from-language
        // keeps both defaults even when a to-language was saved.
        if (StringUtils.isNotBlank(fromLang)) {
            String savedToLang = PreferencesStore.getString("tr_to_lang");
            String toLang = savedToLang != null ? savedToLang : "";
            // Each item is checked against both codes in the same pass, so one item can match both
            // sides. If no code matches, the defaults stay. The from side is set only when it
            // differs from the current value, while the to side is set and written back on every
            // match.
            for (LangItem item : (Iterable<LangItem>) LangItem.entries) {
                String code = item.code;
                if (Objects.equals(fromLang, code)) {
                    Logger.logError("trFromCache:" + fromLang);
                    if (item != this.fromLangField.get()) {
                        this.fromLangField.set(item);
                        this.fromLangNameField.set(item.label);
                        PreferencesStore.putString2("tr_from_lang", code);
                    }
                }
                if (Objects.equals(toLang, code)) {
                    Logger.logError("trToCache:" + toLang);
                    this.toLangField.set(item);
                    this.toLangNameField.set(item.label);
                    PreferencesStore.putString2("tr_to_lang", code);
                }
            }
        }
    }

    /**
     * With an empty list, or a last item that is not a WritingHistoryItemVM, the id is 0 and the
     * first page is requested. If the last row's entity id is 42, then 42 is sent.
     */
    public final void loadNextHistoryPage() {
        ObservableArrayList observableArrayList = this.historyItems;
        MultiItemViewModel lastItem;
        long id;
        // The next page continues after the id of the last loaded item
        if (!observableArrayList.isEmpty() && (lastItem = (MultiItemViewModel) observableArrayList.get(observableArrayList.size() - 1)) instanceof WritingHistoryItemVM) {
            id = ((WritingHistoryItemVM) lastItem).entity.getId();
        } else {
            id = 0L;
        }
        Logger.logError("lastId:" + id);
        EventStream idStream = EventStream.just(id);
        HistoryPageLoader historyPageLoader = HistoryPageLoader.INSTANCE;
        // ImageSource maps the single id through HistoryPageLoader.INSTANCE, subscribing on the
        // ColorSpaceHolder scheduler, and a ResultDispatcher built with this view model and 17
        // receives the result.
        new ImageSource(idStream, historyPageLoader, 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new ResultDispatcher(this, 17));
    }
}
