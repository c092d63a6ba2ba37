/*
 * Shows a price-editing Compose screen in a bottom sheet that opens fully expanded. While
 * composing, it reads the navigation arguments, stores the order id in the activity-scoped
 * ProductCatalogViewModel, and shows ModifyPriceScreen. A saved price comes back through a
 * callback, which the dialog forwards to a RejectionReasonsFragment in the same parent fragment
 * manager.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui.RejectionReasonsFragment
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ModifyPriceScreen
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel

class ModifyPriceDialog : BottomSheetDialogFragment() {

    /**
     * Activity-scoped, so other fragments of the same activity share this instance and the orderId
     * set below.
     */
    private val viewModel: ProductCatalogViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With the collapsed state skipped and the state set to expanded, the sheet opens at full
        // height and goes straight to hidden when dragged down.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // With no arguments, nothing is composed and the sheet stays empty; the
                    // orderId assignment runs again whenever this content recomposes.
                    arguments?.let {
                        val args = ModifyPriceDialogArgs.fromBundle(it)
                        viewModel.orderId = args.orderId
                        ModifyPriceScreen(
                            args.product,
                            args.fromReasonsScreen,
                            viewModel,
                            dismiss = { dismiss() },
                            successCallback = { batchId, newPrice ->
                                successCallbackToReasonsFragment(
                                    batchId,
                                    newPrice
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    // Passes the updated price to the first added RejectionReasonsFragment
    private fun successCallbackToReasonsFragment(batchId: Long, newPrice: Double) {
        for (fragment in parentFragmentManager.fragments) {
            // isAdded skips fragments that are still listed but no longer attached; if no match
            // exists, the price update is dropped without notice.
            if (fragment is RejectionReasonsFragment && fragment.isAdded) {
                fragment.onPriceUpdated(batchId, newPrice)
                break
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }
}
