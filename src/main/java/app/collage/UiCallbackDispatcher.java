/*
 * One-argument callback that routes to one of eleven handlers chosen by which. Each handler casts
 * the two captured values, target and extra, and the call argument to its own types. Cases 0 to 9
 * are matched explicitly, and any other value of which runs the default branch. Every handler
 * returns the unit value except case 0, which returns a dispose handle.
 */
package app.collage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.databinding.ObservableField;

import com.dratefen.toolbox.app.db.AppDB;
import com.dratefen.toolbox.mvvm.compose.collages.CollageKt$Collage$2$1$invoke$lambda$10$lambda$9$$inlined$onDispose$1;
import com.dratefen.toolbox.mvvm.compose.collages.view.FrameImageView;
import com.dratefen.toolbox.mvvm.ui.AppConfigUI;
import com.dratefen.toolbox.mvvm.ui.LoadADUI;
import com.dratefen.toolbox.mvvm.ui.ScoreboardListUI;
import com.dratefen.toolbox.mvvm.ui.SplashUI;
import com.dratefen.toolbox.mvvm.ui.fragment.IdCardFragment;
import com.dratefen.toolbox.mvvm.view.CircleView;
import com.dratefen.toolbox.mvvm.vm.AppConfigVM;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;
import com.dratefen.toolbox.mvvm.vm.WritingVM;
import com.ms.mvvmpower.base.BaseActivity;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.collage2.CollageLayout;
import app.functional.UnitValue;
import app.image.tools.ChannelItemVM;
import app.image.tools.ConfigFetchTask;
import app.image.tools.ScoreboardErrorHandler;
import app.data.model.ContentEntity;
import app.model.AdConfig;
import app.model.MarkInfo;
import app.model.HistoryRecord;
import app.model.TranslationEntry;
import app.request.AdConfigRequest;
import app.network.RequestHelper;
import app.util.StringUtils;
import app.crop.aspect.PlacementAction;
import app.image.AppPrefs;
import functional.callback.Callback1;
import uedf.AiWritingRepository;

public final class UiCallbackDispatcher implements Callback1 {
    /**
     * If target, extra or the call argument does not match the types the chosen case expects, the
     * cast throws ClassCastException.
     */
    public final int which;
    public final Object target;
    public final Object extra;

