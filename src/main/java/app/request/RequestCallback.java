package app.request;

import java.util.List;

import app.permission.Permission;

/** Told the outcome of a permission request: the permissions granted and those denied. */
public interface RequestCallback {
    void onResult(List<Permission> granted, List<Permission> denied);
}
