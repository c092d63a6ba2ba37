package com.pellavio.app.brilelor2.features.farmersales

import permissions.PermissionRequest

class PermissionCallbackFactory {
    /**
     * Both denial paths collapse into onPermissionDenied. The retry and settings lambdas are never
     * invoked here, so asking again is left to the caller.
     */
    fun createPermissionCallbacks(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit,
    ): PermissionRequest =
        object : PermissionRequest {
            override fun onGranted() {
                onPermissionGranted()
            }

            override fun onDeniedRequestPermissions(
                deniedPermissions: Array<out String?>,
                requestPermissions: () -> Unit,
            ) {
                onPermissionDenied()
            }

            override fun onDeniedOpenSettings(
                deniedPermissions: Array<out String?>,
                openAppSettings: () -> Unit,
            ) {
                onPermissionDenied()
            }
        }
}
