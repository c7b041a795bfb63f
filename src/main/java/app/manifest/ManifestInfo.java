package app.manifest;

import java.util.ArrayList;

import app.chat.model.PermissionModel;

/** The parts of the app's parsed manifest that the permission checks read. */
public class ManifestInfo {
    public String packageName = "";
    public ArrayList<PermissionModel> permissions = new ArrayList<>();
}
