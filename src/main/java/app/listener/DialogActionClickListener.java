/*
 * A single click listener shared by several screens. The action code picks one of nine branches
 * (codes 0 to 7 plus a default) and decides how the two untyped references, target and context,
 * are cast. The branches cover an all-files storage request, closing an update notice, a login
 * choice, returning a cropped image, a full-text watermark check, adapter item clicks, a banner
 * click, and the positive, negative and neutral buttons of a dialog. Each branch casts target and
 * context to the types it needs. A creator that pairs a code with objects of other types gets a
 * ClassCastException when the view is clicked.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiCropImageBinding;
import com.dratefen.toolbox.mvvm.ui.CropImageUI;
import com.dratefen.toolbox.mvvm.ui.MainUI;
import com.dratefen.toolbox.mvvm.ui.VipUI;
import com.dratefen.toolbox.mvvm.ui.WatermarkTextUI;
import com.dratefen.toolbox.mvvm.ui.fragment.AddFullTextMarkFragment;
import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;
import com.ms.adapter.base.BaseBinderAdapter;
import com.ms.adapter.base.BaseProviderMultiAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;
import com.ms.banner.adapter.BannerAdapter;
import com.ms.materialdialogs.internal.button.DialogActionButtonLayout;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.ChoiceAdapter;
import com.canhub.cropper.CropImageView.RequestSizeOptions;
import app.dialog.BaseDialog;
import app.dialog.DialogButtonType;
import app.dialog.UtilHolder;
import app.action.ViewActionTask;
import app.image.AppUtils;
import app.image.TempImageFiles;
import app.image.tools.WatermarkItemViewModel;
import app.intent.IntentLauncher;
import app.model.WatermarkConfig;
import app.net.callback.BaseObserver;
import path.PathBuilderFactory;
import app.permission.Permission;
import app.permission.PermissionRegistry;
import app.storage.ManageStoragePermission;
import app.util.PreferencesStore;
import app.util.StringUtils;
import app.util.ToastHelper;
import app.utils.CommonUtils;
import dialog.DialogListener;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Branch selector: codes 0 to 7 each have their own branch, and any other value falls through
     * to the dialog-button branch.
     */
    public final int action;
    /**
     * Object that each branch casts, for example a BaseDialog in cases 0 to 2, a CropImageUI in
     * case 3, and a DialogActionButtonLayout in the default branch.
     */
    public final Object target;
    /**
     * Second object that each branch casts, for example the FragmentActivity in case 0, the
     * content-type String in case 3, or the DialogButtonType in the default branch.
     */
    public final Object context;


    /**
     * Stores the three values as given; the caller decides which object goes into target and which
     * into context.
     */
    public DialogActionClickListener(int action, Object target, Object context) {
        this.action = action;
        this.target = target;
        this.context = context;
    }

    /**
     * Same as the first constructor with the arguments reordered. The dialog always lands in
     * target, which matches cases 0 to 2, where target is cast to BaseDialog.
     */
    public DialogActionClickListener(Object context, BaseDialog dialog, int action) {
        this.action = action;
        this.context = context;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BaseDialog dialog = (BaseDialog) target;
                FragmentActivity activity = (FragmentActivity) context;
                // Dismisses the prompt first, then looks up the all-files storage permission in
                // the shared registry. If it is absent, the permission is created and stored under
                // the same key so later lookups reuse it.
                dialog.dismiss();
                Permission[] permissions = new Permission[1];
                Permission permission = PermissionRegistry.getPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                // Register the permission on first use
                if (permission == null) {
                    permission = new ManageStoragePermission();
                    PermissionRegistry.permissions.put("android.permission.MANAGE_EXTERNAL_STORAGE", permission);
                }
                permissions[0] = permission;
                // The one-element array is turned into a list, the helper builds an intent from
                // it, and the activity starts that intent with request code 1025.
                Intent filterLaunchableIntents = CommonUtils.filterLaunchableIntents(activity, BaseObserver.arrayListOf(permissions), true);
                IntentLauncher.startActivityForResult(activity, filterLaunchableIntents, 1025);
                return;

            case 1:
                Activity activity2 = (Activity) context;
                BaseDialog dialog2 = (BaseDialog) target;
                // The version_tips_update flag is set to true only when the host is MainUI; from
                // any other activity the button just dismisses.
                if (activity2 instanceof MainUI) {
                    PreferencesStore.putBoolean("version_tips_update", true);
                }
                dialog2.dismiss();
                return;

            case 2:
                DialogListener confirmCallback = (DialogListener) context;
                BaseDialog dialog3 = (BaseDialog) target;
                // The login choice is reported to the listener before the dialog is dismissed.
                confirmCallback.onLoginSelected();
                dialog3.dismiss();
                return;

            case 3:
                CropImageUI cropImageActivity = (CropImageUI) target;
                String contentType = (String) context;
                // Requests 0 by 0 with RequestSizeOptions.NONE, so no resize is asked for. If the
                // view returns no bitmap, nothing happens and the screen stays open.
                Bitmap croppedImage = ((UiCropImageBinding) cropImageActivity.getBinding()).cropImageView.getCroppedImage(0, 0, RequestSizeOptions.NONE);
                if (croppedImage != null) {
                    // The bitmap goes to a temp file named with the current millisecond time, so
                    // crops taken at different moments get different names. The path and the
                    // content type then return to the caller as RESULT_OK extras image_path and
                    // contentType before the screen finishes.
                    String savePath = TempImageFiles.saveBitmapToTemp(TempImageFiles.INSTANCE, croppedImage,
                            "image_temp_" + System.currentTimeMillis());
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("image_path", savePath);
                    resultIntent.putExtra("contentType", contentType);
                    cropImageActivity.setResult(Activity.RESULT_OK, resultIntent);
                    cropImageActivity.finish();
                }
                return;

            case 4:
                AddFullTextMarkFragment markFragment = (AddFullTextMarkFragment) target;
                WatermarkTextUI watermarkTextUI = (WatermarkTextUI) context;

                WatermarkConfig watermarkConfig = markFragment.markHelper;
                // A null or empty watermark text shows the tips_add_text toast and opens no
                // dialog.
                if (StringUtils.isNullOrEmpty(watermarkConfig.getText())) {
                    String text = watermarkTextUI.getString(R.string.tips_add_text);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    ToastHelper.showText(text);
                } else {
                    // The task is built with code 7 and carries the host screen and the current
                    // config, for the dialog to run.
                    ViewActionTask viewActionTask = new ViewActionTask(7, watermarkTextUI, watermarkConfig);
                    WatermarkTextViewModel watermarkViewModel = (WatermarkTextViewModel) watermarkTextUI.getViewModel();
                    // Collects the media path of each style item that is a WatermarkItemViewModel;
                    // other item kinds in styleItems are skipped.
                    ArrayList<String> collages = new ArrayList<>();
                    Iterator it = watermarkViewModel.styleItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        MultiItemViewModel itemViewModel = (MultiItemViewModel) it.next();
                        if (itemViewModel instanceof WatermarkItemViewModel) {
                            collages.add(AppUtils.getMediaPath(((WatermarkItemViewModel) itemViewModel).watermark));
                        }
                    }
                    // The count passed is one more than the collected paths; for example, three
                    // watermark items give 4.
                    DialogHelper.showActionDialog(watermarkTextUI, viewActionTask, collages.size() + 1, false, 8);
                }
                return;

            case 5:
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) context;
                // A position of -1 means the holder is not bound to an adapter position, so the
                // click is ignored.
                if (viewHolder.getAdapterPosition() != -1) {
                    adapter.ރ(viewHolder.getItemViewType());
                    throw null;
                }
                return;

            case 6:
                BaseViewHolder holder = (BaseViewHolder) target;
                BaseProviderMultiAdapter multiAdapter = (BaseProviderMultiAdapter) context;
                int pos = holder.getAdapterPosition();
                // Same guard as case 5: an unbound holder (-1) ends the click here.
                if (pos == -1) return;
                int viewType = holder.getItemViewType();
                PathBuilderFactory.build(((SparseArray) multiAdapter.ԯ.getValue()).get(viewType));
                Intrinsics.checkNotNullExpressionValue(view, "it");
                multiAdapter.Ԩ.get(pos + 0);
                throw null;

            case 7:
                BannerAdapter bannerAdapter = (BannerAdapter) target;
                RecyclerView.ViewHolder holder1 = (RecyclerView.ViewHolder) context;
                // Nothing happens while bannerAdapter.onItemClickListener is null.
                if (bannerAdapter.onItemClickListener == null) return;
                // The banner item's data and position are read back from view tags stored under
                // the banner_data_key and banner_pos_key ids.
                Object data = holder1.itemView.getTag(com.ms.mvvmpower.R.id.banner_data_key);
                int position = (int) holder1.itemView.getTag(com.ms.mvvmpower.R.id.banner_pos_key);
                // The click listener's source is cast to MainUI. Only data equal to "vip" opens
                // VipUI; any other tag value, including null, does nothing.
                MainUI activity3 = (MainUI) bannerAdapter.onItemClickListener.source;
                if(Intrinsics.areEqual("vip",data)){
                    activity3.startActivity(VipUI.class, null);
                }

                return;

           default:
                // Dialog action button branch: target is the button row and context says which
                // button was pressed.
                DialogActionButtonLayout buttonLayout = (DialogActionButtonLayout) target;
                DialogButtonType which = (DialogButtonType) context;
                UtilHolder companion = DialogActionButtonLayout.Companion;
                Intrinsics.checkNotNullParameter(buttonLayout, "this$0");
                Intrinsics.checkNotNullParameter(which, "$which");
                BaseDialog dialog4 = buttonLayout.getDialog();
                // Each button hands its own callback field of the dialog, together with the
                // dialog, to the same helper.
                switch (which) {
                    case POSITIVE: {
                        com.bumptech.glide.u52c_2.ނ(dialog4.positiveCallback, dialog4);
                        // Only for the positive button, a ChoiceAdapter in the content list is
                        // committed after the positive callback. A missing list or another adapter
                        // type is skipped.
                        RecyclerView recyclerView = dialog4.dialogLayout.getContentLayout().getRecyclerView();
                        RecyclerView.Adapter adapter2 = recyclerView != null ? recyclerView.getAdapter() : null;
                        ChoiceAdapter wrappedAdapter = adapter2 instanceof ChoiceAdapter ? (ChoiceAdapter) adapter2 : null;
                        if (wrappedAdapter != null) {
                            wrappedAdapter.commit();
                        }
                        break;
                    }
                    case NEGATIVE: {
                        com.bumptech.glide.u52c_2.ނ(dialog4.negativeCallback, dialog4);
                        break;
                    }
                    case NEUTRAL: {
                        com.bumptech.glide.u52c_2.ނ(dialog4.neutralCallback, dialog4);
                        break;
                    }
                }
                // Dismissal comes after whichever callback ran, and only when autoDismiss is set
                // on the dialog; otherwise the dialog stays shown.
                if (dialog4.autoDismiss) {
                    dialog4.dismiss();
                }
        }
    }
}
