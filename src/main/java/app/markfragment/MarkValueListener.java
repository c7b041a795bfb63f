/*
 * Receives integer values from the alpha and text-size dialogs and applies them to a mark
 * fragment, and the type picks the target. Type 0 sets the full-text watermark's text size and
 * type 1 sets its alpha; each value is stored in the fragment's WatermarkConfig and then on the
 * watermark view if one exists. Any other type sets alpha on an AddTextMarkFragment's MarkInfo and
 * on its current text sticker. The fragment is cast according to the type, so pairing a type with
 * the wrong fragment class throws ClassCastException.
 */
package app.markfragment;

import com.dratefen.toolbox.mvvm.ui.MarkTextUI;
import com.dratefen.toolbox.mvvm.ui.WatermarkTextUI;
import com.dratefen.toolbox.mvvm.ui.fragment.AddFullTextMarkFragment;
import com.dratefen.toolbox.mvvm.ui.fragment.AddTextMarkFragment;
import com.ms.mvvmpower.base.BaseFragment;

import app.ui2.MarkTextView;
import app.ui2.WatermarkView2;

import host.BannerHost;
import contract.TextMarkUi;
import contract.ValueChangeListener;

public final class MarkValueListener implements ValueChangeListener {
    public final BaseFragment fragment;
    public final int type;

    public MarkValueListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    /**
     * Values are applied as received, with no range check; a missing host, view or sticker leaves
     * only the stored value changed.
     */
    public final void onValueChanged(int i) {
        WatermarkView2 watermarkView;
        BaseFragment baseFragment = this.fragment;
        switch (this.type) {
            case 0:
                AddFullTextMarkFragment addFullTextMarkFragment = (AddFullTextMarkFragment) baseFragment;
                addFullTextMarkFragment.markHelper.setTextSize(i);
                BannerHost bannerHost = addFullTextMarkFragment.mark;
                if (bannerHost != null && (watermarkView = ((WatermarkTextUI) bannerHost).getWatermarkView()) != null) {
                    watermarkView.setTextSize(i);
                    return;
                }
                return;
            case 1:
                AddFullTextMarkFragment addFullTextMarkFragment2 = (AddFullTextMarkFragment) baseFragment;
                addFullTextMarkFragment2.markHelper.setAlpha(i);
                BannerHost bannerHost2 = addFullTextMarkFragment2.mark;
                if (bannerHost2 != null && (watermarkView = ((WatermarkTextUI) bannerHost2).getWatermarkView()) != null) {
                    watermarkView.setTextAlpha(i);
                    return;
                }
                return;
            default:
                // This branch serves the alpha sheet that TextMarkActions opens with type 2.
                AddTextMarkFragment addTextMarkFragment = (AddTextMarkFragment) baseFragment;
                addTextMarkFragment.textEditor.setAlpha(i);
                TextMarkUi textMarkUi = addTextMarkFragment.textDialog;
                if (textMarkUi != null) {
                    MarkTextView markTextView = ((MarkTextUI) textMarkUi).textSticker;
                    if (markTextView != null) {
                        markTextView.setmAlpha(i);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
