/*
 * Shows one ledger transaction as a list of templates and lets the user download its invoice PDF.
 * When the view is created, the fragment sets up a storage permission launcher, the list and two
 * LiveData observers, then asks the shared view model to load details for the redirection URL from
 * the arguments. A download goes through these steps: a button click shows progress and requests
 * the invoice key; a successful key is stored and the storage permission is requested; the
 * permission callback starts the PDF download with a snack bar; a download-complete broadcast then
 * turns that snack bar into an "open" prompt. The launcher, receiver, snack bar and binding are
 * all released in onDestroyView.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.contract.PdfDownloader
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.databinding.FragmentLedgerDetailBinding
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub
import com.pellavio.app.brilelor2.features.ledger.model.InvoiceInfo
import com.pellavio.app.brilelor2.features.ledger.model.TransactionHeader
import com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel
import com.pellavio.app.brilelor2.model.AccountingInfo
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import compose.stability.CustomSnackBar
import credit.InvoiceStateHolder
import callback.PermissionCallback
import permissionsmanager.PermissionsManager
import ui.decoration.DividerItemDecoration
import viewholder.ViewHolderFactoryRegistry

class TransactionDetailFragment : HiltTransactionDetailFragment() {
    /**
     * Scoped to the activity, so invoiceInfo and the LiveData are shared with the host activity
     * and outlive this fragment's view.
     */
    private val viewModel: LedgerViewModel by activityViewModels()
    lateinit var communicator: LedgerEventHub
    lateinit var ledgerViewData: InvoiceStateHolder
    private lateinit var detailsAdapter: TemplateListAdapter
    lateinit var provider: ViewHolderFactoryRegistry
    lateinit var analytics: LedgerAnalytics
    lateinit var permissionsHandler: PermissionResultHandler
    lateinit var permissionsManager: PermissionsManager
    private lateinit var writeStoragePermissionsLauncher: PermissionLauncher
    lateinit var attachmentUtils: PdfDownloader
    /**
     * Set by observeInvoiceUrl and read later by the permission callback; while it is null,
     * downloadInvoice does nothing.
     */
    private var url: String? = null
    private val screenName = "LMSLedgerDetail"
    private var _binding: FragmentLedgerDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Created when a download starts and reused by the receiver to change its text; if no download
     * was started, a completion broadcast has no visible effect.
     */
    private var customSnackBar: CustomSnackBar? = null
    /**
     * Filled from the transaction header and then copied into the accounting info template.
     */
    private var transactionDocumentType: String? = null
    private var redirectionUrl: String? = null
    private var toolbarTitle: String? = null

    // Switches the snack bar to its "open" state once a download has finished
    private val downloadBroadCastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // The download ID is not compared, so any completion broadcast that arrives here
                // updates the current snack bar.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                    analytics.trackScreenClick(screenName)
                    showDownloadedSnackBar()
                }
            }
        }

    private fun registerDownloadReceiver() {
        // Registered in onViewCreated and paired with unregisterDownloadReceiver in onDestroyView;
        // the exported flag lets broadcasts from outside the app process, such as the
        // DownloadManager's, reach it.
        ContextCompat.registerReceiver(
            requireContext(),
            downloadBroadCastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED,
        )
    }

    private fun unregisterDownloadReceiver() {
        // Throws IllegalArgumentException if the receiver is not registered, so this must stay
        // paired with registerDownloadReceiver.
        requireContext().unregisterReceiver(downloadBroadCastReceiver)
    }

    private fun observeTransactionDetails() {
        // State is pushed into ledgerViewData before rendering, so the bound flags (for example
        // isInvoice) match the list that is about to be shown.
        viewModel.transactionDetails.observe(viewLifecycleOwner) {
            ledgerViewData.updateState(it)
            renderUiState(it)
        }
    }

    private fun observeInvoiceUrl() {
        viewModel.invoiceKey.observe(viewLifecycleOwner) {
            // The dialog is hidden on every emission; every non-success result shows the generic
            // error toast.
            AppUtils.hideProgressDialog(requireActivity())
            when (it) {
                is UiState.Success -> {
                    // Throws ClassCastException if the success payload is not a String.
                    url = it.data as String
                    launchWriteStoragePermission()
                }
                else -> {
                    AppUtils.showToast(getString(AppStringResources.something_went_wrong))
                }
            }
        }
    }

    private fun initPermissionsLauncher(
        fragment: Fragment,
        view: View,
    ) {
        // A new launcher is created for each view and unregistered in onDestroyView; its callback
        // keeps the root view so it can show messages there.
        writeStoragePermissionsLauncher =
            permissionsManager.createLauncher(
                Permissions.getLegacyStoragePermissions(),
                createPermissionsCallback(view),
            ).also {
                it.registerFragment(fragment)
            }
    }

    private fun launchWriteStoragePermission() {
        writeStoragePermissionsLauncher.launch()
    }

    private fun renderUiState(data: UiState<*>) {
        // Headers are processed first so that transactionDocumentType is set before
        // applyAccountingDocumentType copies it; Loading changes nothing.
        when (data) {
            is UiState.Success -> {
                processTransactionHeaders(data)
                applyAccountingDocumentType(data.data as List<Template>)
                detailsAdapter.replaceItems(data.data as List<Template>)
            }
            is UiState.Loading -> { }
            is UiState.Failure -> {
                AppUtils.handleApiError(requireActivity(), data.responseCode, data.errorMessage)
            }
        }
    }

    private fun applyAccountingDocumentType(items: List<Template>) {
        // Only the first ACCOUNTING_INFO template is changed, in place, before it reaches the
        // adapter; data of any other type is skipped.
        items
            .firstOrNull { it.templateType == ViewTemplateType.ACCOUNTING_INFO }
            ?.let {
                (it.templateData as? AccountingInfo)?.documentType = transactionDocumentType
            }
    }

    private fun processTransactionHeaders(data: UiState.Success<*>) {
        (data.data as List<Template>).forEach {
            if (it.templateData is TransactionHeader) {
                with(it.templateData as TransactionHeader) {
                    viewModel.invoiceInfo =
                        InvoiceInfo(
                            this.id,
                            this.invoiceNumber,
                        )
                    transactionDocumentType = this.documentType
                    // Exact, case-sensitive match: "Invoice" sets false.
                    ledgerViewData.isInvoice.set(this.documentType == "invoice")
                }
            }
        }
    }

    private fun setupViews() {
        // provider must be injected before setupViews runs.
        detailsAdapter = TemplateListAdapter(provider)
        binding.setViewData(ledgerViewData)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = detailsAdapter
            addItemDecoration(DividerItemDecoration(0, 10))
        }
        binding.downloadInvoice.setOnClickListener {
            requestInvoiceDownload()
        }
    }

    private fun requestInvoiceDownload() {
        analytics.trackScreenLoad(screenName)
        AppUtils.showProgressDialog(requireContext())
        viewModel.loadInvoiceKey()
    }

    /**
     * The lambda reads url when it runs, not when the callback is built, so it uses the latest
     * invoice key.
     */
    private fun createPermissionsCallback(view: View): PermissionCallback =
        permissionsHandler.createPermissionCallback(
            view,
        ) {
            downloadInvoice(url)
        }

    /**
     * Returns Unit when a URL exists and null otherwise. For invoice number "A12" the file is
     * "Invoice_A12.pdf"; with no invoiceInfo it becomes "Invoice_null.pdf".
     */
    private fun downloadInvoice(url: String?) =
        url?.let {
            showDownloadingSnackBar()
            attachmentUtils.showPdf(
                requireContext(),
                it,
                "Invoice_${viewModel.invoiceInfo?.invoiceNumber}.pdf",
            )
            Unit
        }

    private fun showDownloadingSnackBar() {
        // LENGTH_INDEFINITE keeps the snack bar visible until its action or onDestroyView
        // dismisses it.
        customSnackBar = CustomSnackBar.make(
            binding.root,
            getString(AppStringResources.invoice_download),
            Snackbar.LENGTH_INDEFINITE,
        )
        customSnackBar?.show()
    }

    /**
     * Updates the snack bar that is already showing; with no snack bar, nothing happens and null
     * is returned.
     */
    private fun showDownloadedSnackBar(): CustomSnackBar? =
        customSnackBar
            ?.setText(getString(AppStringResources.invoice_downloaded))
            ?.setAction(getString(AppStringResources.open)) {
                openDownloadsScreen()
                customSnackBar?.dismiss()
            }

    private fun openDownloadsScreen(): Intent {
        val intent = Intent()
        intent.action = DownloadManager.ACTION_VIEW_DOWNLOADS
        // A missing downloads app is reported to Crashlytics instead of crashing; the intent is
        // returned either way.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return intent
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // Uses the title from the arguments; it is null when the bundle has no "toolbar_title".
        getActionBar()?.setTitle(toolbarTitle)
    }

    override fun onCreate(outState: Bundle?) {
        super.onCreate(outState)
        // Arguments are read once here; the keys must match the bundle given to newInstance.
        redirectionUrl = arguments?.getString("redirection_url")
        toolbarTitle = arguments?.getString("toolbar_title")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so the container is ignored.
        _binding = FragmentLedgerDetailBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher and adapter must exist before the observers attach, because an emission can
        // call launch() or detailsAdapter right away.
        initPermissionsLauncher(this, binding.root)
        setupViews()
        observeTransactionDetails()
        observeInvoiceUrl()
        // Loading starts only after both observers are attached.
        viewModel.loadTransactionDetails(redirectionUrl)
        registerDownloadReceiver()
    }

    private fun releasePermissionsLauncher() {
        writeStoragePermissionsLauncher.unregister()
        permissionsHandler.dismissMessage()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView(screenName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not on each view teardown.
        communicator.closeTransactionDetail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared last because the earlier steps still use it; the adapter is
        // detached from the RecyclerView before the binding is dropped.
        releasePermissionsLauncher()
        customSnackBar?.dismiss()
        customSnackBar = null
        unregisterDownloadReceiver()
        binding.recyclerView.adapter = null
        _binding = null
    }

    companion object {
        /**
         * The bundle should contain "redirection_url" and "toolbar_title", which onCreate reads.
         */
        fun newInstance(bundle: Bundle): TransactionDetailFragment =
            TransactionDetailFragment().apply {
                arguments = bundle
            }
    }
}
