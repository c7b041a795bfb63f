/*
 * Pushes text typed into bound views back into view-model fields, for two-way data binding. Each
 * instance pairs a generated binding object with a kind code that never changes after
 * construction. When the binding framework calls onChange, the kind selects a branch. That branch
 * casts the stored binding to its concrete type, reads the current text of one TextView in it, and
 * writes that string into one ObservableField of the binding's view model. Instances share no
 * state, so one listener can be created per bound view and kind.
 */
package app.bind;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.ItemAiMsgBindingImpl;
import com.dratefen.toolbox.databinding.ItemDeepSeekReceivedBindingImpl;
import com.dratefen.toolbox.databinding.ItemFilterListBindingImpl;
import com.dratefen.toolbox.databinding.ItemFunctionBindingImpl;
import com.dratefen.toolbox.databinding.ItemImageSplitBindingImpl;
import com.dratefen.toolbox.databinding.ItemLedgerBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardBinding;
import com.dratefen.toolbox.databinding.ItemScoreboardBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardDetailBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardListBindingImpl;
import com.dratefen.toolbox.databinding.ItemScreenshotsHistroyBindingImpl;
import com.dratefen.toolbox.databinding.ItemVipBindingImpl;
import com.dratefen.toolbox.databinding.ItemWritingHistoryBindingImpl;
import com.dratefen.toolbox.databinding.UiAppConfigBindingImpl;
import com.dratefen.toolbox.databinding.UiCameraImageTrBindingImpl;
import com.dratefen.toolbox.databinding.UiFeedbackBindingImpl;
import com.dratefen.toolbox.mvvm.vm.AppConfigVM;
import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;
import com.dratefen.toolbox.mvvm.vm.FeedbackVM;

import app.image.tools.ChatItemViewModel;
import app.image.tools.HomeEntryItemVM;
import app.image.tools.ImageFilterItemVM;
import app.image.tools.ImageSplitItemViewModel;
import app.image.tools.LedgerItemViewModel;
import app.image.tools.ScoreboardItemVM;
import app.image.tools.ScoreboardItemViewModel;
import app.image.tools.ScoreboardItemViewModel2;
import app.image.tools.ScreenshotItemViewModel;
import u2bb.VipPlanItemVM;
import u2bb.WritingHistoryItemVM;

/**
 * 适配器持有类
 */
public final class AdapterHolder implements InverseBindingListener {

    /**
     * Branch selector read by onChange. Values 15 to 28 each pick a named layout, and any other
     * value falls through to the feedback-screen branch.
     */
    public final int kind;
    /**
     * The generated binding this listener serves. It is held as Object and cast in onChange, so
     * its runtime type must match the kind; otherwise the cast throws ClassCastException when the
     * text changes.
     */
    public final Object userData;

    /**
     * The data argument comes first and the kind second, the reverse of the field order. Callers
     * must pass the binding object, not the view model.
     */
    public AdapterHolder(Object data, int i) {
        kind = i;
        userData = data;
    }

    /**
     * Called after the user edits a bound view. Each branch follows the same steps: read the
     * view's text as a String, reach the view model through the binding, and set one field. If the
     * binding has no view model yet, or the field is null, the edit is dropped and nothing is
     * written.
     */
    @Override
    public final void onChange() {

        if (kind == 15) {
            ItemAiMsgBindingImpl binding = (ItemAiMsgBindingImpl) userData;

            // getTextString turns the view's current CharSequence into a String, so the field
            // always receives a plain String copy of what is shown.
            String number = TextViewBindingAdapter.getTextString(binding.mboundView3);

            // The view model is read from the binding at call time, not stored in this listener. A
            // view model swapped into the binding later therefore receives later edits.
            ChatItemViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.reasoningText;

                if (nickNamefield2 != null) {
                    // ObservableField.set notifies observers only when the new value differs from
                    // the held one. Writing back the text the view already shows therefore does
                    // not start an update loop between view and field.
                    nickNamefield2.set(number);
                }
            }
        }
        else if (kind == 16) {

            ItemDeepSeekReceivedBindingImpl binding = (ItemDeepSeekReceivedBindingImpl) userData;

            TextViewBindingAdapter.getTextString(binding.messageText);

        }
        else if (kind == 17) {

            // Filter list rows: the label text flows into the item's name field.
            ItemFilterListBindingImpl binding = (ItemFilterListBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.labelText);

            ImageFilterItemVM viewModel = binding.item;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.name;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 18) {

            // Function entry rows: the text of valueView is stored as the item's subtitle.
            ItemFunctionBindingImpl binding = (ItemFunctionBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.valueView);

            HomeEntryItemVM viewModel = binding.item;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.subtitle;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 19) {

            // Image split rows: labelView's text is written into the order field as a string, with
            // no conversion to a number.
            ItemImageSplitBindingImpl binding = (ItemImageSplitBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.labelView);

            ImageSplitItemViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.order;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 20) {

            // Ledger rows: the amount is kept as raw text, so "12.50" is stored exactly as typed.
            ItemLedgerBindingImpl binding = (ItemLedgerBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView3);

            LedgerItemViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.amount;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 21) {

            // The variable is typed as the base binding class while the cast targets the Impl
            // subclass. viewModel and titleView are read through the base type.
            ItemScoreboardBinding binding = (ItemScoreboardBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.titleView);

            ScoreboardItemViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.nameField;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 22) {

            // Scoreboard detail rows store the text in the view model's name field. Row lists use
            // kind 23 and a different view-model type.
            ItemScoreboardDetailBindingImpl binding = (ItemScoreboardDetailBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView2);

            ScoreboardItemViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.name;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 23) {

            // Scoreboard list rows: the text goes into titleField of the item held in mItem.
            ItemScoreboardListBindingImpl binding = (ItemScoreboardListBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView2);

            ScoreboardItemVM viewModel = binding.mItem;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.titleField;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 24) {

            // Screenshot history rows: the edited text becomes the item's title.
            ItemScreenshotsHistroyBindingImpl binding = (ItemScreenshotsHistroyBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView3);

            ScreenshotItemViewModel viewModel = binding.mItem;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.title;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 25) {

            // VIP plan rows: the fourth bound view's text is written to nameField.
            ItemVipBindingImpl binding = (ItemVipBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView4);

            VipPlanItemVM viewModel = binding.mItem;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.nameField;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 26) {
            // Writing history rows: the text of titleText is stored in sendField, not in a title
            // field.
            ItemWritingHistoryBindingImpl binding = (ItemWritingHistoryBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.titleText);

            WritingHistoryItemVM viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.sendField;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 27) {

            // App config screen: the seventh bound view feeds the version field, so editing that
            // view changes the stored version string.
            UiAppConfigBindingImpl binding = (UiAppConfigBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView7);

            AppConfigVM viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.version;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 28) {

            // Camera image screen: the text of its seventh bound view updates takeImageText.
            UiCameraImageTrBindingImpl binding = (UiCameraImageTrBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView7);

            CameraImageTrVM viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.takeImageText;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else {

            // Reached for every kind outside 15 to 28. For example, a holder built with kind 0 or
            // kind 29 lands here and must carry a feedback-screen binding, whose first bound view
            // feeds the content field.
            UiFeedbackBindingImpl binding = (UiFeedbackBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView1);

            FeedbackVM viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.content;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }

    }
}
