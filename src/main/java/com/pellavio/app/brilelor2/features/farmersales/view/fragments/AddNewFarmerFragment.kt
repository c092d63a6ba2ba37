/*
 * Lets the user register a new farmer by phone number or reach an existing one, then open that
 * farmer's detail or sale screen. The fragment builds an AddFarmerListener and hands it to the
 * presenter in onCreate; the presenter then drives the view models and navigation through it,
 * while the layout binds to the presenter. Search and registration results arrive as LiveData from
 * the activity-scoped onboarding view model and go to the presenter, except a 401, which goes to
 * AppUtils.handleUnauthorized. Permission launchers are registered in onViewCreated and
 * unregistered in onDestroyView, where the onboarding states are also reset.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.databinding.FragmentAddNewFarmerBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerRegistrationState
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerSearchState
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmerRequest
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.AddNewFarmerPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import addfarmer.AddFarmerListener
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AddNewFarmerFragment: HiltAddNewFarmerFragment() {
    /**
     * Both view models are scoped to the activity, so the entered name, phone and gender they hold
     * outlive this fragment's view and are shared with other fragments of the same activity.
     */
    private val viewModel: FarmerOnBoardingViewModel by activityViewModels()
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()
    /**
     * Set to true whenever an arguments bundle is present. It is also flipped to true by the first
     * searchFarmer, which decides whether a search clears the name field.
     */
    private var fromContact: Boolean = false
    private var isFinancedDc: Boolean = false
    /**
     * Mirrors the recommend checkbox; it only changes through that checkbox's listener, so
     * unchecking the box in searchFarmer also clears it.
     */
    private var isFarmerRecommended: Boolean = false

    /**
     * Must be assigned before onCreate runs, since onCreate calls setPresenter on it.
     */
    lateinit var presenter: AddNewFarmerPresenter

    private var _binding: FragmentAddNewFarmerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any listener callback that touches
     * binding outside that window throws.
     */
    private val binding get() = _binding!!

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.setTitle(getString(AppStringResources.add_new_farmer))
        setActivityToolbarVisible(false)
        setActionBarColor(ColorResIds.ledgerTransactionBg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is handed over before any view exists, so its binding-based callbacks can
        // only be used once onCreateView has run.
        presenter.setPresenter(getListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAddNewFarmerBinding.inflate(LayoutInflater.from(context), container, false)

        // Any non-null bundle marks the screen as reached from a contact, even when it carries no
        // phone number; a null phone or name is passed on as an empty string.
        arguments?.apply {
            val args: AddNewFarmerFragmentArgs = AddNewFarmerFragmentArgs.fromBundle(this)
            val phoneNumber = args.phoneNumber ?: ""
            val name = args.name ?: ""
            fromContact = true
            isFinancedDc = args.isFinancedDc
            presenter.setEnteredPhoneNumber(phoneNumber)
            presenter.onNameEntered(name)
            presenter.setSkipFarmerDetail(args.skipFarmerDetail)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData gives its current value to each new observer, so the search and registration
        // states are reset here before a later view observes them again.
        _binding = null
        // Pairs with launchPermissionsFrom in onViewCreated.
        presenter.unregisterPermissions()
        viewModel.resetSearchAndRegistrationState()
    }

    override fun onResume() {
        super.onResume()
        presenter.onScreenExit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.launchPermissionsFrom(this)
        observerPhoneNumberSearchState()
        observeRegistrationState()

        setupRecommendCheckbox()

        // Gives the layout's data-binding variable the presenter, so view events in the layout
        // call presenter methods directly.
        binding.setPresenter(presenter)

        binding.phoneNumber.apply {
            // Focuses the phone field only when it is still empty.
            if(text.isBlank()) requestFocus()
        }
    }

    private fun setupRecommendCheckbox() {
        binding.farmerRecommendCheckbox.setOnCheckedChangeListener { _, isChecked ->
            isFarmerRecommended = isChecked
        }
    }

    private fun observeRegistrationState() {
        viewModel.registrationState.observe(viewLifecycleOwner) {
            // Only a 401 failure is handled here; any other Failure state is ignored by this
            // observer.
            if (it is FarmerRegistrationState.Failure && it.responseCode == 401) {
                AppUtils.handleUnauthorized(requireActivity())
            }
            else if(it is FarmerRegistrationState.SuccessfullyAdded) {
                // Recommended farmers of a financed DC are first posted as recommendations
                if (isFinancedDc && isFarmerRecommended) {
                    AppUtils.showAddedToDc(requireContext())
                    // In this branch onRegistrationStateChanged is not called here;
                    // onFarmerRegistered calls it once the recommend request has succeeded.
                    presenter.onFarmerAdded(it)
                } else
                    presenter.onRegistrationStateChanged(requireContext(), it)
            }
        }
    }

    private fun observerPhoneNumberSearchState() {
        viewModel.farmerSearchState.observe(viewLifecycleOwner) { searchState ->
            if (searchState is FarmerSearchState.Failure && searchState.errorCode == 401)
                    AppUtils.handleUnauthorized(requireActivity())
            else
                    presenter.onSearchStateChanged(requireContext(), searchState!!, fromContact,
                        isFinancedDc)
        }
    }

    /**
     * Bridges presenter to view models, views and navigation. farmerName and gender read the view
     * model on each access, so they always return the latest entered values.
     */
    private fun getListener(): AddFarmerListener = object : AddFarmerListener {
        override val farmerName: String
            get() = viewModel.enteredFarmerName

        override val gender: String
            get() = viewModel.selectedGender

        override fun showError(message: String) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
        }

        override fun onPermissionGranted() {
            findNavController().navigateWithDirectionsIfExists(
                AddNewFarmerFragmentDirections.actionAddNewFarmerToContactList()
            )
        }

        override fun openFarmerDetail(farmerId: Long, authId: String) {
            val directions =
                AddNewFarmerFragmentDirections.actionAddNewFarmerToFarmerDetail(
                farmerId = farmerId,
                authId = authId,
                isFinancedDc = isFinancedDc
            )
            findNavController().navigateWithDirectionsIfExists(directions)
        }

        override fun onNameChanged(name: String) {
            viewModel.enteredFarmerName = name
        }

        override fun onPhoneChanged(phoneNumber: String) {
            viewModel.enteredPhoneNumber = phoneNumber
        }

        override fun submitFarmer() {
            viewModel.createNewFarmer()
        }

        override fun onFarmerRegistered(farmerRegistrationState: FarmerRegistrationState.SuccessfullyAdded) {
            // Posts the recommendation for the new farmer and then observes its result with the
            // view's lifecycle; each call to this method adds another observer.
            saleTransactionViewModel.recommendFarmer(RecommendFarmerRequest(farmerId = farmerRegistrationState.farmerId))
            saleTransactionViewModel.recommendFarmer.observe(viewLifecycleOwner) { uiState ->
                if (uiState is UiState.Failure) {
                    AppUtils.hideProgress(requireActivity())
                    if (uiState.responseCode == 401) {
                        AppUtils.handleUnauthorized(requireActivity())
                    } else {
                        AppUtils.showError(
                            requireActivity(),
                            uiState.responseCode,
                            uiState.errorMessage
                        )
                    }
                } else if (uiState is UiState.Success) {
                    AppUtils.hideProgress(requireActivity())
                    /*
            This function needs to be called after recommend api call
         */
                    presenter.onRegistrationStateChanged(requireContext(), farmerRegistrationState)
                }
            }
        }
        // Clears the previous search result before starting a new one. The name is cleared only on
        // the first search after manual entry: with fromContact false the field is emptied and the
        // flag set to true, so later searches keep the typed name. Gender buttons and the
        // recommend box are always cleared.
        override fun searchFarmer() {
            viewModel.resetFarmerSearch()
            viewModel.searchPhoneNumber()
            if(!fromContact) {
                binding.farmerName.text.clear()
                fromContact = !fromContact
            }
            binding.maleRb.isChecked = false
            binding.femaleRb.isChecked = false
            binding.farmerRecommendCheckbox.isChecked = false
        }

        override fun addFarmerToDc(farmerId: Long) {
            viewModel.addExistingFarmerToDC(farmerId)
        }
        // Stored in the view model, where the gender getter above reads it back.
        override fun onGenderChanged(gender: String) {
            viewModel.selectedGender = gender
        }

        // Clears coupon state and stores the farmer's ids in the sale view model before the
        // details load is started.
        override fun openSale(farmerId: Long, authId: String) {
            saleTransactionViewModel.resetCouponState()
            saleTransactionViewModel.setFarmerId(farmerId)
            saleTransactionViewModel.setFarmerAuthId(authId)

            // Runs in the view's lifecycle scope, so the wait below is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                // The state an earlier load left (another farmer's) is not this farmer's result.
                val previousState = saleTransactionViewModel.farmerDetailsState.value
                saleTransactionViewModel.loadFarmerDetails()
                // Only a successful load leads to navigation to the sale products screen.
                saleTransactionViewModel.farmerDetailsState.first {
                    // Compares by identity, so an earlier Success for another farmer is passed
                    // over even though it is a Success; intermediate states such as loading are
                    // also skipped until a new Success or Failure object arrives.
                    it !== previousState && (it is UiState.Success || it is UiState.Failure)
                }.let { farmerDetailsState ->

                    if (farmerDetailsState is UiState.Failure) {
                        // showError hands a 401 to handleUnauthorized and shows any other failure.
                        AppUtils.showError(
                            requireActivity(),
                            farmerDetailsState.responseCode,
                            farmerDetailsState.errorMessage
                        )
                    } else {
                        // skipFarmerDetails is true, so the sale products screen is told this
                        // farmer's details were already loaded here.
                        findNavController().navigateWithDirectionsIfExists(
                            AddNewFarmerFragmentDirections.actionAddNewFarmerToFarmerSaleProducts(
                                farmerId, authId, skipFarmerDetails = true)
                        )
                    }
                }
            }
        }
    }
}
