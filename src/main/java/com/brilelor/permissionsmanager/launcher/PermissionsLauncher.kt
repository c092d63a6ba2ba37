/*
 * Wraps two AndroidX result launchers, one for the system permission dialog and one for the app
 * settings screen, and turns their outcomes into PermissionCallback calls. register or
 * registerFragment must run while the host can still register for results, because both launchers
 * are lateinit. Subclasses then start the flow through launchPermissionRequest. A dialog result
 * goes to onPermissionsAsked, and a return from settings goes to onActivityResult, which re-checks
 * the permissions.
 */
package com.brilelor.permissionsmanager.launcher

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import callback.PermissionCallback
import app.permission.PermissionChecker

@Suppress("KDocMissingDocumentation")
abstract class PermissionsLauncher(
    protected val permissions: Array<String>,
    protected val callback: PermissionCallback,
    protected val helper: PermissionChecker
) : PermissionLauncher {

    /**
     * Set only by registerPermissionLauncher. Launching it before registration throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var settingsResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Runs when the settings screen returns. It ignores the result code and re-reads the
     * permissions from helper, so if any are still missing, the user is offered settings again
     * through the same callback.
     */
    private fun onActivityResult() {
        if (helper.areAllGranted(permissions)) {
            callback.onPermissionsGranted()
        } else {
            val deniedPermissions = helper.getDeniedPermissions(permissions)
            callback.onPermissionsPermanentlyDenied(
                deniedPermissions = deniedPermissions
            ) {
                settingsResultLauncher.launch(helper.createAppSettingsIntent())
            }
        }
    }

    /**
     * Ignores the result map from the request contract and rebuilds the denied list from helper,
     * so the callback sees the state after the dialog closes.
     */
    private fun onPermissionsAsked(activity: Activity) {
        val deniedPermissions: Array<String> = helper.getDeniedPermissions(permissions)
        if (deniedPermissions.isEmpty()) {
            callback.onPermissionsGranted()
        } else {
            // In this case the user is sent to the app settings instead of being asked again
            if (helper.canRequestAll(permissions, activity)) {
                callback.onPermissionsPermanentlyDenied(
                    deniedPermissions = deniedPermissions
                ) {
                    settingsResultLauncher.launch(helper.createAppSettingsIntent())
                }
            } else {
                // The retry action given to the callback launches the full permission array again,
                // not only the denied ones.
                callback.onPermissionsDenied(
                    deniedPermissions = deniedPermissions
                ) {
                    permissionLauncher.launch(permissions)
                }
            }
        }
    }

    private fun registerPermissionLauncher(activity: ComponentActivity) {
        permissionLauncher =
            activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onPermissionsAsked(activity)
            }
    }

    /**
     * Mirrors the activity overload, but resolves the activity through requireActivity when the
     * result arrives, and that throws if the fragment is detached at that moment.
     */
    private fun registerPermissionLauncher(fragment: Fragment) {
        permissionLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onPermissionsAsked(fragment.requireActivity())
            }
    }

    private fun registerSettingsLauncher(activity: ComponentActivity) {
        settingsResultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResult()
            }
    }

    private fun registerSettingsLauncher(fragment: Fragment) {
        settingsResultLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResult()
            }
    }

    override fun register(activity: ComponentActivity) {
        registerPermissionLauncher(activity)
        registerSettingsLauncher(activity)
    }

    override fun registerFragment(fragment: Fragment) {
        registerPermissionLauncher(fragment)
        registerSettingsLauncher(fragment)
    }

    /**
     * The isInitialized guards let unregister run even when register was never called, or was
     * called only partly.
     */
    override fun unregister() {
        if (::permissionLauncher.isInitialized) {
            permissionLauncher.unregister()
        }
        if (::settingsResultLauncher.isInitialized) {
            settingsResultLauncher.unregister()
        }
    }

    /**
     * Fires the request without checking which permissions are already held, and leaves that check
     * to the subclass.
     */
    protected fun launchPermissionRequest() {
        permissionLauncher.launch(permissions)
    }
}
