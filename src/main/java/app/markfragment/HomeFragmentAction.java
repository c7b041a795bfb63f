/*
 * Runs one of four home-screen actions, chosen by the branch number set in the constructor, and
 * each action receives the target screen Class as its argument. Every branch builds a
 * HomeResultHandler for the same fragment and target, with a matching branch number: 0, 1, 2, and
 * 3 for the default. It then hands that handler, with the host activity, to a MediaActions call;
 * branches 0 and 1 first wrap it in a PickerSetupTask. requireActivity throws if the fragment is
 * not attached.
 */
package app.markfragment;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.CollageUI;
import com.dratefen.toolbox.mvvm.ui.fragment.HomeFragment;

import java.util.ArrayList;

import app.functional.UnitValue;
import app.image.MediaActions;
import app.image.PickerSetupTask;
import app.permission.CustomPermission;
import app.permission.Permission;
import app.permission.PermissionRegistry;

import functional.callback.Callback1;

public final class HomeFragmentAction implements Callback1 {
   public final int branch;
   public final HomeFragment fragment;

   public HomeFragmentAction(HomeFragment fragment, int i) {
      this.branch = i;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.branch) {
         case 0: {
            // The argument is cast without a check, so anything other than a Class throws
            // ClassCastException.
            Class<?> target = (Class<?>) value;
            FragmentActivity activity = this.fragment.requireActivity();
            HomeResultHandler handler = new HomeResultHandler(this.fragment, target, 0);
            MediaActions.requestStoragePermission(activity, new PickerSetupTask(2, activity, handler));
            return UnitValue.INSTANCE;
         }
         case 1: {
            Class<?> target = (Class<?>) value;
            FragmentActivity activity = this.fragment.requireActivity();
            HomeResultHandler handler = new HomeResultHandler(this.fragment, target, 1);
            PickerSetupTask task = new PickerSetupTask(0, activity, handler);
            // Both slots are filled on either side of the version check, so no null element is
            // passed on.
            Permission[] permissions = new Permission[2];
            // Android 13+ uses the granular media permissions
            if (Build.VERSION.SDK_INT >= 33) {
               permissions[0] = PermissionRegistry.readMediaImagesPermission();
               Permission videoPermission = PermissionRegistry.getPermission("android.permission.READ_MEDIA_VIDEO");
               // A missing registry entry is replaced by a new CustomPermission stored under the
               // same key, so later lookups return that same instance.
               if (videoPermission == null) {
                  videoPermission = new CustomPermission();
                  PermissionRegistry.permissions.put("android.permission.READ_MEDIA_VIDEO", videoPermission);
               }
               permissions[1] = videoPermission;
            } else {
               permissions[0] = PermissionRegistry.readExternalStoragePermission();
               permissions[1] = PermissionRegistry.writeExternalStoragePermission();
            }
            MediaActions.requestPermissions(activity, task, R.string.apply_storage, permissions);
            return UnitValue.INSTANCE;
         }
         case 2: {
            Class<?> target = (Class<?>) value;
            FragmentActivity activity = this.fragment.requireActivity();
            MediaActions.requestStorageAccess(activity, new HomeResultHandler(this.fragment, target, 2));
            return UnitValue.INSTANCE;
         }
         default: {
            Class<?> target = (Class<?>) value;
            // The limits depend on the target: for CollageUI the call becomes
            // previewAfterPermission(10, 2, ...), and for any other class
            // previewAfterPermission(50, 1, ...).
            int maxCount = target == CollageUI.class ? 10 : 50;
            int minCount = target == CollageUI.class ? 2 : 1;
            FragmentActivity activity = this.fragment.requireActivity();
            HomeResultHandler handler = new HomeResultHandler(this.fragment, target, 3);
            MediaActions.previewAfterPermission(maxCount, minCount, activity, new ArrayList<>(), handler);
            return UnitValue.INSTANCE;
         }
      }
   }
}
