package permissions.types;

import android.Manifest;

import java.util.Collections;
import java.util.List;

import app.permission.Permission;
import app.permission.PermissionRegistry;

/** Reading the device's pictures (READ_MEDIA_IMAGES); before Android 13, reading storage. */
public class ReadMediaImagesPermission extends Permission {
    public ReadMediaImagesPermission() {
        super(Manifest.permission.READ_MEDIA_IMAGES, "media", 33);
    }

    @Override
    public List<Permission> getRelated() {
        return Collections.singletonList(PermissionRegistry.readExternalStoragePermission());
    }
}
