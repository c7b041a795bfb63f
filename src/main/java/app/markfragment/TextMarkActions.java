/*
 * Runs the text-mark editor's actions through one Callback1, and the type fixed at construction
 * picks the branch. Type 0 takes an action number: 2 opens the edit dialog, 4 a colour picker, 5
 * an alpha sheet, 6 undoes and 7 exports marks, while any other number does nothing. Type 1 takes
 * text from an input dialog and the default branch takes a colour; both update the fragment's
 * MarkInfo in textEditor or the MarkTextUI's sticker. Undo works on MarkTextViewModel's pathList
 * and trims each item's history list in the same step.
 */
package app.markfragment;

import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.databinding.DialogAlphaBinding;
import com.dratefen.toolbox.databinding.UiMarkTextBinding;
import com.dratefen.toolbox.mvvm.dialog.AlphaDialog;
import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;
import com.dratefen.toolbox.mvvm.ui.MarkTextUI;
import com.dratefen.toolbox.mvvm.ui.fragment.AddTextMarkFragment;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.functional.UnitValue;
import app.image.AppUtils;
import app.image.tools.MarkTextItemViewModel;
import app.model.MarkInfo;
import app.net.api.ItemCache;
import app.ui2.MarkTextView;
import app.util.Logger;
import app.util.StringUtils;

import contract.TextMarkUi;

import functional.callback.Callback1;

import helpers.ImageUtils;

/**
 * type picks the branch in invoke; fragment supplies the dialog UI, the MarkInfo being edited and
 * the activity.
 */
public final class TextMarkActions implements Callback1 {
    public final int type;
    public final AddTextMarkFragment fragment;

    public TextMarkActions(AddTextMarkFragment addTextMarkFragment, int i) {
        this.type = i;
        this.fragment = addTextMarkFragment;
    }

