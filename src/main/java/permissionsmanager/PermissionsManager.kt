package permissionsmanager

import android.content.Context
import app.permission.PermissionChecker
import callback.PermissionCallback
import com.brilelor.permissionsmanager.launcher.DefaultPermissionsLauncher
import com.brilelor.permissionsmanager.launcher.PermissionLauncher

/**
 * Builds permission launchers; each must be registered with its activity or fragment before use.
 */
class PermissionsManager(private val context: Context) {

    fun createLauncher(permissions: Array<String>, callback: PermissionCallback): PermissionLauncher =
        DefaultPermissionsLauncher(permissions, callback, PermissionChecker(context))

    fun createPermissionLauncher(permissions: Array<String>, callbacks: PermissionCallback): PermissionLauncher =
        createLauncher(permissions, callbacks)

    fun register(permissions: Array<String>, callback: PermissionCallback): PermissionLauncher =
        createLauncher(permissions, callback)

    /**
     * Short names ("CAMERA", ...) of the given permissions that are granted.
     */
    fun checkPermissions(context: Context, permissions: Array<String>): ArrayList<String> =
        PermissionChecker(context).getGrantedPermissionNames(permissions)
}
