package permissionkit

import com.brilelor.permissionsmanager.launcher.PermissionLauncher

/**
 * Collects the permission launchers a screen registers, so they can all be unregistered together
 * when its view goes away.
 */
class PermissionsLauncherDisposable {

    private val launchers = mutableListOf<PermissionLauncher>()

    fun add(launcher: PermissionLauncher) {
        launchers.add(launcher)
    }

    fun dispose() {
        launchers.forEach { it.unregister() }
        launchers.clear()
    }
}
