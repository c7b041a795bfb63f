package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.List;

/**
 * A runtime permission the app asks for: its name, the group it is asked with, and the SDK level
 * it exists from. Below that level it counts as granted when its older equivalents are.
 */
public class Permission {
    private final String name;
    private final String groupKey;
    private final int minSdk;

    public Permission(String name, String groupKey, int minSdk) {
        this.name = name;
        this.groupKey = groupKey;
        this.minSdk = minSdk;
    }

    public String getPermissionName() {
        return name;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public int getMinSdk() {
        return minSdk;
    }

    public int getRequiredTargetSdk(Context context) {
        return minSdk;
    }

    public PermissionRequestType getRequestType() {
        return PermissionRequestType.REQUEST_PERMISSIONS;
    }

    /** The permissions that stand for this one below its SDK level. */
    public List<Permission> getRelated() {
        return Collections.emptyList();
    }

    /** The screen where this permission is granted by hand: the app's details in Settings. */
    public List<android.content.Intent> buildIntents(Context context) {
        return app.intent.IntentsKt.fallbackIntents(context);
    }

    /** The manifest's entry declaring the named permission, or null. */
    public static app.chat.model.PermissionModel isDeclaredIn(String name, List<app.chat.model.PermissionModel> declared) {
        for (app.chat.model.PermissionModel entry : declared) {
            if (name.equals(entry.label)) {
                return entry;
            }
        }
        return null;
    }

    /** A permission that is asked for has to be declared in the manifest. */
    public void checkManifest(android.app.Activity activity, List<Permission> requested, app.manifest.ManifestInfo manifest,
            List<app.chat.model.PermissionModel> declared, app.chat.model.PermissionModel entry) {
        if (entry == null) {
            throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file "
                    + "<uses-permission android:name=\"" + name + "\" />");
        }
    }

    /** Checks of a permission type of its own; plain runtime permissions have none. */
    public void finishCheck(android.app.Activity activity, List<Permission> requested) {
    }

    public boolean isGranted(Context context, boolean skipRequest) {
        if (Build.VERSION.SDK_INT < minSdk) {
            for (Permission related : getRelated()) {
                if (!related.isGranted(context, skipRequest)) {
                    return false;
                }
            }
            return true;
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }
}
