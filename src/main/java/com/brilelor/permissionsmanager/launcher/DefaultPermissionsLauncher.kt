/*
 * Requests the permissions only when at least one of them is missing.
 */
package com.brilelor.permissionsmanager.launcher

import callback.PermissionCallback
import app.permission.PermissionChecker

@Suppress("KDocMissingDocumentation")
class DefaultPermissionsLauncher(
    permissions: Array<String>,
    callback: PermissionCallback,
    helper: PermissionChecker
) : PermissionsLauncher(
    permissions = permissions,
    callback = callback,
    helper = helper
) {
    /**
     * Fires the granted callback at once, with no dialog, when every permission is already held.
     * Otherwise it uses the request launcher, which needs register or registerFragment to have run
     * first.
     */
    override fun launch() {
        if (helper.areAllGranted(permissions)) {
            callback.onPermissionsGranted()
        } else {
            launchPermissionRequest()
        }
    }
}
