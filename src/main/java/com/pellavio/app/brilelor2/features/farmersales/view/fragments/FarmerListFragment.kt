/*
 * Shows the farmer list screen and turns list, search, scan and promotion events into navigation
 * or view-model calls. FarmerDashboardPresenter renders the list and search results and calls back
 * through the two listener objects built here. The listeners read the fragment's isFinancedDc and
 * skipFarmerDetails fields when they build navigation arguments. Two view models shared with the
 * activity hold the farmer list, the sort and promotion events, the scan lookup and the
 * financed-DC result, and observers tied to the view lifecycle turn these into UI updates. The
 * presenter's listeners and the contacts permission request are set up in onCreate, and all
 * observers are attached in onViewCreated.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.databinding.FragmentFarmerDashboardBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.model.FinancedDc
import com.pellavio.app.brilelor2.features.farmersales.model.ScannedFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.UserContact
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui.getReceiverListChangeMessage
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui.getContactStatusMessage
import com.pellavio.app.brilelor2.features.farmersales.view.composables.FarmerFilter
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import listeners.ContactListener
import listeners.FarmerDashboardListener
import permissionsmanager.PermissionsManager

class FarmerListFragment : BaseFarmerListFragment() {
    /**
     * Scoped to the activity, so the list, its loaded flag and the sort and filter state are
     * shared with other screens and survive when this view is recreated.
     */
    private val viewModel: FarmerOnBoardingViewModel by activityViewModels()
    @Inject
    lateinit var presenter: FarmerDashboardPresenter

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentFarmerDashboardBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var sellToFarmerAnalytics : SellToFarmerAnalytics
    @Inject
    lateinit var permissionsManager: PermissionsManager
    @Inject
    lateinit var permissionHandler: PermissionCallbackFactory
    /**
     * Holds the last contacts-permission launcher so it is kept for as long as the fragment lives.
     */
    private var permissionsLauncher: PermissionLauncher? = null
    private val saleTransactionViewModel : SaleTransactionViewModel by activityViewModels()
    /**
     * Read from the navigation arguments in onCreate. It sets the toolbar title and is passed to
     * the presenter and to the add-farmer route.
     */
    private var skipFarmerDetails: Boolean = false

    /**
     * Stays false until the financed-DC request succeeds in observeFinancedDc, so any navigation
     * before that passes false.
     */
    private var isFinancedDc: Boolean = false

    /**
     * Registered in a property initializer, so it exists before the fragment starts, which the
     * Activity Result API requires. A null result means the scanner was dismissed without reading
     * a code.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        val scannedCode = result.contents
        if (scannedCode == null) {
            AppUtils.showToast("Cancelled")
        } else {
            handleScannedCode(scannedCode)
        }
    }

    private fun requestContactsPermission() {
        // If permission is granted, the shared view model loads contact numbers. If it is denied,
        // a message in the empty-contacts view says search needs the permission.
        val launcher = permissionsManager.createLauncher(
            Permissions.getContactsPermissions(),
            callback = permissionHandler.createPermissionCallbacks(
                onPermissionGranted = { viewModel.loadContactNumbers() },
                onPermissionDenied = { binding.emptyContactList.text = getString(AppStringResources.msg_no_search_without_contact_perm) }
            ))
        launcher.registerFragment(this)
        launcher.launch()
        permissionsLauncher = launcher
    }

    /**
     * Logs the change the toggle is about to make. A farmer who is allowed now, or whose setting
     * is unknown (null), is logged as excluded, and any other farmer as included, which matches
     * the flip in onPromotionToggled.
     */
    private fun trackFarmerSelected(farmer: Farmer) {
        if(farmer.isFarmerPromotionAllowed ?: true) {
            sellToFarmerAnalytics.onFarmerExcludedFromPromotion(farmer.details.name.orEmpty(),farmer.details.phoneNumber,"Farmer Ledger")
        } else {
            sellToFarmerAnalytics.onFarmerIncludedFromPromotion(farmer.details.name.orEmpty(),farmer.details.phoneNumber,"Farmer Ledger")
        }
    }

    /**
     * Called from the Snackbar Undo action. A true second value is logged as undoing an inclusion
     * and a false one as undoing an exclusion. The farmer's details are returned so the caller can
     * reuse them.
     */
    private fun trackFarmerDetailsSelection(pair : Pair<Farmer, Boolean>): FarmerDetails {
        val farmerDetails = pair.first.details
        if(pair.second) {
            sellToFarmerAnalytics.onUndoAfterIncludingContactFromPromotion(farmerDetails.name.orEmpty(), farmerDetails.phoneNumber,"Farmer Ledger")
        } else {
            sellToFarmerAnalytics.onUndoAfterExcludingContactFromPromotion(farmerDetails.name.orEmpty(), farmerDetails.phoneNumber,"Farmer Ledger")
        }
        return farmerDetails
    }

    /**
     * Starts the lookup and then observes its result. The scanned code is used as the farmer id.
     */
    private fun handleScannedCode(farmerId: String) {
        saleTransactionViewModel.getScannedFarmer(farmerId)
        // Each scan adds a new observer. Earlier ones are removed first so that a single result
        // does not navigate or show errors once for every previous scan.
        saleTransactionViewModel.isScannedFarmer.removeObservers(viewLifecycleOwner)
        saleTransactionViewModel.isScannedFarmer
            .observe(
                viewLifecycleOwner
            ) { state ->
                if (state is UiState.Success) {
                    // The cast throws if a Success carries any type other than ScannedFarmer.
                    val scannedFarmer = state.data as ScannedFarmer
                    val directions =
                        FarmerListFragmentDirections.actionFarmerListToFarmerDetail(
                            farmerId = scannedFarmer.farmerId,
                            authId = scannedFarmer.authId,
                            isFinancedDc = isFinancedDc
                        )
                    findNavController().navigateWithDirectionsIfExists(directions)
                } else if (state is UiState.Failure) {
                    // 401 sends the user through the unauthorized handling. 404 shows a fixed "no
                    // farmer detected" toast, 400 shows the server's message in the same toast
                    // style, and any other code opens the error dialog.
                    when (state.responseCode) {
                        401 -> AppUtils.handleUnauthorized(requireActivity())
                        404 -> {
                            AppUtils.showErrorToast(Toast(requireContext()), getString(AppStringResources.no_farmer_detected_please_try_again), requireActivity(), textColor = ColorResIds.Error_Fill_Dark_120, loaderColor = ColorResIds.System_Error, icon = DrawableIds.ic_info_icon)
                        }
                        400 ->{
                            AppUtils.showErrorToast(Toast(requireContext()), state.errorMessage.toString(), requireActivity(), textColor = ColorResIds.Error_Fill_Dark_120, loaderColor = ColorResIds.System_Error, icon = DrawableIds.ic_info_icon)
                        }
                        else -> {
                            AppUtils.showErrorDialog(requireActivity(), state.responseCode, state.errorMessage)
                        }
                    }
                }
            }
    }

    /**
     * Listener the presenter uses for contact search. Its routes come from the contact-list graph,
     * and its searches go to the contact list rather than the farmer list.
     */
    private fun createSearchCallbacks(): ContactListener {
        return object : ContactListener {
            override fun onAddFarmerWithPhone() {
                val directions = ContactListFragmentDirections.actionToAddNewFarmer(
                    isFinancedDc = isFinancedDc, phoneNumber = presenter.lastSearchedContact.get()
                )
                // Builds a fresh farmer-list listener only to clear the query. That version
                // submits the empty query, while this listener's own clearSearch does not.
                createFarmerListCallbacks().clearSearch()
                findNavController().navigateWithDirectionsIfExists(directions)
            }

            override fun onAddFarmer(phoneNumber: String, farmerName: String) {
                val directions =
                    FarmerListFragmentDirections.actionFarmerListToAddFarmer(
                        isFinancedDc,
                        phoneNumber = phoneNumber,
                        name = farmerName, skipFarmerDetail = skipFarmerDetails
                    )
                findNavController().navigateWithDirectionsIfExists(directions)
            }

            override fun searchContacts(query: String): List<UserContact> {
                return viewModel.searchContacts(query)
            }

            override fun clearSearch() {
                // Passing false clears the text without submitting the empty query.
                binding.search.setQuery("", false)
            }

            override fun onFarmerSelected(
                farmerId: Long,
                farmerAuthId: String
            ) {
                val directions = ContactListFragmentDirections.actionToFarmerDetail(
                    farmerId = farmerId, authId = farmerAuthId, isFinancedDc = isFinancedDc
                )
                findNavController().navigateWithDirectionsIfExists(directions)
            }

            override fun hideKeyboard() {
                AppUtils.hideKeyboard(requireContext(), binding.search)
            }

            override fun showMessage(message: String) {
               Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Listener the presenter uses for the farmer list. Each navigation goes through
     * navigateWithDirectionsIfExists and reads isFinancedDc when it is called.
     */
    private fun createFarmerListCallbacks(): FarmerDashboardListener {
        return object : FarmerDashboardListener {
            override fun openFarmerDetail(
                farmerId: Long,
                authId: String,
                isPendingDCFarmer: Boolean,
                isValidConsent: Boolean
            ) {
                val directions = FarmerListFragmentDirections.actionFarmerListToFarmerDetail(
                    farmerId = farmerId, authId = authId, isFinancedDc = isFinancedDc, isNonFinancedFarmer = isPendingDCFarmer, isFinancedFarmer = isValidConsent
                )
                findNavController().navigateWithDirectionsIfExists(directions)
            }

            override fun openSellProducts(farmerId: Long, authId: String) {
                // Fills the shared sale view model before navigating: farmer id and auth id first,
                // then the coupon state is cleared, then details are loaded. This way the sell
                // screen starts with this farmer and no leftover coupon.
                saleTransactionViewModel.setFarmerId(farmerId)
                saleTransactionViewModel.setFarmerAuthId(authId)
                saleTransactionViewModel.resetCouponState()
                saleTransactionViewModel.loadFarmerDetails()
                // The sell screen is always opened with skipFarmerDetails set to true, whatever
                // this fragment's own flag is.
                val action = FarmerListFragmentDirections.actionToSellProducts(farmerId = farmerId, authId = authId, skipFarmerDetails = true)
                findNavController().navigateWithDirectionsIfExists(action)
            }

            override fun openSort() {
                val directions =
                    FarmerListFragmentDirections.actionFarmerListToSort()
                findNavController().navigateWithDirectionsIfExists(directions)
            }

            override fun onPromotionToggled(farmer: Farmer) {
                // Logged before the view-model call, using the setting from before the flip.
                trackFarmerSelected(farmer)
                // Flip the current setting; an unknown setting counts as allowed
                viewModel.onFarmerPromotionAllowed(farmer, isAllowedFarmer = !(farmer.isFarmerPromotionAllowed ?: true))
            }

            override fun openAddNewFarmer() {
                val directions =
                    FarmerListFragmentDirections.actionFarmerListToAddNewFarmer(
                        isFinancedDc
                    )
                findNavController().navigateWithDirectionsIfExists(directions)
            }

            override fun hideKeyboard() {
                AppUtils.hideKeyboard(requireContext(), binding.search)
            }

            override fun searchContacts(query: String): List<Farmer> {
                return viewModel.searchFarmers(query)
            }

            override fun fetchFarmers() {
                viewModel.loadFarmers()
            }

            override fun openFilter() {
                val directions =
                    FarmerListFragmentDirections.actionFarmerListToFilter()
                findNavController().navigateWithDirectionsIfExists(directions)
            }

            override fun clearSearch() {
                // Passing true submits the empty query, so the query listener also runs for the
                // cleared search.
                binding.search.setQuery("", true)
            }

            override fun openContactList() {
                val directions =
                    FarmerListFragmentDirections.actionFarmerListToContactList(
                        isFinancedDc
                    )
                findNavController().navigateWithDirectionsIfExists(directions)
            }
        }
    }

    /**
     * A 401 failure goes only to unauthorized handling. Every other state goes to the presenter.
     */
    private fun observeFarmersList() {
        viewModel.securityAmountAndFarmersListState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Failure && state.responseCode == 401) AppUtils.handleUnauthorized(
                requireActivity()
            )
            else {
                presenter.updateUiState(state)

                // The list scrolls to the top only the first time results arrive. The flag then
                // stays true in the shared view model, so coming back to this screen keeps the
                // scroll position and skips the reload in onViewCreated.
                if (presenter.hasResults() && !viewModel.isFarmersLoaded) {
                    scrollToTop()
                    viewModel.isFarmersLoaded = true
                }

            }
        }
    }

    private fun observeSortTypeChange() {
        // Each sort change re-sorts the presenter's data and moves the list to the first item.
        viewModel.farmerSortTypeChange.observe(viewLifecycleOwner) { sortingType ->
            presenter.applySortType(requireContext(),sortingType)
            scrollToTop()
        }
    }

    private fun observeFarmerAllowedState() {
        // Each promotion change shows a long Snackbar with an Undo action. The farmer and Boolean
        // from the event go unchanged to the message, the undo tracking and undoFarmerPromotion.
        viewModel.farmerAllowState.observe(
            viewLifecycleOwner
        ) { (farmer, isAllowed) ->
            val snackbarUndoColor =
                ContextCompat.getColorStateList(requireContext(), ColorResIds.snackbar_action_button)
            val actionMessage = getReceiverListChangeMessage(isAllowed, requireContext())
            val infoMessage = getString(AppStringResources.undo)
            Snackbar.make(requireView(), actionMessage, Snackbar.LENGTH_LONG)
                .setAction(infoMessage) { view ->
                    trackFarmerDetailsSelection(Pair(farmer,isAllowed))
                    viewModel.undoFarmerPromotion(
                        farmer,
                        isAllowed
                    )
                }
                .setActionTextColor(snackbarUndoColor)
                .show()
        }
    }

    private fun observeUndoFarmerAllowedState() {
        // Receives the result of an undo. The message is built from the inverted flag, so it
        // describes the state the farmer returns to.
        viewModel.farmerUndoAllowState.observe(
            viewLifecycleOwner
        ) { (_, isAllowed) ->
            Snackbar.make(
                requireView(),
                getContactStatusMessage(!isAllowed, requireContext()),
                Snackbar.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Runs on the shared sale view model: it starts the financed-DC request and then observes its
     * result on this view's lifecycle.
     */
    private fun observeFinancedDc(): SaleTransactionViewModel =
        saleTransactionViewModel.apply {
            // Called before observing; the result arrives through isFinancedDc.
            isFinancedDc()
            isFinancedDc.observe(viewLifecycleOwner) { uiState ->
                when(uiState){
                    is UiState.Failure -> {
                        // 401 goes to unauthorized handling, 500 shows a toast asking the user to
                        // leave the screen and come back, and any other code opens the error
                        // dialog. Any state other than Failure or Success, such as loading, is
                        // ignored.
                        when(uiState.responseCode){
                            401 -> AppUtils.handleUnauthorized(requireActivity())
                            500 ->{
                                AppUtils.showToast(getString(AppStringResources.some_error_occurred_please_go_back_to_previous_screen_and_come_back))
                            }
                            else -> {
                                AppUtils.showErrorDialog(requireActivity(), uiState.responseCode, uiState.errorMessage)
                            }
                        }

                    }
                    is UiState.Success -> {
                        val data = uiState.data as FinancedDc
                        // Written to the fragment's field, not the view model's LiveData of the
                        // same name. The qualified this is needed inside apply to reach it.
                        this@FarmerListFragment.isFinancedDc = data.isFinancedDc
                    }
                    else -> {}
                }
            }
        }

    private fun onScannerIconClicked() {
        // Opens the scanner with default options. The result comes back through barcodeLauncher.
        barcodeLauncher.launch(ScanOptions())
    }

    private fun scrollToTop() {
        // Runs on the view's lifecycle scope after a 100 ms pause. If the view is destroyed during
        // the pause, the job is cancelled before it can touch the cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            binding.recyclerView.scrollToPosition(0)
        }
    }


    override fun resetToolbar() {
        super.resetToolbar()
        // The title is "record sale" when the screen was opened with skipFarmerDetails, and
        // "farmer ledger" otherwise.
        getActionBar()?.setTitle(if(skipFarmerDetails) getString(AppStringResources.record_sale) else getString(AppStringResources.farmer_ledger))
        getActionBar()?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are set in onCreate, before any view exists. They only touch the binding
        // when they are called back later.
        presenter.setUpListeners(createFarmerListCallbacks(), createSearchCallbacks())
        arguments?.let {
            skipFarmerDetails = FarmerListFragmentArgs.fromBundle(it).skipFarmerDetails
        }
        // The flag is passed to the presenter after it is read from the arguments, so the
        // presenter gets false when there are no arguments.
        presenter.setSkipFarmerDetails(skipFarmerDetails)
        requestContactsPermission()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater comes from the fragment's context, not from the inflater parameter.
        _binding = FragmentFarmerDashboardBinding.inflate(LayoutInflater.from(context), container, false)
        // The filter area is a Compose view whose FarmerFilter uses the same shared view model as
        // this list.
        binding.filter.setContent {
            FarmerFilter(viewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding still exists, so the list no longer holds onto
        // it. The binding is cleared only after that.
        binding.recyclerView.adapter = null
        _binding = null
        presenter.unregisterPermissions()
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout its presenter, which it needs before the observers below start sending
        // it states.
        binding.setPresenter(presenter)
        presenter.launchPermissions(this)
        observeFarmersList()
        observeSortTypeChange()
        // Each time the view is created, the financed-DC request runs again and isFinancedDc is
        // refreshed.
        observeFinancedDc()
        observeFarmerAllowedState()
        observeUndoFarmerAllowedState()
        // The list is loaded only on the first view creation. Later views rely on the data already
        // held by the activity-scoped view model.
        if(!viewModel.isFarmersLoaded) {
            viewModel.loadFarmers()
        }
        binding.scannerIcon.setOnClickListener { onScannerIconClicked() }
    }
}