    /**
     * Every branch returns UnitValue.INSTANCE. Type 0 expects an Integer or null, type 1 a String,
     * and any other type a non-null Integer.
     */
    @Override // functional.callback.Callback1
    public final Object invoke(Object it) {
        String path;
        switch (this.type) {
            case 0:
                Integer num = (Integer) it;
                int stable = AddTextMarkFragment.$stable;
                // A null action number does nothing.
                if (num != null) {
                    num.intValue();
                    int i = num;
                    if (i != 2) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    // Export runs only while the editor UI is attached; otherwise
                                    // action 7 is ignored like an unknown action.
                                    if (i == 7) {
                                        TextMarkUi textMarkUi = this.fragment.textDialog;
                                        if (textMarkUi != null) {
                                            ((MarkTextUI) textMarkUi).exportMarks();
                                        }
                                    }
                                } else {
                                    // Undo: drop the current sticker, or step back to the previous path
                                    TextMarkUi textMarkUi2 = this.fragment.textDialog;
                                    if (textMarkUi2 != null) {
                                        MarkTextUI markTextUI2 = (MarkTextUI) textMarkUi2;
                                        // A sticker still being edited is undone first: a fresh
                                        // MarkInfo replaces the fragment's, the frame is emptied
                                        // and the sticker reference is dropped, and pathList stays
                                        // untouched.
                                        if (markTextUI2.textSticker != null) {
                                            MarkInfo markInfo0 = new MarkInfo();
                                            AddTextMarkFragment addTextMarkFragment = markTextUI2.addTextFragment;
                                            addTextMarkFragment.getClass();
                                            addTextMarkFragment.textEditor = markInfo0;
                                            ((UiMarkTextBinding) markTextUI2.getBinding()).frameLayout.removeAllViews();
                                            markTextUI2.textSticker = null;
                                        } else if (((MarkTextViewModel) markTextUI2.getViewModel()).pathList.size() == 0) {
                                            // With no saved paths, undo resets text to the media
                                            // path of ItemCache's first item.
                                            ItemCache.INSTANCE.getClass();
                                            String mediaPath = AppUtils.getMediaPath(ItemCache.getFirstItem());
                                            ((MarkTextViewModel) markTextUI2.getViewModel()).text.set(mediaPath);
                                        } else {
                                            MarkTextViewModel markTextViewModel = (MarkTextViewModel) markTextUI2.getViewModel();
                                            ArrayList arrayList = markTextViewModel.pathList;
                                            // The newest path is popped and the one before it is
                                            // shown, with lastText as the fallback once the list
                                            // is empty. For example, paths [a, b] become [a] and a
                                            // is shown; [a] becomes [] and lastText is shown.
                                            arrayList.remove(ImageUtils.lastIndex(arrayList));
                                            if (arrayList.isEmpty()) {
                                                path = markTextViewModel.lastText;
                                            } else {
                                                path = (String) arrayList.get(ImageUtils.lastIndex(arrayList));
                                            }
                                            // Every MarkTextItemViewModel with a non-empty history
                                            // loses its last entry, one step for the one path
                                            // popped above; other item types are skipped.
                                            Iterator it2 = markTextViewModel.imageItems.iterator();
                                            u796.u52a.ՠ(it2, "iterator(...)");
                                            while (it2.hasNext()) {
                                                MultiItemViewModel next = (MultiItemViewModel) it2.next();
                                                if (next instanceof MarkTextItemViewModel) {
                                                    ArrayList arrayList2 = ((MarkTextItemViewModel) next).history;
                                                    if (!arrayList2.isEmpty()) {
                                                        arrayList2.remove(arrayList2.size() - 1);
                                                    }
                                                }
                                            }
                                            // The chosen path is logged at error level and then
                                            // published to the view model's text.
                                            Logger.logError("撤回的路径：" + path);
                                            ((MarkTextViewModel) markTextUI2.getViewModel()).text.set(path);
                                            ((MarkTextViewModel) markTextUI2.getViewModel()).pathList.size();
                                        }
                                    }
                                }
                            } else {
                                FragmentActivity requireActivity = this.fragment.requireActivity();
                                u796.u52a.ՠ(requireActivity, "requireActivity(...)");
                                AlphaDialog alphaDialog = new AlphaDialog(requireActivity);
                                AddTextMarkFragment addTextMarkFragment2 = this.fragment;
                                // The alpha sheet opens at the MarkInfo's current alpha and
                                // reports changes to MarkValueListener type 2, which updates the
                                // MarkInfo and the sticker.
                                int alpha = addTextMarkFragment2.textEditor.getAlpha();
                                ((DialogAlphaBinding) alphaDialog.binding).alphaSeekBar.setProgress(alpha);
                                alphaDialog.listener = new MarkValueListener(addTextMarkFragment2, 2);
                                alphaDialog.show();
                            }
                        } else {
                            FragmentActivity requireActivity2 = this.fragment.requireActivity();
                            u796.u52a.ՠ(requireActivity2, "requireActivity(...)");
                            // The picked colour comes back through a new type-2 instance, which
                            // lands in the default branch.
                            new GetColorDialog(requireActivity2, new TextMarkActions(this.fragment, 2), -1).show();
                        }
                    } else {
                        // Action 2 opens the edit dialog and passes true.
                        this.fragment.showEditDialog(true);
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                String newText = (String) it;
                int stable1 = AddTextMarkFragment.$stable;
                u796.u52a.ֈ(newText, "text");
                // markText receives the new text whichever path follows.
                this.fragment.markText = newText;
                // If the current MarkInfo already has non-blank text, the mark is re-applied
                // through applyTextMark. A text view is added from the MarkInfo's own text only
                // when that call returns false.
                if (StringUtils.isNotBlank(this.fragment.textEditor.getText())) {
                    TextMarkUi textMarkUi3 = this.fragment.textDialog;
                    if (textMarkUi3 != null) {
                        AddTextMarkFragment addTextMarkFragment3 = this.fragment;
                        MarkInfo markInfo = addTextMarkFragment3.textEditor;
                        MarkTextUI markTextUI3 = (MarkTextUI) textMarkUi3;
                        u796.u52a.ֈ(markInfo, "markInfo");
                        if (!markTextUI3.applyTextMark(false, markInfo)) {
                            String text = markInfo.getText();
                            u796.u52a.ՠ(text, "getText(...)");
                            markTextUI3.addTextView(text);
                        }
                    }
                } else {
                    // Otherwise a new MarkInfo is started with the entered text, and a sticker is
                    // added for it when the UI is attached.
                    MarkInfo markInfo2 = new MarkInfo();
                    this.fragment.textEditor = markInfo2;
                    markInfo2.setText(newText);
                    TextMarkUi textMarkUi4 = this.fragment.textDialog;
                    if (textMarkUi4 != null) {
                        ((MarkTextUI) textMarkUi4).addTextView(newText);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                int intValue4 = ((Integer) it).intValue();
                // The colour is stored in the MarkInfo even when no sticker exists.
                this.fragment.textEditor.setColor(intValue4);
                TextMarkUi textMarkUi5 = this.fragment.textDialog;
                if (textMarkUi5 != null) {
                    MarkTextUI markTextUI4 = (MarkTextUI) textMarkUi5;
                    MarkTextView markTextView = markTextUI4.textSticker;
                    if (markTextView != null) {
                        markTextView.setTextColor(intValue4);
                        MarkTextView markTextView2 = markTextUI4.textSticker;
                        if (markTextView2 != null) {
                            // Right after the colour changes, the sticker's alpha is set again to
                            // the value read back from the sticker itself.
                            markTextView2.setmAlpha(markTextView2.getmAlpha());
                        }
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