    public UiCallbackDispatcher(int i, Object obj, Object obj2) {
        this.which = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        int i = this.which;
        // z is read only in case 8, where it is always true.
        boolean z = true;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                MutableState layoutState = (MutableState) obj3;
                MutableState mutableState = (MutableState) obj2;
                // The argument must be the DisposableEffect scope, so case 0 runs as a
                // disposable-effect body.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                CollageLayout collageLayout = (CollageLayout) layoutState.getValue();
                if (collageLayout != null) {
                    Bundle bundle = (Bundle) mutableState.getValue();
                    // The Bundle in extra must be non-null, even though it is used only when a
                    // layout exists.
                    Intrinsics.checkNotNullExpressionValue(bundle, "invoke$lambda$6(...)");
                    Iterator it = collageLayout.frameViews.iterator();
                    while (it.hasNext()) {
                        ((FrameImageView) it.next()).restore(bundle);
                    }
                }
                // The handle is returned even when no layout is stored, so disposal always
                // receives both states.
                return new CollageKt$Collage$2$1$invoke$lambda$10$lambda$9$$inlined$onDispose$1(mutableState, layoutState);
            }
            case 1: {
                Callback1 callback1 = (Callback1) obj3;
                MutableFloatState mutableFloatState = (MutableFloatState) obj2;
                // A null argument throws on unboxing. The state is updated before callback1 runs,
                // so the callback already sees the new value.
                float floatValue = (Float) obj;
                mutableFloatState.setFloatValue(floatValue);
                callback1.invoke(floatValue);
                return unitValue;
            }
            case 2: {
                CircleView circleView = (CircleView) obj3;
                MarkInfo colorEntry = (MarkInfo) obj2;
                // The same color int is applied to both the view and the entry.
                int color = (Integer) obj;
                circleView.setCircleColor(color);
                colorEntry.setColor(color);
                return unitValue;
            }
            case 3: {
                BaseActivity activity = (AppConfigUI) obj3;
                Integer integer = (Integer) obj2;
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "text");
                // Empty text does nothing. Otherwise, the text must be a decimal integer, or
                // Integer.parseInt throws NumberFormatException before the loading message is
                // shown.
                if (!StringUtils.isEmpty(s)) {
                    AppConfigVM vm = (AppConfigVM) activity.getViewModel();
                    int intValue = integer;
                    int parseInt = Integer.parseInt(s);
                    vm.showLoading("\u8bf7\u7a0d\u540e...");
                    // The extra value and the parsed number are passed both to the fetch task and
                    // to the success action, so the result can be matched to its request.
                    RequestHelper.request(new ConfigFetchTask(intValue, parseInt), new PlacementAction(vm, intValue, parseInt),
                            null, vm, 52);
                }
                return unitValue;
            }
            case 4: {
                View view = (LinearLayout) obj3;
                LoadADUI adui = (LoadADUI) obj2;
                // The view runs the action 500 ms later on its own message queue.
                view.postDelayed(new androidx.camera.core.impl.u52a(adui, 12), 500L);
                return unitValue;
            }
            case 5: {
                BaseActivity activity = (ScoreboardListUI) obj3;
                HistoryRecord record = (HistoryRecord) obj2;
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "name");
                ScoreboardListVM vm = (ScoreboardListVM) activity.getViewModel();
                // The record is null-checked only after the view model has been fetched.
                Intrinsics.checkNotNullParameter(record, "vo");
                vm.showLoading("\u8bf7\u7a0d\u540e...");
                RequestHelper.request(new app.action.ViewActionTask(12, record, s), new app.collage.selection.ScoreboardLambda(vm, record, 1, s), new ScoreboardErrorHandler(vm, 1),
                        null, 56);
                return unitValue;
            }
            case 6: {
                View view = (LinearLayout) obj3;
                SplashUI ui = (SplashUI) obj2;
                boolean booleanValue = (Boolean) obj;
                // The Boolean argument is unboxed, so a null argument throws here.
                view.postDelayed(new androidx.camera.camera2.interop.u528_2(booleanValue, ui), 500L);
                return unitValue;
            }
            case 7: {
                String s = (String) obj3;
                IdCardFragment fragment = (IdCardFragment) obj2;
                String s1 = (String) obj;
                Intrinsics.checkNotNullParameter(s1, "it");
                // The second flag is true only when target equals "IDCardFront" exactly, including
                // case.
                fragment.updateImage(s1, Intrinsics.areEqual(s, "IDCardFront"));
                return unitValue;
            }
            case 8: {
                ChannelItemVM item = (ChannelItemVM) obj3;
                AdConfigRequest request = (AdConfigRequest) obj2;
                ((AppConfigVM) item.viewModel).hideLoading();
                Integer enable = request.getEnable();
                AdConfig config = item.channelInfo;
                // Each field is copied only when the request carries it; fields that are null keep
                // their current value.
                if (enable != null) {
                    config.setEnable(request.getEnable());
                    ObservableField disabled = item.enabled;
                    Integer enable1 = request.getEnable();
                    // enabled becomes true only for an enable value of 0. For example, 0 gives
                    // true and 1 gives false.
                    disabled.set(enable1 != null && enable1.intValue() == 0);
                }
                if (request.getAdType() != null) {
                    config.setAdType(request.getAdType());
                    ObservableField adTypeName = item.adTypeName;
                    Integer adType = request.getAdType();
                    // An ad type of 1 selects the second label; any other value, or null, selects
                    // the first.
                    adTypeName.set(adType == null || adType.intValue() != 1 ? "\u7a7f\u5c71\u7532"
                            : "\u817e\u8baf\u4f18\u91cf\u6c47");
                }
                if (request.getExamineVersion() != null) {
                    // The version is stored as a long in the config and as its decimal string in
                    // the observable text.
                    config.setExamineVersion(request.getExamineVersion().longValue());
                    item.examineVersionText.set(request.getExamineVersion().toString());
                }
                if (request.getNightEnable() != null) {
                    config.setNightEnable(request.getNightEnable());
                    ObservableField nightDisabled = item.nightEnabled;
                    Integer nightEnable = request.getNightEnable();
                    // nightEnabled becomes true only for a night value of 0; any other value gives
                    // false.
                    nightDisabled.set(nightEnable == null || nightEnable.intValue() != 0 ? false : z);
                }
                return unitValue;
            }
            case 9: {
                WritingResultVM vm = (WritingResultVM) obj3;
                String s = (String) obj2;
                TranslationEntry entry = (TranslationEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Submitting is allowed again as soon as a result arrives, whether or not it is
                // sensitive.
                vm.canSubmit = true;
                ContentEntity record = new ContentEntity();
                long recordId = vm.historyId;
                // An id of zero or less leaves the record's id unset, so only a positive history
                // id is reused.
                if (recordId > 0L) {
                    record.setId(recordId);
                }
                vm.resultText.set(entry.getTargetText());
                record.setSend(s);
                record.setGenerateContent(entry.getTargetText());
                vm.loading.set(Boolean.FALSE);
                vm.scrollEvent.setValue(Boolean.TRUE);
                // Sensitive results are still shown, but they are not stored and use up no free
                // run.
                if (!entry.getSensitive()) {
                    AppDB.Companion.getClass();
                    AiWritingRepository.insert(record);
                    AppPrefs.INSTANCE.getClass();
                    AppPrefs.incrementFreeWritingCount();
                }
                return unitValue;
            }
            // Same as case 9, except the record never reuses an id, and the free-use tip is
            // refreshed after a non-sensitive save.
            default: { // case 10
                WritingVM vm = (WritingVM) obj3;
                String s = (String) obj2;
                TranslationEntry entry = (TranslationEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                vm.canSubmit = true;
                ContentEntity record = new ContentEntity();
                vm.resultText.set(entry.getTargetText());
                record.setSend(s);
                record.setGenerateContent(entry.getTargetText());
                // Unlike case 9, the result area is hidden and a finish event is fired instead of
                // a scroll event.
                vm.resultVisible.set(Boolean.FALSE);
                vm.finishEvent.setValue(Boolean.TRUE);
                if (!entry.getSensitive()) {
                    AppDB.Companion.getClass();
                    AiWritingRepository.insert(record);
                    AppPrefs.INSTANCE.getClass();
                    AppPrefs.incrementFreeWritingCount();
                    // The tip is refreshed after the count has been incremented, so it reflects
                    // this run.
                    vm.refreshFreeTips();
                }
                return unitValue;
            }
        }
    }
}
