package permissions.types;

import app.permission.Permission;

/** The camera permission. */
public class CameraPermission extends Permission {
    public CameraPermission(String name, String groupKey, int minSdk) {
        super(name, groupKey, minSdk);
    }
}
