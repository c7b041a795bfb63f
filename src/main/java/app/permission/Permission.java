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
