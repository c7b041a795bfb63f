package permissions.types;

import android.Manifest;

import app.permission.Permission;

/** Writing shared storage (WRITE_EXTERNAL_STORAGE). */
public class WriteExternalStoragePermission extends Permission {
    public WriteExternalStoragePermission() {
        super(Manifest.permission.WRITE_EXTERNAL_STORAGE, "storage", 23);
    }
}
