package app.permission;

import android.Manifest;

import java.util.Collections;
import java.util.List;

/** Reading the device's videos (READ_MEDIA_VIDEO); before Android 13, reading storage. */
public class CustomPermission extends Permission {
    public CustomPermission() {
        super(Manifest.permission.READ_MEDIA_VIDEO, "media", 33);
    }

    @Override
    public List<Permission> getRelated() {
        return Collections.singletonList(PermissionRegistry.readExternalStoragePermission());
    }
}
