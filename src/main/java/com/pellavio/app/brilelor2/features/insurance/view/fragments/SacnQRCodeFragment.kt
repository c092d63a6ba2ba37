/*
 * Collects a fixed number of codes for one variant, either scanned with the camera or typed by
 * hand, and shows them in a list with progress text. Both input paths return through one
 * activity-result launcher. The extracted code goes into the activity-scoped RecordCodeViewModel
 * unless it is already in its temp list. The view model's codeDetails and codeResult LiveData then
 * drive the list, the progress views and the verify messages. onCreate must find a ScanQRDetails
 * under "data" to seed the view model, and onDestroyView posts the verified codes back through the
 * view model.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.brilelor.qrcodescanner.activity.LiveBarcodeScanningActivity
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ViewTemplateTypeMapper
import com.pellavio.app.brilelor2.activity.InputTextActivity
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.databinding.FragmentRecordCodeBinding
import com.pellavio.app.brilelor2.features.farmersales.model.ScanQRDetails
import com.pellavio.app.brilelor2.features.insurance.model.CodeItem
import com.pellavio.app.brilelor2.features.insurance.viewmodel.RecordCodeViewModel
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import ui.decoration.DividerItemDecoration
import javax.inject.Inject
import listeners.ItemCallback
import permissionkit.PermissionsLauncherDisposable
import permissionsmanager.PermissionsManager
import viewholder.ViewHolderFactoryRegistry

class SacnQRCodeFragment : SacnQRCodeFragmentBase() {

    companion object

    @Inject
    lateinit var provider: ViewHolderFactoryRegistry

    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is null.
     */
    private var _binding: FragmentRecordCodeBinding? = null

    /**
     * Scoped to the activity, so the code lists outlive this fragment's view and stay visible to
     * other users of the same view model.
     */
    private val viewModel: RecordCodeViewModel by activityViewModels()

    lateinit var imagePermissionsLauncher: PermissionLauncher

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var permissionsLauncherDisposable: PermissionsLauncherDisposable

    @Inject
    lateinit var permissionsHandler: PermissionResultHandler

    private lateinit var genericAdapter: TemplateListAdapter

    /**
     * The number of codes expected, taken from ScanQRDetails.totalCodesToScan in onCreate.
     */
    private var total: Int = 0
    /**
     * The size of the latest list emitted by codeDetails. It changes only when that observer runs,
     * not when an item is added or removed locally.
     */
    private var currentSize: Int = 0

    private val scanCodesWithVerifyStatusObserver =
        Observer<ArrayList<CodeItem>> { handleCodesList(it) }

    private val singleScanCodeVerifyStatusObserver =
        Observer<UiState<Any?>?> {
            handleVerifyState(it)
        }

    private lateinit var scanQRDetails: ScanQRDetails

    /**
     * Used as the callback of the camera-permission launcher, so the scanner activity is started
     * through the permission flow rather than directly.
     */
    private fun createPermissionsRequest() =
        permissionsHandler.createPermissionCallback(
            binding.root
        ) {
            val intent = Intent(requireActivity(), LiveBarcodeScanningActivity::class.java)
            startForResult.launch(intent)
        }


    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. The scanner and InputTextActivity share
     * it, so both must return their text in a "result" extra.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleScanResult(result)
        }

    private val callback: ItemCallback = object : ItemCallback {
        override fun onItemRemove(item: CodeItem, position: Int) {
            // Removes the item by adapter position. The count shown only catches up once
            // codeDetails emits the new list.
            viewModel.removeTempItem(position)
            updateProgressViews()

        }
    }

    private fun submitCodeItems(list: ArrayList<CodeItem>) {
        // If the mapper returns null for "code_item", every item is dropped and the list shows
        // nothing.
        val templates = list.mapNotNull { item ->
            ViewTemplateTypeMapper.toViewTemplateType("code_item")?.let { viewBType ->
                Template(
                    "code_item",
                    item,
                    viewBType
                )
            }
        }

        genericAdapter.replaceItems(templates)
    }

    private val binding get() = _binding!!

    private fun initPermissionsLauncher() {
        imagePermissionsLauncher =
            permissionsManager.createLauncher(Permissions.getCameraPermissions(), createPermissionsRequest())
    }

    private fun handleCodesList(list: ArrayList<CodeItem>) {
        currentSize = list.size
        updateProgressViews()
        submitCodeItems(list)
        scanQRDetails.codes = list
    }

    private fun setupViews() {
        genericAdapter =
            TemplateListAdapter(
                provider,
                "NA",
                VHCallbackType(ViewTemplateType.RECORD_CODE_ITEM, callback)
            )

        // Reads total, which onCreate has already set.
        binding.tvHeader.text =
            getString(AppStringResources.total_code_to_add, total.toString())





        binding.codeItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = genericAdapter

            addItemDecoration(DividerItemDecoration(0, 16))
        }



        binding.proceed.setOnClickListener { onProceedClicked(it) }
        binding.scanQR.setOnClickListener { onScanQrClicked(it) }
        binding.enterManual.setOnClickListener { onEnterManualClicked(it) }
    }

    private fun onProceedClicked(view: View) {
        // Proceeding needs the verified count to equal the expected count. For example, with 3
        // expected and 2 verified, only a toast is shown.
        if (viewModel.getVerifiedCodeItems().size != scanQRDetails.totalCodesToScan) {
            AppUtils.showToast(getString(AppStringResources.please_enter_correct_qr_code))
            return
        }


        // No result is passed here; the verified codes reach the caller through the post in
        // onDestroyView.
        requireActivity().onBackPressed()
    }

    private fun onScanQrClicked(view: View) {
        imagePermissionsLauncher.launch()
    }

    private fun onEnterManualClicked(view: View) {
        val intent = Intent(requireActivity(), InputTextActivity::class.java)
        startForResult.launch(intent)
    }

    private fun handleVerifyState(state: UiState<*>?) {
        if (state is UiState.Failure) {
            // Only these four failure codes give feedback; any other failure is silent, and states
            // that are neither Failure nor Success do nothing.
            when (state.responseCode) {
                400 -> AppUtils.showMessage(getString(AppStringResources.qr_code_does_not_exist), true)
                401 -> AppUtils.handleUnauthorized(requireActivity())
                435 -> AppUtils.showMessage(getString(AppStringResources.qr_code_or_product_data_invalid), true)
                436 -> AppUtils.showMessage(getString(AppStringResources.qr_code_already_redeemed), true)
            }
        }

        if (state is UiState.Success) {
            AppUtils.showMessage(getString(AppStringResources.qr_code_added_successfully), true)
        }
    }

    // A scanned value may carry the code after "code="; the last part is taken.
    private fun extractCode(value: String?): String? {
        // Everything after the last "code=" is kept, so "id=9&code=AB12" gives "AB12". A value
        // without "code=" comes back whole, and null is returned only for a null value.
        val parts = value?.split("code=")
        return if (!parts.isNullOrEmpty()) parts.last() else null
    }

    private fun containsCode(
        list: ArrayList<CodeItem>,
        code: String
    ) = list.any { item -> item.code == code }

    private fun handleScanResult(result: ActivityResult) {
        // A cancelled result, or one without a "result" extra, is ignored.
        if (result.resultCode == Activity.RESULT_OK && result.data?.hasExtra("result") == true) {
            result.data?.getStringExtra("result")?.let { qrCodeValue ->
                val code = extractCode(qrCodeValue)
                code?.let { qrCode ->
                    if (!containsCode(viewModel.tempList, qrCode)) {
                        viewModel.addCodeItem(
                            CodeItem(
                                qrCode,
                                0,
                                scanQRDetails.variantId
                            )
                        )
                    } else
                        AppUtils.showToast(requireContext().getString(AppStringResources.qr_code_already_scanned))
                }
                // Runs whether or not a code was added. currentSize is unchanged here, so the
                // views show the same numbers until the observer refreshes them.
                updateProgressViews()
            }
        }
    }

    /**
     * With total 5 and currentSize 2, the text reads 3 and is shown. At 0 or 5 it is hidden, and
     * at 5 proceed replaces the scan and entry group.
     */
    private fun updateProgressViews() {
        binding.tvBottom.text =
            getString(AppStringResources.remain_code_to_add, (total - currentSize).toString())

        if (currentSize == total || currentSize == 0)
            binding.tvBottom.isVisible = false
        else
            binding.tvBottom.isVisible = true

        if (currentSize == total) {
            binding.proceed.isVisible = true
            binding.viewsGroup.isVisible = false
        } else {
            binding.proceed.isVisible = false
            binding.viewsGroup.isVisible = true
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(AppStringResources.record_unique_code)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without this parcelable the method returns early, leaving scanQRDetails
            // uninitialized, so later reads of it throw.
            scanQRDetails = it.getParcelable("data") ?: return
            total = scanQRDetails.totalCodesToScan
            // Codes passed in are re-added as both verified and current items, so returning to
            // this screen starts from the earlier result.
            viewModel.clearVerifiedList()
            scanQRDetails.codes.forEach { item ->
                viewModel.addVerifiedItem(item)
                viewModel.addCodeItem(item)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRecordCodeBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view destruction, so the view model always receives the verified codes,
        // not only after proceed.
        permissionsLauncherDisposable.dispose()
        permissionsHandler.dismissMessage()
        viewModel.clearTempList()
        viewModel.postScanQRDetails(
            ScanQRDetails(
                scanQRDetails.variantId,
                scanQRDetails.totalCodesToScan,
                codes = viewModel.getVerifiedCodeItems()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher is created before it is registered and added to the disposable, and before
        // a scan click can use it.
        initPermissionsLauncher()
        imagePermissionsLauncher.registerFragment(this)
        permissionsLauncherDisposable.add(imagePermissionsLauncher)
        setupViews()
        updateProgressViews()
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // attached again for a new view.
        viewModel.codeDetails.observe(viewLifecycleOwner, scanCodesWithVerifyStatusObserver)
        viewModel.codeResult.observe(viewLifecycleOwner, singleScanCodeVerifyStatusObserver)
    }
}
