/*
 * Lazily creates and memoizes Permission objects for the camera, storage and media-image
 * permissions in one shared LRU cache keyed by permission string. Each accessor looks its key up
 * first and constructs and stores a new instance only on a miss, so repeated calls return the same
 * object while it stays cached.
 */
package app.permission;

import android.Manifest;
import android.util.LruCache;

import app.permission.Permission;

import permissions.types.ReadExternalStoragePermission;
import permissions.types.ReadMediaImagesPermission;
import permissions.types.CameraPermission;
import permissions.types.WriteExternalStoragePermission;

public abstract class PermissionRegistry {

    /**
     * Holds at most 151 entries under LruCache's default one-per-entry sizing; beyond that the
     * least recently used entry is evicted and rebuilt by its accessor on the next call.
     */
    public static final LruCache<String, Permission> cache = new LruCache<>(151);
    /**
     * Second name for the same cache instance, so entries put through either field are visible
     * through both.
     */
    public static final LruCache<String, Permission> permissions = cache;

    /**
     * Returns null for a name never stored or already evicted, which is how each accessor detects
     * a miss.
     */
    public static Permission getPermission(String name) {
        return cache.get(name);
    }

    public static Permission cameraPermission() {
        Permission permission;
        // Assigns and tests in one step so a hit returns the cached object without building a new
        // one.
        if ((permission = getPermission(Manifest.permission.CAMERA)) != null)
            return permission;
        CameraPermission cameraPermission = new CameraPermission(Manifest.permission.CAMERA, null, 23);
        // Stored under the name the new object reports rather than the constant used for the
        // lookup above.
        cache.put(cameraPermission.getPermissionName(), cameraPermission);
        return cameraPermission;
    }

    public static Permission readExternalStoragePermission() {
        Permission permission;
        if ((permission = getPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) != null)
            return permission;
        permission = new ReadExternalStoragePermission();
        cache.put(Manifest.permission.READ_EXTERNAL_STORAGE, permission);
        return permission;
    }

    public static Permission readMediaImagesPermission() {
        Permission permission;
        if ((permission = getPermission(Manifest.permission.READ_MEDIA_IMAGES)) != null)
            return permission;
        permission = new ReadMediaImagesPermission();
        cache.put(Manifest.permission.READ_MEDIA_IMAGES, permission);
        return permission;
    }

    public static Permission writeExternalStoragePermission() {
        Permission permission;
        if ((permission = getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) != null)
            return permission;
        permission = new WriteExternalStoragePermission();
        cache.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, permission);
        return permission;
    }
}
