package app.chat.model;

/** A uses-permission entry of the manifest: the permission name and its maxSdkVersion. */
public final class PermissionModel {
    public String label;
    public int maxVersion;
}
