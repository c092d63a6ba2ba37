/*
 * Wraps runtime permission checks against a Context, calling checkSelfPermission for each name, so
 * results reflect the moment of the call. The methods that take an activity add the platform's
 * rationale flag, and createAppSettingsIntent builds the intent for this app's system details
 * screen.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

class PermissionChecker(
    private val context: Context
) {

    /**
     * Returns true for an empty array, since all holds vacuously.
     */
    fun areAllGranted(permissions: Array<String>): Boolean {
        return permissions.all { isGranted(it) }
    }

    fun canRequestAll(permissions:Array<String>, activity: Activity): Boolean {
        // True only when every permission is either granted or has
        // shouldShowRequestPermissionRationale false.
        return permissions.all { isGranted(it) || isPermanentlyDenied(it, activity) }
    }
    fun isPermanentlyDenied(permission: String, activity: Activity): Boolean {
        return !activity.shouldShowRequestPermissionRationale(permission)
    }

    fun getDeniedPermissions(permissions:Array<String>): Array<String> {
        val deniedPermissions = mutableListOf<String>()
        permissions.forEach { permission ->
            if (!isGranted(permission)) {
                deniedPermissions.add(permission)
            }
        }
        return deniedPermissions.toTypedArray()
    }

    fun getGrantedPermissionNames(permissions: Array<String>):ArrayList<String>{
        val grantedPermissions = ArrayList<String>()

        permissions.forEach { permission ->
            if (isGranted(permission)) {

                // Keeps the third dot-separated segment, so "android.permission.CAMERA" becomes
                // "CAMERA", and a name with fewer than three segments throws.
                val value = permission.split(".")[2]
                grantedPermissions.add(value)
            }
        }
        return grantedPermissions
    }

    fun createAppSettingsIntent():Intent{
        return Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
    }

    private fun isGranted(permission:String):Boolean{
        return context.checkSelfPermission(
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}
