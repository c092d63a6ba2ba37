/*
 * Shows the payment info screen in Compose and turns its callbacks into activity actions: copying
 * text, moving to other screens and saving a QR image. Order history, scheme details and session
 * expiry go through the injected ExternalCommunication, while pending orders opens
 * AllocateOrdersPaymentActivity with partner extras read back from the launch intent. Saving a QR
 * image takes two steps: downloadQr stores the url in imageUrl and launches the permission
 * request, then the granted callback saves whatever url is stored.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import callback.PermissionCallback
import com.brilelor.core_ui.theme.AppTheme
import com.brilelor.pendingpayments.presentation.alnezo.ui.AllocateOrdersPaymentActivity
import com.brilelor.pendingpayments.presentation.paymentinfo.PaymentInfoViewModel
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import dagger.hilt.android.AndroidEntryPoint
import attachments.AttachmentUtils
import communication.ExternalCommunication
import app.format.setAppLocale
import javax.inject.Inject
import permissionsmanager.PermissionsManager
import app.resources.strings.StringIds

@AndroidEntryPoint
class PaymentInfoActivity : HiltPaymentInfoActivity() {

    private val viewModel: PaymentInfoViewModel by viewModels()
    /**
     * Read lazily, so the intent is only read on first use. It is null when the caller passed no
     * partner id.
     */
    private val partnerId by lazy { intent.getStringExtra(ARG_PARTNER_ID) }

    /**
     * Only the most recent url is kept. If downloadQr runs twice before the grant arrives, only
     * the second url is saved. It stays null until downloadQr runs, so a grant before that saves
     * nothing.
     */
    private var imageUrl: String? = null
    private lateinit var permissionLauncher: PermissionLauncher

    @Inject
    lateinit var pendingPaymentsExternalCommunication: ExternalCommunication

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var attachmentUtils: AttachmentUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The language comes from the host app through ExternalCommunication.
        setAppLocale(this, pendingPaymentsExternalCommunication.getLanguage())

        // This must run before setContent. The screen's downloadQr callback calls
        // permissionLauncher.launch, and onDestroy calls unregister, and both would throw on an
        // unassigned lateinit.
        setupPermissionLauncher()

        setContent {
            AppTheme {
                PaymentInfoScreen(
                    viewModel = viewModel,
                    onCopy = this::copyData,
                    navigateToPendingOrders = this::navigateToPendingOrders,
                    navigateToOrderHistory = this::navigateToOrderHistory,
                    navigateToSchemeDetails = this::navigateToSchemeDetails,
                    onBackPress = this::finish,
                    downloadQr = this::downloadQr,
                    onSessionExpired = this::onSessionExpired
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionLauncher.unregister()
    }

    private fun copyData(data: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                getString(StringIds.copy),
                data,
            )
        )
        val toast = Toast.makeText(this, getString(StringIds.copied), Toast.LENGTH_SHORT)
        toast.show()
    }

    private fun downloadFile(url: String): Boolean {
        // The title is passed as null. The caller ignores the Boolean result, so a failed save
        // shows nothing to the user.
        return attachmentUtils.saveQrImageWithTitle(this, url, null)
    }

    // Remembers the url so it can be downloaded once the storage permission is granted.
    private fun downloadQr(url: String) {
        imageUrl = url
        permissionLauncher.launch()
    }

    // Writing to shared storage needs an explicit permission only up to Android 9.
    private fun storagePermissions(): Array<String> = buildList {
        // On API 28 the array holds WRITE_EXTERNAL_STORAGE. On API 29 and above the launcher is
        // created with an empty array.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }.toTypedArray()

    private fun navigateToOrderHistory() {
        // Each navigation method logs a view model event, hands off to the next screen, then calls
        // finish so this screen does not stay on the back stack.
        viewModel.trackScreenOpened()
        pendingPaymentsExternalCommunication.showOrderHistory(this)
        finish()
    }

    private fun navigateToPendingOrders() {
        viewModel.trackPaymentInfoViewed()
        // Only partnerId, ibPartnerId and partnerName are forwarded. orderId and orderType are put
        // on this activity's intent but are not passed on.
        AllocateOrdersPaymentActivity.start(
            context = this,
            args = AllocateOrdersPaymentActivity.createArgs(
                partnerId = partnerId,
                ibPartnerId = intent.getStringExtra(ARG_IB_PARTNER_ID),
                partnerName = intent.getStringExtra(ARG_PARTNER_NAME)
            )
        )
        finish()
    }

    private fun navigateToSchemeDetails() {
        viewModel.trackPaymentSelected()
        pendingPaymentsExternalCommunication.openEmptyGarviDor(this)
        finish()
    }

    private fun onSessionExpired() {
        // Unlike the other navigation methods, this one does not call finish.
        pendingPaymentsExternalCommunication.navigateToSessionExpired(this)
    }

    companion object {
        /**
         * These keys are shared by createIntent and by the getStringExtra reads above. Renaming a
         * key on one side only makes the read return null.
         */
        private const val ARG_PARTNER_ID = "partnerId"
        private const val ARG_IB_PARTNER_ID = "ib_partner_id"
        private const val ARG_ORDER_ID = "orderId"
        private const val ARG_ORDER_TYPE = "orderType"
        private const val ARG_PARTNER_NAME = "partnerName"

        data class Args(
            val partnerId: String?,
            val ibPartnerId: String?,
            val orderId: String?,
            val orderType: String?,
            val partnerName: String?,
        )

        fun createArgs(
            partnerId: String?,
            ibPartnerId: String?,
            orderId: String?,
            orderType: String?,
            partnerName: String?
        ) = Args(partnerId, ibPartnerId, orderId, orderType, partnerName)

        fun createIntent(context: Context, args: Args): Intent {
            return Intent(
                context,
                PaymentInfoActivity::class.java
            ).apply {
                // Null fields are still put as extras, and getStringExtra returns null for them.
                putExtra(ARG_PARTNER_ID, args.partnerId)
                putExtra(ARG_IB_PARTNER_ID, args.ibPartnerId)
                putExtra(ARG_ORDER_ID, args.orderId)
                putExtra(ARG_ORDER_TYPE, args.orderType)
                putExtra(ARG_PARTNER_NAME, args.partnerName)
            }
        }

        fun start(
            context: Context,
            args: Args,
        ) = context.startActivity(
            createIntent(
                context = context,
                args = args,
            )
        )
    }

    private fun setupPermissionLauncher() {
        permissionLauncher = permissionsManager
            .createLauncher(
                permissions = storagePermissions(),
                callback = object : PermissionCallback {
                    override fun onPermissionsGranted() {
                        // Saves only if downloadQr has stored a url. The url is not cleared
                        // afterwards, so a later grant saves it again.
                        imageUrl?.let { downloadFile(it) }
                    }

                    // A denial is ignored and no message is shown. imageUrl keeps its value, so a
                    // later grant would still save it.
                    override fun onPermissionsDenied(
                        deniedPermissions: Array<out String?>,
                        requestPermissions: () -> Unit,
                    ) = Unit

                    override fun onPermissionsPermanentlyDenied(
                        deniedPermissions: Array<out String?>,
                        openAppSettings: () -> Unit,
                    ) = Unit
                }
            )
        // Registration happens inside onCreate, which lets the launcher be bound to this activity
        // before it is used.
        permissionLauncher.register(this)
    }
}
