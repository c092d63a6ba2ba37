/*
 * Shows the detail screen for a crop insurance quote. onCreate reads gipId and variantId from the
 * navigation arguments, asks the activity-scoped view model for the quote and binds it to the
 * presenter. Once the view exists, the presenter gets the permission launcher and the data
 * binding, and the terms URL is requested and observed. onDestroyView releases the presenter and
 * drops the binding.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments

import com.pellavio.app.brilelor2.model.UiState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.databinding.FragmentPolicyDetailBinding
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter
import javax.inject.Inject
import viewholder.ViewHolderFactoryRegistry

class CropInsuranceDetailFragment : CropInsuranceDetailFragmentBase() {

    private var _binding: FragmentPolicyDetailBinding? = null
    /**
     * Throws when read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the activity, so its state outlives this fragment.
     */
    private val viewModel: SaleTransactionViewModel by activityViewModels()

    @Inject lateinit var presenter: CropInsuranceDetailPresenter
    @Inject lateinit var provider: ViewHolderFactoryRegistry

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(AppStringResources.insurance_terms_detail)
        setActivityToolbarVisible(false)
        setActionBarColor(ColorResIds.ledgerTransactionBg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadPolicyDetails()
    }

    private fun observeTncUrl() {
        // Any state other than Success, or Success data that is not a String, passes null to the
        // presenter.
        viewModel.termsLiveData.observe(viewLifecycleOwner) { presenter.setTncUrl((it as? UiState.Success)?.data as? String) }
    }

    private fun loadPolicyDetails() {
        // Both IDs stay 0 when the fragment has no arguments.
        var gipId = 0L
        var variantId = 0L
        arguments?.let {
            val args = CropInsuranceDetailFragmentArgs.fromBundle(it)
            gipId = args.gipId
            variantId = args.variantId
            if (args.isFromEditBottomSheet) {
                viewModel.bottomSheetEvent.value = Unit
            }
        }
        // Runs from onCreate, before any view exists, so the presenter is bound once per fragment
        // instance rather than once per view.
        presenter.bind(viewModel.getCropInsuranceQuote(gipId, variantId), provider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPolicyDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
        // Clears the list's adapter before the binding is dropped.
        binding.benefitsList.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.registerPermissionLauncher(this, binding.root)
        binding.setPresenter(this.presenter)
        val mediaKeyTermsConditions = getString(AppStringResources.crop_insurance_tnc)
        viewModel.getTermsUrl(mediaKeyTermsConditions)
        // Observing with viewLifecycleOwner needs the view to exist, so this cannot run from
        // onCreate.
        observeTncUrl()
    }

    companion object
}
