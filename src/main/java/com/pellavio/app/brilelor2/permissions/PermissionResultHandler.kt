/*
 * Turns permission outcomes into UI reactions through a PermissionCallback bound to one view. A
 * grant hides any shown message and then runs the action. Either kind of denial shows a message
 * whose allow button runs the callback's own follow-up, which either requests the permissions
 * again or opens app settings.
 */
package com.pellavio.app.brilelor2.permissions

import android.view.View
import callback.PermissionCallback

class PermissionResultHandler(private val messageHelper: PermissionMessageHelper) {
    fun createPermissionCallback(
        view: View,
        doAction: () -> Unit
    ): PermissionCallback {
        return object : PermissionCallback {
            override fun onPermissionsGranted() {
                messageHelper.dismiss()
                doAction.invoke()
            }

            override fun onPermissionsPermanentlyDenied(deniedPermissions: Array<out String?>, openAppSettings: () -> Unit) {
                // Null entries are dropped because the message helper takes a non-null String
                // array.
                messageHelper.showMessage(view, deniedPermissions.filterNotNull().toTypedArray(), openAppSettings)
            }

            override fun onPermissionsDenied(deniedPermissions: Array<out String?>, requestPermissions: () -> Unit) {
                messageHelper.showMessage(view, deniedPermissions.filterNotNull().toTypedArray(), requestPermissions)
            }

        }
    }

    fun dismissMessage() {
        messageHelper.dismiss()
    }
}
