package app.chat.model;

/** One {@code <uses-permission>} entry of the app's manifest. */
public class PermissionModel {
    public String label;
    public int maxVersion = Integer.MAX_VALUE;
}
