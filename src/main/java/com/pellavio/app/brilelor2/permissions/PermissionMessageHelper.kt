/*
 * Builds and shows a snackbar that names the permissions still missing and offers an allow action
 * that runs a caller-supplied callback. Only one snackbar reference is kept. showMessage calls
 * dismiss first, and dismiss hides the current snackbar and clears the field, so a second dismiss
 * does nothing.
 */
package com.pellavio.app.brilelor2.permissions

import android.content.Context
import android.view.View
import com.pellavio.app.brilelor2.R
import compose.stability.CustomSnackBar

class PermissionMessageHelper {

    private var snackBar: CustomSnackBar? = null

    private fun getRequiredMessage(permissionNames: Set<String>, context: Context): String {
        // The singular or plural suffix follows the label count after deduplication, not the
        // number of permissions passed in.
        return if (permissionNames.size == 1)
            context.getString(R.string.permission_required)
        else
            context.getString(R.string.permissions_required)
    }

    /**
     * Labels go into a set, so permissions that share a label collapse into one entry. For
     * example, coarse and fine location give a single location label, and that makes the message
     * singular.
     */
    private fun resolveLabels(context: Context, permissions: Array<String>): Set<String> {
        val permissionNames = mutableSetOf<String>()

        permissions.forEach { permission ->
            val name = Permissions.getPermissionLabel(context, permission)
            permissionNames.add(name)
        }
        return permissionNames.toSet()
    }

    private fun invokeActionClick(
        onActionClick: () -> Unit,
        view: View
    ) {
        onActionClick.invoke()
    }

    fun buildMessage(context: Context, pendingPermissions: Array<String>): String {
        val permissionNames = resolveLabels(context, pendingPermissions)

        // Labels are joined with the default comma-space separator, followed by a space and the
        // suffix. For example, camera and microphone give "<camera>, <microphone> <plural text>".
        return permissionNames.joinToString(postfix = " " + getRequiredMessage(permissionNames, context))
    }

    fun dismiss() {
        snackBar?.dismiss()
        snackBar = null
    }

    fun showMessage(
        view: View,
        permissions: Array<String>,
        onActionClick: () -> Unit
    ) {
        dismiss()
        snackBar = CustomSnackBar.make(
            view,
            buildMessage(view.context, permissions) ,
             -2
        )
            .setIcon(R.drawable.ic_info)
            .setAction(
                view.context.getString(R.string.allow)
            ) {
                invokeActionClick(onActionClick, it)
            }
        snackBar?.show()
    }


}
