package permissions.types;

import android.Manifest;

import app.permission.Permission;

/** Reading shared storage (READ_EXTERNAL_STORAGE). */
public class ReadExternalStoragePermission extends Permission {
    public ReadExternalStoragePermission() {
        super(Manifest.permission.READ_EXTERNAL_STORAGE, "storage", 23);
    }
}
