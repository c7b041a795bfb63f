package app.storage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.permission.Permission;
import app.permission.PermissionRegistry;
import app.permission.PermissionRequestType;

/**
 * All-files access (MANAGE_EXTERNAL_STORAGE), granted by hand on its Settings page; before
 * Android 11, reading and writing storage.
 */
public class ManageStoragePermission extends Permission {
    public ManageStoragePermission() {
        super(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "storage", Build.VERSION_CODES.R);
    }

    @Override
    public PermissionRequestType getRequestType() {
        return PermissionRequestType.START_ACTIVITY_FOR_RESULT;
    }

    @Override
    public List<Permission> getRelated() {
        return Arrays.asList(PermissionRegistry.readExternalStoragePermission(), PermissionRegistry.writeExternalStoragePermission());
    }

    @Override
    public List<Intent> buildIntents(Context context) {
        List<Intent> intents = new ArrayList<>();
        intents.add(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", context.getPackageName(), null)));
        intents.add(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        intents.addAll(super.buildIntents(context));
        return intents;
    }

    @Override
    public boolean isGranted(Context context, boolean skipRequest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return super.isGranted(context, skipRequest);
    }
}
