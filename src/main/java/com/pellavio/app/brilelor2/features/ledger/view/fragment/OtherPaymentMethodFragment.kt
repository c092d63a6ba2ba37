/*
 * Shows the accounts a user can pay into (bank transfer, UPI and cash deposit), along with an
 * outstanding-payment banner and, when enabled, an AutoPay mandate card. onViewCreated shows the
 * spinner, sets up the Compose views and the storage permission launcher, attaches observers, then
 * asks the view model to fetch accounts. A Success state runs through bindPaymentAccount into the
 * NEFT, UPI and cash binders, while a Failure or a null account shows the empty message. The NEFT
 * binder stores the account name that the UPI binder puts into the QR deep link, so the NEFT
 * binder must run first. The generated QR bitmap is kept in the view model so that the
 * save-to-gallery permission callback can write it to storage and post a notification.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.brilelor.autopay.presentation.common.SharedAutoPayVM
import com.brilelor.autopay.presentation.fragments.AutoPayFragment
import com.brilelor.autopay.presentation.intermediate.AutoPayInterimBottomSheet
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.activity.FullScreenImageActivity
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics
import com.pellavio.app.brilelor2.databinding.FragmentOtherPaymentMethodsBinding
import com.pellavio.app.brilelor2.databinding.TemplateAccountUpiBinding
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.extensions.toActivityPendingIntent
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui.DCUpiCard
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.viewmodels.MandateDetailVM
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.features.home.presentation.ui.OutStandingPaymentView
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl
import com.pellavio.app.brilelor2.features.ledger.viewModel.OtherPaymentMethodViewModel
import com.pellavio.app.brilelor2.model.Cash
import com.pellavio.app.brilelor2.model.NEFTTransfer
import com.pellavio.app.brilelor2.model.PaymentAccount
import com.pellavio.app.brilelor2.model.PaymentAccountResponse
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.Upi
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BitmapStorage
import com.pellavio.app.brilelor2.viewmodel.OverduePaymentViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import imageloader.ImageBinder
import imagemodel.ImageRequest
import permissionsmanager.PermissionsManager
import app.ui.contract.PdfDownloader

@AndroidEntryPoint
class OtherPaymentMethodFragment : OtherPaymentMethodFragmentHiltBase() {
    /**
     * Scoped to this fragment; holds the fetch state, the generated QR bitmap and the fromPayNow
     * flag read when tracking.
     */
    private val viewModel: OtherPaymentMethodViewModel by viewModels()
    private val mandateDetailVM: MandateDetailVM by viewModels()
    /**
     * Activity-scoped, so refresh events posted by other screens in the same activity reach this
     * fragment.
     */
    private val sharedAutoPayVM: SharedAutoPayVM by activityViewModels()
    private val overdueViewModel: OverduePaymentViewModel by activityViewModels()
    /**
     * Filled by bindNeftLayout and read by showUpiQrCode as the payee name; it stays empty when
     * there is no transfer account, and the link then carries an empty pn value.
     */
    private var upiAccountName: String = ""

    private var _binding: FragmentOtherPaymentMethodsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setupPermissionLauncher during onViewCreated; the save-to-gallery click and
     * releasePermissions both assume it is initialised.
     */
    private lateinit var permissionLauncher: PermissionLauncher

    /**
     * Set by bindUpiLayout and read by the permission callback outside LMS mode; while it is null
     * that path does nothing.
     */
    private var downloadImgUrl: String? = null

    @Inject
    lateinit var analytics: LedgerAnalytics

    @Inject
    lateinit var attachmentUtils: PdfDownloader

    @Inject
    lateinit var ledgerAnalytics: LedgerAnalyticsImpl

    @Inject
    lateinit var permissionsHandler: PermissionResultHandler

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var userProfileAnalytics: UserProfileAnalytics

    @Inject
    lateinit var imageBinder: ImageBinder

    // With LMS active the QR code is generated from the VPA, otherwise a remote QR image is shown.
    private fun isUpiAvailable(upi: Upi?): Boolean {
        val isLmsActivated = AppPreference.getBoolean("isLMSActivated")
        return if (isLmsActivated) upi?.vpa != null else upi?.scanQRImageUrl != null
    }

    /**
     * Used when the response has no UPI block; it also hides the scan header and descriptions that
     * sit outside the UPI card.
     */
    private fun hideUpiLayout() =
        with(binding) {
            upiLayout.root.visibility = View.GONE
            scanQRHeader.visibility = View.GONE
            scanQRDesc1.visibility = View.GONE
            scanQRDesc2.visibility = View.GONE
        }

    private fun openAutoPay(
        autoPayLink: String,
    ) {
        // The action bar is hidden while the AutoPay screen is on top; onResume shows it again.
        getActionBar()?.hide()
        AppUtils.addFragment(
            requireActivity(),
            AutoPayFragment.newInstanceForAuth(AppPreference.getString("brilelor_coordinator_id"), true, autoPayLink),
            tag = "",
        )
    }

    private fun setupAutoPaySection() {
        // When AutoPay is disabled the Compose view is gone, and no mandate fetch or refresh
        // observer is set up.
        val isAutoPayEnabled = AppPreference.isAutoPayEnabled()
        binding.autoPayView.setVisibleOrGone(isAutoPayEnabled)

        if (isAutoPayEnabled) {
            setupAutoPayView()
            fetchMandates()
            observeAutoPayRefresh()
        }
    }

    private fun fetchMandates() {
        mandateDetailVM.getMandates(AppPreference.getString("brilelor_coordinator_id"))
    }

    private fun setupAutoPayView() {
        // DCUpiCard gets the mandate view model, a lambda that opens the interim bottom sheet, and
        // openAutoPay as the handler for the link.
        binding.autoPayView.setContent {
            AppTheme {
                DCUpiCard(
                    mandateDetailVM,
                    {
                        AutoPayInterimBottomSheet()
                            .apply {
                                // The request is read when the lambda runs, so the sheet gets
                                // whatever intermediateRequest holds at that moment.
                                arguments = bundleOf("intermediateScreenRequest" to mandateDetailVM.intermediateRequest)
                            }.show(
                                parentFragmentManager,
                                AutoPayInterimBottomSheet::class.java.simpleName,
                            )
                    },
                    ::openAutoPay,
                )
            }
        }
    }

    private fun observeAutoPayRefresh() {
        // Each refresh event fetches the mandates again; the observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        sharedAutoPayVM.refreshMandateDetail.observe(viewLifecycleOwner) {
            fetchMandates()
        }
    }

    /**
     * Each of these three helpers leaves exactly one of spinner, content container and empty
     * message visible.
     */
    private fun showLoading() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            container.visibility = View.GONE
            noRecordMsg.visibility = View.GONE
        }
    }

    private fun showEmptyState() {
        with(binding) {
            progressBar.visibility = View.GONE
            container.visibility = View.GONE
            noRecordMsg.visibility = View.VISIBLE
        }
    }

    private fun showContent() {
        with(binding) {
            progressBar.visibility = View.GONE
            container.visibility = View.VISIBLE
            noRecordMsg.visibility = View.GONE
        }
    }

    /**
     * A null cash block hides the section; each copy button copies the raw field value.
     */
    private fun bindCashLayout(cash: Cash?) =
        with(binding.cashLayout) {
            if (cash != null) {
                root.visibility = View.VISIBLE
                transferType.text = getString(AppStringResources.cash_deposit)
                accountName.text = cash.accountName
                bankName.text = cash.bankName
                accountNumber.text = cash.accountNumber
                ifscCode.text = cash.ifsc
                // Only the cash section sets the 48-hour reflection label.
                paymentReflectLabel.text = getString(AppStringResources.payment_reflects_in_48_hrs)

                setupCopyClick(copyAccountNumber, cash.accountNumber)
                setupCopyClick(copyAccountName, cash.accountName)
                setupCopyClick(copyIfsc, cash.ifsc)
            } else {
                root.visibility = View.GONE
            }
        }

    private fun bindNeftLayout(transfer: NEFTTransfer?) =
        with(binding.neftLayout) {
            if (transfer != null) {
                root.visibility = View.VISIBLE
                transferType.text = getString(AppStringResources.neft_rtgs_imps)
                val accountName = transfer.accountName
                // Must be stored before bindUpiLayout runs, because showUpiQrCode reads it for the
                // payee name.
                upiAccountName = accountName
                this.accountName.text = accountName
                bankName.text = transfer.bankName
                accountNumber.text = transfer.accountNumber
                ifscCode.text = transfer.ifsc
                address.text = transfer.address

                setupCopyClick(copyAccountNumber, transfer.accountNumber)
                setupCopyClick(copyAccountName, transfer.accountName)
                setupCopyClick(copyIfsc, transfer.ifsc)
            } else {
                root.visibility = View.GONE
            }
        }

    private fun bindUpiLayout(upi: Upi?) =
        with(binding.upiLayout) {
            if (upi != null) {
                root.visibility = View.VISIBLE
                upiId.text = upi.vpa

                // The QR is always generated from the VPA; the lines below decide whether it or
                // the remote image stays visible.
                showUpiQrCode(this, upi.vpa)

                // With a remote URL, LMS mode shows the generated QR and hides the image, and
                // otherwise the reverse happens and the image is loaded. Without a URL only the
                // image is hidden, so the QR made visible in showUpiQrCode stays on screen.
                upi.scanQRImageUrl?.let { url ->
                    val isLmsActivated = AppPreference.getBoolean("isLMSActivated")
                    scanImage.isVisible = !isLmsActivated
                    qrCode.isVisible = isLmsActivated

                    if (!isLmsActivated) {
                        loadScanImage(url)
                    }
                } ?: run {
                    scanImage.isVisible = false
                }

                saveToGallery.setOnClickListener {
                    // The outcome is delivered through the callback built in
                    // createPermissionCallback.
                    permissionLauncher.launch()
                }
                // Stored for the permission callback, which needs it in non-LMS mode.
                downloadImgUrl = upi.scanImageDownloadUrl

                copy.setOnClickListener {
                    ledgerAnalytics.trackUpiCopied(upi.vpa)
                    copyToClipboard(upi.vpa)
                }
            } else {
                hideUpiLayout()
            }
        }

    /**
     * Runs only in the non-LMS path, so only then does tapping the UPI card open the image full
     * screen.
     */
    private fun loadScanImage(url: String) {
        imageBinder.bind(
            ImageRequest(url),
            binding.upiLayout.scanImage,
        )

        binding.upiLayout.root.setOnClickListener {
            openFullScreenImage(url)
        }
    }

    private fun openFullScreenImage(url: String) {
        startActivity(
            Intent(requireActivity(), FullScreenImageActivity::class.java)
                .putExtra("url", url),
        )
    }

    private fun trackPaymentMethodView(account: PaymentAccount) {
        // Bank/VPA view tracking is skipped when the screen was opened from pay now.
        if (viewModel.fromPayNow.not()) {
            analytics.trackBankVpa(
                account.transfer?.accountName.orEmpty(),
                account.upi?.vpa.orEmpty(),
                "OtherPaymentMethods",
            )
        }
    }

    /**
     * The scan image view is handed to the result handler's callback factory, and the launcher is
     * registered with this fragment so that its results come back here.
     */
    private fun setupPermissionLauncher(view: View) {
        permissionLauncher =
            permissionsManager.createLauncher(
                Permissions.getLegacyStoragePermissions(),
                createPermissionCallback(view),
            )

        permissionLauncher.registerFragment(this)
    }

    /**
     * Returns whatever the downloader's isPdfAvailable reports for the given URL.
     */
    private fun checkStoragePermission(url: String): Boolean =
        attachmentUtils.isPdfAvailable(requireContext(), url)

    private fun createPermissionCallback(view: View) =
        permissionsHandler.createPermissionCallback(view) {
            // In LMS mode the lambda saves the generated QR bitmap. Otherwise it passes the
            // downloader's result for the stored URL to setAnalyticsOptIn, and does nothing if no
            // URL was stored.
            if (AppPreference.getBoolean("isLMSActivated")) {
                saveBitmapToGallery(viewModel.qrScanBitmap)
            } else {
                downloadImgUrl?.let { checkStoragePermission(it).let(viewModel::setAnalyticsOptIn) }
            }
        }

    private fun setupCopyClick(
        view: View,
        text: String,
    ) {
        view.setOnClickListener {
            copyToClipboard(text)
        }
    }

    private fun copyToClipboard(text: String) {
        // The clip label comes from a string resource; only the text is what gets pasted. A
        // confirmation message is shown after every copy.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(AppStringResources.copy), text)
        clipboard.setPrimaryClip(clip)

        AppUtils.showMessage(getString(AppStringResources.copied))
    }

    private fun setupOutstandingView() {
        binding.outstandingView.setContent {
            AppTheme {
                // Renders from the view model's LiveData; showOutstandingPaymentDialog controls
                // whether the view is visible.
                OutStandingPaymentView(viewModel.unpaidOutstandingLiveData)
            }
        }
    }

    private fun observeOtherPaymentMethods() {
        // Success data must be a PaymentAccountResponse. Loading and any other state leave the
        // spinner from showLoading on screen.
        viewModel.otherPaymentsMethodData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> bindPaymentAccount((state.data as PaymentAccountResponse).data)
                is UiState.Failure -> showEmptyState()
                else -> Unit
            }
        }
    }

    private fun observeMandatoryDialog() {
        overdueViewModel.outstandingPayment.observe(
            viewLifecycleOwner,
            ::showOutstandingPaymentDialog,
        )
    }

    private fun showOutstandingPaymentDialog(data: OutstandingData) {
        // showDialog toggles the banner, and the same data is pushed to the view model so the
        // Compose view re-renders.
        binding.outstandingView.setVisibleOrGone(data.showDialog)
        viewModel.updateUnpaidOutstanding(data)
    }

    /**
     * A null account shows the empty message, and none of the tracking or binding runs.
     */
    private fun bindPaymentAccount(account: PaymentAccount?) =
        account?.let {
            // Tracking runs before the views are bound; the UPI flag follows the LMS rule in
            // isUpiAvailable.
            viewModel.trackBankSelection(account.transfer?.accountName.orEmpty(), isUpiAvailable(account.upi), arguments)
            trackPaymentMethodView(it)
            showContent()

            // Order matters: the NEFT binder sets upiAccountName, which the UPI binder embeds in
            // the QR.
            bindNeftLayout(account.transfer)
            bindUpiLayout(account.upi)
            bindCashLayout(account.cash)
        } ?: showEmptyState()

    private fun releasePermissions() {
        // Called from onDestroyView while the binding still exists.
        permissionLauncher.unregister()
        permissionsHandler.dismissMessage()
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // Restores this screen's title and a white action bar after the base reset.
        getActionBar()?.title = getString(AppStringResources.other_payment_methods)
        setActionBarColor(ColorResIds.white)
    }

    @Throws(WriterException::class)
    fun generateQrBitmap(content: String): Bitmap {
        val qrCodeWriter = com.google.zxing.qrcode.QRCodeWriter()
        val bitMatrix =
            qrCodeWriter.encode(
                content,
                BarcodeFormat.QR_CODE,
                100,
                100,
            )
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Offset 0 and a stride equal to the width match the row-major layout of the pixel array.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun showUpiQrCode(
        binding: TemplateAccountUpiBinding,
        upiId: String,
    ) {
        val qrCode = binding.qrCode
        // Made visible before encoding, so the view stays shown even if encoding throws.
        qrCode.setVisible()

        try {
            // UPI deep link: payee address, payee name and currency
            val qrData = "upi://pay?pa=" + upiId + "&pn=" + Uri.encode(upiAccountName) + "&cu=INR"

            // Kept in the view model so the permission callback can save it later; it survives
            // configuration changes with the view model.
            viewModel.qrScanBitmap = generateQrBitmap(qrData)

            qrCode.setImageBitmap(viewModel.qrScanBitmap)
        } catch (e: WriterException) {
            // A failure is only recorded; the user sees no message, and qrScanBitmap keeps its
            // previous value.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun saveBitmapToGallery(bitmap: Bitmap?) {
        // A null bitmap (nothing generated yet) makes the save a no-op.
        if (bitmap == null) return

        // The saved Uri's presence is reported through setAnalyticsOptIn, and a notification is
        // posted only when saving returned a non-null Uri.
        BitmapStorage
            .saveImage(requireContext(), bitmap)
            .also { viewModel.setAnalyticsOptIn(it != null) }
            ?.let(::showDownloadNotification)
    }

    private fun showDownloadNotification(imageUri: Uri?) {
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

        // Notification channels exist only from API 26; creating one again with the same
        // "Business" id does not make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    "Business",
                    requireContext().getString(AppStringResources.app_name),
                    NotificationManager.IMPORTANCE_HIGH,
                )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Tapping the notification opens the saved image in a viewer, which is granted read access
        // to the Uri; toActivityPendingIntent wraps the intent with request code 100.
        val intent =
            Intent()
                .apply {
                    setAction(Intent.ACTION_VIEW)
                    setDataAndType(imageUri, "image/*")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }.toActivityPendingIntent(
                    requireContext(),
                    100,
                )

        val notification =
            NotificationCompat
                .Builder(requireContext(), "Business")
                .setContentTitle(requireContext().getString(AppStringResources.qr_code))
                .setContentText(requireContext().getString(AppStringResources.file_downloaded_successfully))
                .setSmallIcon(DrawableIds.ic_custom_notification)
                .setContentIntent(intent)
                .build()

        // Assigning the flags replaces any set by the builder; auto-cancel dismisses the
        // notification when it is tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL

        // A fixed id means each new save replaces the previous notification instead of adding
        // another one.
        notificationManager.notify(101, notification)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOtherPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The launcher is unregistered and any permission message dismissed before the binding is
        // released.
        releasePermissions()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Undoes the hide done in openAutoPay.
        getActionBar()?.show()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is shown before anything loads, and the observers are attached before the
        // fetch starts so its result is not missed.
        showLoading()
        setupOutstandingView()

        // Must run before any UPI data is bound, because the saveToGallery click launches this
        // launcher.
        setupPermissionLauncher(binding.upiLayout.scanImage)

        observeOtherPaymentMethods()
        observeMandatoryDialog()

        viewModel.fetchOtherPaymentsMethod()

        // Runs last; it may fetch mandates and observe refresh events when AutoPay is enabled.
        setupAutoPaySection()
    }
}
