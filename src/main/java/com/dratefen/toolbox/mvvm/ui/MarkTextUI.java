/*
 * Text watermark editor. initData shows an ad banner, hosts AddTextMarkFragment in flFunc, and
 * loads the first pending ItemCache item as the image path and the remaining items as the view
 * model's list. The user places a MarkTextView sticker over the image. applyTextMark copies the
 * sticker's position, rotation and scale, plus the image's intrinsic size, into a MarkInfo and
 * runs a GifDecodeTask with the latest text of each listed item. exportMarks passes each item's
 * markText to MediaActions.previewAfterPermission. The sticker reports edit clicks back through
 * this activity, and the ItemCache pending list is cleared when the activity is destroyed.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.view.View;

import androidx.camera.core.impl.u52a;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiMarkTextBinding;
import com.dratefen.toolbox.mvvm.ui.fragment.AddTextMarkFragment;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import contract.TextMarkUi;

import app.image.AppUtils;
import app.image.MediaActions;

import app.listener.ViewClickListener;

import app.net.api.ItemCache;

import app.model.MarkInfo;

import app.ui.callbacks.MarkTextCallback;
import app.ui.callbacks.LiveDataObserver;

import app.image.tools.MarkImagesFunction;
import app.image.tools.MarkTextLoadObserver;
import app.image.tools.MarkTextItemViewModel;

import app.util.ColorSpaceHolder;
import app.util.FragmentSwitcher;
import app.util.StringUtils;
import app.util.ToastHelper;

import app.ui2.SwipeActionListener;
import app.ui2.MarkTextView;

import app.source.ImageSource;

import app.task.GifDecodeTask;

import uede.AdDisplay;

import app.common.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MarkTextUI extends BaseActivity<UiMarkTextBinding, MarkTextViewModel> implements TextMarkUi, SwipeActionListener {
    public static final int $stable = 8;

    /**
     * One fragment instance lasts for the whole activity. initData sets this activity as its
     * textDialog, and onDelete replaces its textEditor.
     */
    public final AddTextMarkFragment addTextFragment = new AddTextMarkFragment();

    /**
     * Holds the sticker currently over the image, or null when none is shown; applyTextMark treats
     * null as nothing to apply.
     */
    public MarkTextView textSticker;

    @Override
    public void onDelete(View view) {
        // Removing the view and nulling the field keeps applyTextMark from using a sticker that is
        // no longer on screen.
        if (textSticker != null) {
            ((UiMarkTextBinding) getBinding()).frameLayout.removeView(textSticker);
            this.textSticker = null;
        }
        // The fragment gets a fresh MarkInfo, so the settings of the deleted sticker are not
        // carried into the next one.
        MarkInfo markInfo = new MarkInfo();
        AddTextMarkFragment addTextMarkFragment = this.addTextFragment;
        addTextMarkFragment.textEditor = markInfo;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ItemCache.INSTANCE.getClass();
        // initData reads from this shared list, so clearing it here means a later open of this
        // screen does not see the same items again.
        ItemCache.pendingItems.clear();
    }

    @Override
    public void onEditClick(View view) {
        // The sticker delivers edit clicks here because addTextView registers this activity as its
        // listener; the fragment then opens its edit dialog.
        this.addTextFragment.showEditDialog(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_mark_text;
    }

    @Override
    public final void initData() {
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        BannerContainer adContainer = ((UiMarkTextBinding) getBinding()).bannerBinding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        AdDisplay.showDefaultBanner(adDisplay, this, adContainer);
        this.addTextFragment.textDialog = this;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The switcher puts the fragment into the flFunc container under key 1, and the next call
        // shows it.
        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(supportFragmentManager, R.id.flFunc);
        fragmentSwitcher.addFragment(this.addTextFragment, 1);
        fragmentSwitcher.showFragment(1);
        ((UiMarkTextBinding) getBinding()).titleBar.setTitleColor(getResources().getColor(R.color.white));
        ((UiMarkTextBinding) getBinding()).titleBar.setRightTextColor(getResources().getColor(R.color.white));
        ((UiMarkTextBinding) getBinding()).titleBar.setBottomLineGone(true);
        ItemCache.INSTANCE.getClass();
        String mediaPath = AppUtils.getMediaPath(ItemCache.getFirstItem());
        // If the first cached item has no media path, setup stops here. The view model then gets
        // no text or list, and neither the title bar click nor the reset observer is registered.
        if (StringUtils.isNullOrEmpty(mediaPath)) {
            return;
        }
        ((MarkTextViewModel) getViewModel()).lastText = mediaPath;
        ((MarkTextViewModel) getViewModel()).text.set(mediaPath);
        ((MarkTextViewModel) getViewModel()).setTextList(ItemCache.getRemainingItems());
        ((UiMarkTextBinding) getBinding()).imageView.postDelayed(new u52a(this, 13), 500L);
        ((UiMarkTextBinding) getBinding()).titleBar.setRightClickListener(new ViewClickListener(this, 11));
        ((MarkTextViewModel) getViewModel()).resetEvent.observe(this, new LiveDataObserver(new MarkTextCallback(this, 0), 13));
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initViewObservable() {
        ((MarkTextViewModel) getViewModel()).pickEvent.observe(this, new LiveDataObserver(new MarkTextCallback(this, 1), 13));
        ((MarkTextViewModel) getViewModel()).saveEvent.observe(this, new LiveDataObserver(new MarkTextCallback(this, 2), 13));
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }

    /**
     * textSticker is pointed at the new view before it is added to frameLayout, so onDelete and
     * applyTextMark act on the latest sticker.
     */
    public final void addTextView(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        MarkTextView markTextView = new MarkTextView(this);
        this.textSticker = markTextView;
        markTextView.setText(text);
        MarkTextView markTextView2 = this.textSticker;
        if (markTextView2 != null) {
            markTextView2.setOnEditClickListener(this);
        }
        ((UiMarkTextBinding) getBinding()).frameLayout.addView(this.textSticker);
    }

    /**
     * The flag z decides whether a missing text or a missing sticker shows the tips_add_text
     * toast, and it is also passed to MarkImagesFunction and MarkTextLoadObserver. The method
     * returns true only when the task was started. For example, empty text with z false returns
     * false silently.
     */
    public final boolean applyTextMark(boolean z, MarkInfo textMark) {
        if (StringUtils.isNullOrEmpty(textMark.getText())) {
            if (z) {
                String string = getString(R.string.tips_add_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastHelper.showText(string);
            }
            return false;
        }
        if (this.textSticker == null) {
            if (z) {
                String string2 = getString(R.string.tips_add_text);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ToastHelper.showText(string2);
            }
            return false;
        }
        // With no drawable there is no intrinsic size to record, so this case returns false with
        // no toast, even when z is true.
        if (((UiMarkTextBinding) getBinding()).imageView.getDrawable() == null) {
            return false;
        }
        MarkTextView markTextView = this.textSticker;
        Intrinsics.checkNotNull(markTextView);
        // The sticker's x, y, rotation and scale are stored next to the image's intrinsic width
        // and height, rather than only the on-screen view size.
        textMark.setX(markTextView.x);
        MarkTextView markTextView2 = this.textSticker;
        Intrinsics.checkNotNull(markTextView2);
        textMark.setY(markTextView2.y);
        MarkTextView markTextView3 = this.textSticker;
        Intrinsics.checkNotNull(markTextView3);
        textMark.setRotation(markTextView3.getRotateAngle());
        MarkTextView markTextView4 = this.textSticker;
        Intrinsics.checkNotNull(markTextView4);
        textMark.setScale(markTextView4.getScale());
        textMark.setIntrinsicWidth(((UiMarkTextBinding) getBinding()).imageView.getDrawable().getIntrinsicWidth());
        textMark.setIntrinsicHeight(((UiMarkTextBinding) getBinding()).imageView.getDrawable().getIntrinsicHeight());
        MarkTextViewModel markTextViewModel = (MarkTextViewModel) getViewModel();
        ArrayList arrayList = new ArrayList();
        // Only MarkTextItemViewModel entries contribute their latest text; other item types in
        // imageItems are skipped.
        Iterator it = markTextViewModel.imageItems.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            MultiItemViewModel itemVM = (MultiItemViewModel) it.next();
            if (itemVM instanceof MarkTextItemViewModel) {
                arrayList.add(((MarkTextItemViewModel) itemVM).getLatestText());
            }
        }
        // The progress dialog is shown before the task starts. MarkTextLoadObserver receives the
        // same view model and flag z to handle the outcome.
        markTextViewModel.showDialog(App.Companion.getString(R.string.in_process_wait));
        ImageSource imageSourceCreate = ImageSource.create(textMark);
        MarkImagesFunction markImagesFunction = new MarkImagesFunction(markTextViewModel, z, arrayList);
        new GifDecodeTask(imageSourceCreate, markImagesFunction, 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new MarkTextLoadObserver(markTextViewModel, z));
        return true;
    }

    /**
     * Collects the markText of every MarkTextItemViewModel in imageItems, ignoring other item
     * types, and passes the list with this activity and a MarkTextCallback to
     * MediaActions.previewAfterPermission.
     */
    public final void exportMarks() {
        MarkTextViewModel markTextViewModel = (MarkTextViewModel) getViewModel();
        ArrayList arrayList = new ArrayList();
        Iterator it = markTextViewModel.imageItems.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            MultiItemViewModel itemVM = (MultiItemViewModel) it.next();
            if (itemVM instanceof MarkTextItemViewModel) {
                arrayList.add(((MarkTextItemViewModel) itemVM).markText);
            }
        }
        MediaActions.previewAfterPermission(100, 1, this, arrayList, new MarkTextCallback(this, 3));
    }
}
