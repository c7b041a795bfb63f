package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;
import com.dratefen.toolbox.mvvm.ui.fragment.IdCardFragment;
import com.dratefen.toolbox.mvvm.view.CircleView;

import java.util.List;

import app.action.ViewActionTask;
import app.collage.UiCallbackDispatcher;
import app.dialog.BaseDialog;
import app.image.MediaActions;
import app.model.ImageAttachment;
import app.model.MarkInfo;
import app.net.callback.BaseObserver;
import app.utils.CommonUtils;
import app.intent.IntentLauncher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose type selects one of three uses, each casting the three Object fields
 * differently. Type 0 launches an intent for a list of components and then closes a dialog. Type 1
 * opens a colour picker over a CircleView and MarkInfo. Any other type handles the camera, album,
 * edit and delete buttons of an ID-card fragment. A wrong pairing of type and objects fails with a
 * ClassCastException at click time.
 */
public final class PickImageClickListener implements View.OnClickListener {

    public final int type;
    public final Object contextOrFragment;
    public final Object payload;
    public final Object dialog;

    /**
     * The field names only fit case 0. In case 1 the dialog field holds a MarkInfo, and in the
     * default branch payload and dialog hold the card type and side strings.
     */
    public PickImageClickListener(Object contextOrFragment, Object payload, int i, Object dialog) {
        this.type = i;
        this.contextOrFragment = contextOrFragment;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Context context = (Context) contextOrFragment;
                List components = (List) payload;
                BaseDialog baseDialog = (BaseDialog) dialog;

                // When the context leads to an activity, the intent starts with request code 1025;
                // otherwise it is started directly from the plain context.
                Activity findActivity = BaseObserver.findActivity(context);
                if (findActivity != null) {
                    Intent filterLaunchableIntents = CommonUtils.filterLaunchableIntents(findActivity, components, true);
                    IntentLauncher.startActivityForResult(findActivity, filterLaunchableIntents, 1025);
                } else {
                    Intent filterLaunchableIntents2 = CommonUtils.filterLaunchableIntents(context, components, true);
                    IntentLauncher.startActivity(context, filterLaunchableIntents2);
                }
                // The dialog is dismissed after either launch path.
                baseDialog.dismiss();
                return;

            case 1:
                new GetColorDialog((Context) contextOrFragment, new UiCallbackDispatcher(2,
                        (CircleView) payload,
                        (MarkInfo) dialog), -1).show();
                return;
            default:
                IdCardFragment fragment = (IdCardFragment) contextOrFragment;
                String type = (String) payload;
                String side = (String) dialog;
                // The clicked view's id picks the action, so one listener instance can serve all
                // four buttons; any other id does nothing.
                int id = view.getId();
                if (id == R.id.camera) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The camera path goes through the permission helper, which receives a task
                    // with code 10 carrying the fragment and the card type.
                    MediaActions.requestCameraPermission(requireActivity, new ViewActionTask(10, fragment, type));
                } else if (id == R.id.chooseAlbum) {
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    // The album path goes through the storage-access helper, with a dispatcher
                    // with code 7 carrying the card type and the fragment.
                    MediaActions.requestStorageAccess(requireActivity2, new UiCallbackDispatcher(7, type, fragment));
                } else if (id == R.id.edit) {
                    // Editing passes the side and then the type to the fragment's crop launcher.
                    ImageAttachment imageAttachment = new ImageAttachment(side, type);
                    fragment.cropLauncher.launch(imageAttachment);
                } else if (id == R.id.delete) {
                    // Deleting clears the image with an empty path. The flag is true only when
                    // type equals "IDCardFront" and false for any other type.
                    fragment.updateImage("", Intrinsics.areEqual(type, "IDCardFront"));
                }
                return;
        }
    }
}
