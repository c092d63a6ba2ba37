/*
 * Hosts the pending-payment Compose screen and handles the screen's clipboard, QR download, back
 * and session-expiry actions. On creation it applies the language from externalCommunication,
 * registers a storage-permission launcher and only then sets the content. A QR download first
 * stores the url, then asks for permission, and the grant callback saves that stored url through
 * attachmentUtils. The companion builds the Intent that starts this activity, carrying the
 * arguments as string extras.
 */
package com.brilelor.pendingpayments.presentation.norrevan.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.format.setAppLocale
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppTheme
import com.brilelor.pendingpayments.presentation.norrevan.NorreVanViewModel
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import attachments.AttachmentUtils
import communication.ExternalCommunication
import javax.inject.Inject
import permissionsmanager.PermissionsManager
import callback.PermissionCallback

class NorreVanActivity : HiltNorreVanActivity() {

    private val viewModel: NorreVanViewModel by viewModels()

    @Inject
    lateinit var externalCommunication: ExternalCommunication

    @Inject
    lateinit var attachmentUtils: AttachmentUtils

    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Holds the url from the latest downloadQr call until the permission callback runs; it stays
     * null until the first download request, and a later request overwrites an earlier one.
     */
    private var imageUrl: String? = null
    /**
     * Assigned in registerPermissionLauncher during onCreate; calling downloadQr before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: PermissionLauncher


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContent so strings resolved while composing use the language reported
        // by externalCommunication.
        setAppLocale(this, externalCommunication.getLanguage())
        // Done in onCreate so the launcher exists before the screen can trigger downloadQr.
        registerPermissionLauncher()
        setContent {
            AppTheme {
                NorreVanScreen(
                    viewModel = viewModel,
                    onCopy = ::copyData,
                    downloadQr = ::downloadQr,
                    onBackPress = ::finish,
                    onSessionExpired = ::onSessionExpired,
                )
            }
        }
    }

    private fun copyData(data: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label comes from StringIds.copy, and the toast below confirms the copy with
        // StringIds.copied.
        val clip = ClipData.newPlainText(getString(StringIds.copy), data)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(StringIds.copied), Toast.LENGTH_SHORT).show()
    }

    private fun saveImage(url: String): Boolean {
        return attachmentUtils.saveQrImageWithTitle(this, url, null)
    }

    private fun downloadQr(url: String){
        // The url is kept in a field because the permission result arrives later through a
        // callback that takes no url.
        imageUrl = url
        permissionLauncher.launch()
    }

    // Writing to shared storage needs an explicit permission only up to Android 9
    private fun storagePermissions(): Array<String> {
        // For example, on API 28 the array holds WRITE_EXTERNAL_STORAGE, while on API 29 and above
        // it is empty.
        return buildList {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }

    private fun onSessionExpired() {
        externalCommunication.navigateToSessionExpired(this)
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = permissionsManager.createPermissionLauncher(
            permissions = storagePermissions(),
            callbacks = object : PermissionCallback {
                override fun onPermissionsPermanentlyDenied(
                    deniedPermissions: Array<out String?>,
                    openAppSettings: () -> Unit
                ) {
                }

                override fun onPermissionsGranted() {
                    // Saves whichever url downloadQr stored last; if none was stored, nothing is
                    // saved.
                    imageUrl?.let {
                        saveImage(it)
                    }
                }

                override fun onPermissionsDenied(
                    deniedPermissions: Array<out String?>,
                    requestPermissions: () -> Unit
                ) {
                }
            }
        )
        permissionLauncher.register(this)
    }

    companion object {
        data class Args internal constructor(
            val partnerId: String?,
            val partnerName: String?,
            val accountType: String?,
            val outStandingAmount: String?,
            val pendingPayment: String?
        )

        /**
         * Args has an internal constructor, so this function is the public way to build it.
         */
        fun createArgs(
            partnerId: String?,
            partnerName: String?,
            accountType: String?,
            outStandingAmount: String?,
            pendingPayment: String?,
        ): Args {
            return Args(
                partnerId,
                partnerName,
                accountType,
                outStandingAmount,
                pendingPayment,
            )
        }

        fun intent(context: Context, args: Args): Intent {
            return Intent(context, NorreVanActivity::class.java).apply {
                // These extra keys mix camelCase and snake_case, and the code reading the extras
                // must use exactly these strings.
                putExtra("partnerId", args.partnerId)
                putExtra("partnerName", args.partnerName)
                putExtra("account_type", args.accountType)
                putExtra("outstanding_amount", args.outStandingAmount)
                putExtra("pending_payment", args.pendingPayment)
            }
        }

        fun start(context: Context, args: Args) {
            // Builds the Intent with the same context that starts it, so the extras match
            // intent().
            val intent = intent(context, args)
            context.startActivity(intent)
        }
    }
}
