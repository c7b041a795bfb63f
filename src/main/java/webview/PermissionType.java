package webview;

import android.Manifest;

/** Groups of permissions a web page may ask for. */
public final class PermissionType {
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private PermissionType() {
    }
}
