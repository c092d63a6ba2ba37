/*
 * Wraps two plain lambdas in a PermissionCallback: a grant runs the first, while an ordinary
 * denial and a permanent denial both run the second, so callers cannot tell the two denial kinds
 * apart.
 */
package com.pellavio.app.brilelor2.features.farmersales

import callback.PermissionCallback

class PermissionCallbackFactory {
    fun createPermissionCallbacks(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit,
    ): PermissionCallback =
        object : PermissionCallback {
            override fun onPermissionsGranted() {
                onPermissionGranted()
            }

            // The denied names and the re-request action are not used here; only the denial lambda
            // runs.
            override fun onPermissionsDenied(
                deniedPermissions: Array<out String?>,
                requestPermissions: () -> Unit,
            ) {
                onPermissionDenied()
            }

            override fun onPermissionsPermanentlyDenied(
                deniedPermissions: Array<out String?>,
                openAppSettings: () -> Unit,
            ) {
                onPermissionDenied()
            }
        }
}
