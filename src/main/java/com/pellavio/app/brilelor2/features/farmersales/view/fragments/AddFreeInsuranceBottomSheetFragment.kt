/*
 * Shows a bottom sheet dialog, always fully expanded, whose Compose content lets the user add free
 * crop insurance to a product. onCreate reads the navigation arguments, and onCreateView passes
 * them to the composable. The price-and-quantity view model is shared with the activity, so other
 * screens see edits made here. This fragment handles two callbacks from the composable, both of
 * which only record analytics events.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.view.composables.AddFreeInsuranceBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel
import com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddFreeInsuranceBottomSheetFragment : HiltAddFreeInsuranceBottomSheetFragment() {

    /**
     * Set only when arguments are present; without them, building the content reads productName
     * and insurance and throws UninitializedPropertyAccessException.
     */
    lateinit var insurance: CropInsurance
    lateinit var productName: String
    /**
     * Stays 0 when no arguments arrive; only onCreate assigns it.
     */
    var remainingQuantity: Int = 0
        private set

    @Inject
    lateinit var insuranceAnalytics: InsuranceAnalytics

    private val editPriceAndQtyViewModel: EditPriceAndQtyViewModel by activityViewModels()


    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast assumes the superclass dialog is a BottomSheetDialog; any other dialog would
        // throw ClassCastException.
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens at full height instead of stopping at the collapsed peek height.
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val insuranceArgs = AddFreeInsuranceBottomSheetFragmentArgs.fromBundle(it)
            insurance = insuranceArgs.insurance
            productName = insuranceArgs.productName
            remainingQuantity = insuranceArgs.remainingQuantity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AppTheme {
                    // The values passed here are the ones read from arguments in onCreate.
                    AddFreeInsuranceBottomSheet(
                        editPriceAndQtyViewModel = editPriceAndQtyViewModel,
                        productName = productName,
                        insurance = insurance,
                        remainingQuantity = remainingQuantity,
                        dismiss = {
                            dismiss()
                        },
                        onUserSelectedMoreThanFreeInsurance = ::onUserSelectedMoreThanFreeInsurance,
                        onUserConfirmedMoreThanFreeInsurance = ::onUserConfirmedMoreThanFreeInsurance
                    )
                }
            }
        }
    }

    /**
     * Sends the pair to analytics unchanged, for example 3 and 12.5, and changes no state.
     */
    private fun onUserConfirmedMoreThanFreeInsurance(remainingQty: Int, insurancePremiumPerItem: Double) {
        insuranceAnalytics.trackUserConfirmedMoreThanFreeInsurance(
            remainingQty,
            insurancePremiumPerItem
        )
    }

    /**
     * Same forwarding as the confirm handler, but logged as a selection event rather than a
     * confirmation.
     */
    private fun onUserSelectedMoreThanFreeInsurance(remainingQty: Int, insurancePremiumPerItem: Double) {
        insuranceAnalytics.trackUserSelectedMoreThanFreeInsurance(
            remainingQty,
            insurancePremiumPerItem
        )
    }

    companion object

}
