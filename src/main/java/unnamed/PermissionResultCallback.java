/*
 * Receives a permission request's results as one object.
 */
package unnamed;

public interface PermissionResultCallback {
    void onPermissionsResult(Object results);
}
