package app.permission;

/**
 * Receives the answer to a permission request made by a PermissionActivity.
 */
public interface PermissionCallback {
}
