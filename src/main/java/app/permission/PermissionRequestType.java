package app.permission;

/**
 * Describes type of the permission request.
 */
public enum PermissionRequestType {

    REQUEST_PERMISSIONS,

    START_ACTIVITY_FOR_RESULT
}
