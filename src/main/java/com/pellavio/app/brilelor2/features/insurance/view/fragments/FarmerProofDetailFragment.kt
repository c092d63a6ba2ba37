/*
 * Shows a farmer's proof-collection screen with three collapsible sections (ID proof, bank and
 * land), each holding a child fragment, and moves on to the order-placed destination once the ID
 * proof passes a check for its type. Data comes from two activity-scoped view models. The
 * sale-transaction model supplies the farmer's details and the current ID proof item. The
 * farmer-detail model receives the farmer id and reports overall proof details, loading, errors
 * and per-document save events. The tick or down-arrow icon beside each section shows whether that
 * proof exists or is valid, and every observer writes through the binding, which exists only
 * between onCreateView and onDestroyView.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.databinding.ActivityFarmerProofDetailBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerDetailViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FarmerProofDetailFragment :
    FarmerProofDetailFragmentBase() {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: ActivityFarmerProofDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other requests for the same type in that activity.
     */
    private val farmerDetailViewModel: FarmerDetailViewModel by activityViewModels()
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()
    /**
     * Assigned only when a Success state arrives; reading it earlier throws, which is why
     * bindBasicDetails runs only from that branch.
     */
    private lateinit var farmerDetails: FarmerDetails

    /**
     * Each flag tracks whether its section's container is open. Header clicks toggle it, and a
     * save event for that section resets it to false.
     */
    private var isIdProofExpanded = false
    private var isBankExpanded = false
    private var isLandExpanded = false

    private fun bindBasicDetails() {
        setCheckedState(true, binding.checkedBasic)
        // A null name becomes an empty string, so the text starts with a space before the phone
        // number.
        binding.descriptionBasic.text =
            "${farmerDetails.name ?: ""} ${farmerDetails.phoneNumber}"
    }

    /**
     * Matches exactly twelve ASCII digits and nothing else: "123412341234" passes, while "1234
     * 1234 1234" fails.
     */
    private fun isAadhaarValid(aadhaar: String): Boolean {
        val regex = "^([0-9]){4}([0-9]){4}([0-9]){4}$".toRegex()
        return regex.matches(aadhaar)
    }

    /**
     * Matches three ASCII letters followed by seven digits, and matches() requires the whole
     * string: "ABC1234567" passes, "AB12345678" fails.
     */
    private fun isVoterIdValid(voterId: String): Boolean {
        val regex = "^([a-zA-Z]){3}([0-9]){7}?\$".toRegex()
        return regex.matches(voterId)
    }

    /**
     * collectLatest drops work on an older state when a newer one arrives, and the view lifecycle
     * scope stops collection when the view is destroyed.
     */
    private fun observeFarmerDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            saleTransactionViewModel.farmerDetailsState.collectLatest { state ->
                if (state is UiState.Success) {
                    farmerDetails = state.data.farmer.details
                    // The farmer id is handed to the detail view model before the child section
                    // fragments are attached in setupSections.
                    farmerDetailViewModel.setFarmerId(farmerDetails.id)
                    bindBasicDetails()
                    // A repeated Success registers the listeners again and replaces all three
                    // child fragments, which rebuilds the sections.
                    setupSections()
                }
                // Only a 401 failure is acted on here; this collector ignores other failures and
                // Loading states.
                if (state is UiState.Failure && state.responseCode == 401) {
                    AppUtils.handleUnauthorized(requireActivity())
                }
            }
        }
    }

    private fun observeProofDetails() {
        // ID proof gets a tick when at least one identity item exists, and bank and land get one
        // when their details are non-null; otherwise the down arrow shows.
        farmerDetailViewModel.farmerOverallDetails.observe(viewLifecycleOwner) { details ->
            setCheckedState(
                details.farmerIdentityProofDetailItem.isNotEmpty(),
                binding.checkedIdProof
            )
            setCheckedState(details.bankDetails != null, binding.checkedBank)
            setCheckedState(details.landDetails != null, binding.checkedLand)
        }
    }

    private fun observeLoadingState() {
        // While loading, the progress bar shows and both the proceed button and the scroll content
        // are hidden; this reverses when loading ends.
        farmerDetailViewModel.idProofLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.setVisibleOrGone(isLoading)
            binding.proceed.setVisibleOrGone(!isLoading)
            binding.scrollView.setVisibleOrGone(!isLoading)
        }
    }

    private fun observeErrorState() {
        // Each emitted error opens a dialog carrying its response code and message.
        farmerDetailViewModel.errorState.observe(viewLifecycleOwner) { state ->
            AppUtils.showErrorDialog(
                requireActivity(),
                state.responseCode,
                state.errorMessage
            )
        }
    }

    private fun setCheckedState(isChecked: Boolean, imageView: ImageView) {
        if (isChecked) {
            imageView.setImageResource(DrawableIds.ic_tick)
        } else {
            imageView.setImageResource(DrawableIds.ic_down_variant)
        }
    }

    /**
     * Handles a save event keyed by the pair's first element. The matching section collapses, its
     * flag resets so the next click reopens it, and its tick shows. Unknown keys have no effect,
     * and the second element is never read.
     */
    private val documentStateObserver =
        Observer<Pair<*, *>> { state ->
            when (state.first as String) {
                "ID_PROOF_DETAIL" -> {
                    binding.containerIdProof.isVisible = false
                    isIdProofExpanded = false
                    setCheckedState(true, binding.checkedIdProof)
                }

                "BANK_DETAIL" -> {
                    binding.containerBank.isVisible = false
                    isBankExpanded = false
                    setCheckedState(true, binding.checkedBank)
                }

                "LAND_DETAIL" -> {
                    binding.containerLand.isVisible = false
                    isLandExpanded = false
                    setCheckedState(true, binding.checkedLand)
                }
            }
        }

    /**
     * Sets the ID proof icon from a format check of the current item. It returns with no change
     * when there is no item, and leaves the icon untouched for any type other than 1 or 2.
     */
    private fun validateIdProof() {
        val identityProofDetailItem =
            saleTransactionViewModel.getFarmerIdentityProofDetailItem() ?: return
        // Document types: 1 = Aadhaar, 2 = voter ID
        when (identityProofDetailItem.docTypeId) {
            1L -> {
                setCheckedState(
                    isAadhaarValid(identityProofDetailItem.docNumber),
                    binding.checkedIdProof
                )
            }

            2L -> {
                setCheckedState(
                    isVoterIdValid(identityProofDetailItem.docNumber),
                    binding.checkedIdProof
                )
            }
        }
    }

    private fun setupSections() {
        binding.apply {
            // Each header switches its container between VISIBLE and GONE and flips its flag: the
            // first click opens the section and the second closes it.
            idProofContainer.setOnClickListener {
                if (!isIdProofExpanded) {
                    containerIdProof.visibility = View.VISIBLE
                } else {
                    containerIdProof.visibility = View.GONE
                }
                isIdProofExpanded = !isIdProofExpanded
            }

            bankContainer.setOnClickListener {
                if (!isBankExpanded) {
                    containerBank.visibility = View.VISIBLE
                } else {
                    containerBank.visibility = View.GONE
                }
                isBankExpanded = !isBankExpanded
            }

            landContainer.setOnClickListener {
                if (!isLandExpanded) {
                    containerLand.visibility = View.VISIBLE
                } else {
                    containerLand.visibility = View.GONE
                }
                isLandExpanded = !isLandExpanded
            }

            // Aadhaar and voter ID numbers must match their patterns, a driving licence number
            // must be non-empty, and any other type passes unchecked. A failed check shows a toast
            // and stops before navigation.
            proceed.setOnClickListener {
                val identityProofDetailItem =
                    saleTransactionViewModel.getFarmerIdentityProofDetailItem() ?: return@setOnClickListener

                // Document types: 1 = Aadhaar, 2 = voter ID, 3 = driving licence
                when (identityProofDetailItem.docTypeId) {
                    1L -> {
                        if (!isAadhaarValid(identityProofDetailItem.docNumber)) {
                            AppUtils.showToast(
                                getString(AppStringResources.please_enter_valid_adhaar_number),
                                true
                            )
                            return@setOnClickListener
                        }
                    }

                    2L -> {
                        if (!isVoterIdValid(identityProofDetailItem.docNumber)) {
                            AppUtils.showToast(
                                getString(AppStringResources.please_enter_valid_voter_id_number),
                                true
                            )
                            return@setOnClickListener
                        }
                    }

                    3L -> {
                        if (identityProofDetailItem.docNumber.isEmpty()) {
                            AppUtils.showToast(getString(AppStringResources.driving_license_error))
                            return@setOnClickListener
                        }
                    }
                }

                // Reached only after the type-specific check passes or when the type has no check.
                navigateToOrderPlaced(identityProofDetailItem.id)
            }
        }

        // Each child fragment goes into its container through its own committed transaction.
        // Replace swaps out whatever that container already holds, so a repeated setup does not
        // stack copies.
        childFragmentManager.beginTransaction()
            .replace(ResourceIds.containerIdProof, IdProofDetailFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(ResourceIds.containerBank, BankDetailFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(ResourceIds.containerLand, LandDetailFragment.newInstance()).commit()
    }

    private fun navigateToOrderPlaced(identityProofId: Long) {
        // An id of 0 counts as no ID proof: the alert shows, and nothing is stored and no
        // navigation happens.
        if (identityProofId == 0L) {
            return AppUtils.showToast(getString(AppStringResources.id_proof_alert), true)
        }
        // The id is stored on the activity-scoped view model before navigating, so it outlives
        // this fragment.
        saleTransactionViewModel.setIdentityProofId(identityProofId)
        val directions =
            ProofDetailFragmentDirections.orderPlaced(
                "order_placed"
            )
        findNavController().navigateWithDirectionsIfExists(directions)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Clears items already in the menu, then shows the action bar with the add-farmer-detail
        // title.
        menu.clear()
        getActionBar()?.show()
        getActionBar()?.title = getString(AppStringResources.add_farmer_detail)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // goes unused.
        _binding = ActivityFarmerProofDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view tree; any later read of binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeFarmerDetails()
        observeProofDetails()
        observeLoadingState()
        observeErrorState()
        // Runs once at view creation, against whatever ID proof item the sale model holds at that
        // moment; nothing here runs it again when that item changes.
        validateIdProof()

        // Tied to the view lifecycle owner, so save events reach this fragment only while its view
        // is active.
        farmerDetailViewModel.documentState.observe(viewLifecycleOwner, documentStateObserver)
    }
}
