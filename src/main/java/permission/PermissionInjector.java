/*
 * The component implements this one method and receives the PermissionActivity to fill in.
 */
package permission;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity;

/**
 * The activity component is cast to this to inject PermissionActivity once.
 */
public interface PermissionInjector {
    void injectPermission(PermissionActivity permissionActivity);
}
