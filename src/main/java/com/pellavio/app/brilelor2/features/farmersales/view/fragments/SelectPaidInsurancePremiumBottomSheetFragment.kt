/*
 * Shows a fully expanded bottom sheet dialog where the user picks a paid premium option for a crop
 * insurance. onCreate copies the navigation arguments into fields, and onCreateView must come
 * after it because the Compose content reads those fields. When the user confirms, the fragment
 * copies the insurance with the chosen option's values. It then passes the copy to a view model
 * scoped to the host activity, where other screens of that activity can read it.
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
import com.pellavio.app.brilelor2.features.farmersales.view.composables.SelectPaidInsurancePremiumBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions

class SelectPaidInsurancePremiumBottomSheetFragment : HiltSelectPaidInsurancePremiumBottomSheetFragment() {

    /**
     * Set only in onCreate from the arguments, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var insurance: CropInsurance
    lateinit var productName: String
    /**
     * Scoped to the host activity, so the selection outlives this sheet and reaches the other
     * screens of that activity.
     */
    private val editPriceAndQtyViewModel: EditPriceAndQtyViewModel by activityViewModels()
    /**
     * Keeps 1 when there are no arguments, and only this class can change it.
     */
    var quantity: Int = 1
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded, so the options show without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments is null, insurance and productName stay unset.
        arguments?.let {
            val args = SelectPaidInsurancePremiumBottomSheetArgs.fromBundle(it)
            insurance = args.insurance
            productName = args.productName
            quantity = args.quantity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // fragment's own.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AppTheme {
                    // If either the premium options response or its list is null, the sheet
                    // renders nothing inside the theme.
                    insurance.responsePremiumOptions?.premiumOptions?.let {
                        SelectPaidInsurancePremiumBottomSheet(
                            productName = productName,
                            policyName = insurance.policyType.name,
                            quantity = quantity,
                            responsePremiumOptions = it,
                            alreadySelectedPremiumOption = insurance.premiumOption,
                            dismiss = ::dismiss,
                            onUserConfirmClick = ::onUserConfirmClick
                        )
                    }
                }
            }
        }
    }

    // Applies the chosen premium option to the insurance and hands it to the shared view model.
    private fun onUserConfirmClick(premiumOption: ResponsePremiumOptions.PremiumOption?) {
        // The other fields are kept. multiplierFactor is parsed from text, so "1.5" becomes 1.5
        // and text that is not a number becomes null, and a null option also gives null.
        val updatedInsurance = insurance.copy(
            costToFarmer = premiumOption?.costToFarmer.toString(),
            sumInsured = premiumOption?.sumInsured.toString(),
            multiplierFactor = premiumOption?.multiplierFactor?.toDoubleOrNull(),
            premiumOption = premiumOption
        )
        // The option's cost is passed next to the updated insurance, so the view model receives it
        // directly as well.
        editPriceAndQtyViewModel.updateInsuranceSelection(updatedInsurance, premiumOption?.costToFarmer)
    }

    companion object
}
