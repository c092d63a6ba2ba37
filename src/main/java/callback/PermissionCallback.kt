package callback

/**
 * Outcome of a permission request made through a PermissionsLauncher.
 */
interface PermissionCallback {

    fun onPermissionsGranted()

    /**
     * Some permissions were refused but may be asked for again through [requestPermissions].
     */
    fun onPermissionsDenied(deniedPermissions: Array<out String?>, requestPermissions: () -> Unit)

    /**
     * Some permissions can now only be granted from the app settings, which [openAppSettings] opens.
     */
    fun onPermissionsPermanentlyDenied(deniedPermissions: Array<out String?>, openAppSettings: () -> Unit)
}
