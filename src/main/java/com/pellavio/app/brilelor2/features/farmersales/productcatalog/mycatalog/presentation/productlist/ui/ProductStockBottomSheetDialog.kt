/*
 * Shows a fully expanded bottom sheet for changing a product's stock state and hands the
 * confirmation back to the previous screen. onCreateView reads the product from the arguments and
 * chooses content by isInStock. Either confirm callback goes to saveResultAndPop, which writes
 * true into the previous back stack entry's saved state and then pops this sheet. Closing only
 * dismisses the sheet and writes nothing.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.InStockBottomSheetContent
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.OutOfStockBottomSheetContent
import com.pellavio.app.brilelor2.fragments.RoundedBottomSheetFragment

/**
 * Offers the change of stock for the product in its arguments: the out-of-stock content for a
 * product in stock, the back-in-stock content otherwise. Both confirm buttons report back through
 * the same result key.
 */
class ProductStockBottomSheetDialog : RoundedBottomSheetFragment() {

    private fun saveResultAndPop() {
        val navController = findNavController()
        // If this returns null, no result is written and popBackStack() is not called, so
        // confirming does nothing.
        val stockUpdatedResultNavBackStackEntry = navController.previousBackStackEntry
        if (stockUpdatedResultNavBackStackEntry != null) {
            // The value is written before popping so it is in place when the previous entry
            // becomes current again. It is true for both actions, so it does not say which change
            // was confirmed.
            stockUpdatedResultNavBackStackEntry.savedStateHandle.set(KEY_BUTTON_CLICKIED, true)
            navController.popBackStack()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast assumes the superclass builds a BottomSheetDialog; any other dialog type fails
        // with ClassCastException.
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Together with the expanded state, this opens the sheet at full height and makes a
        // downward drag hide it instead of stopping at a collapsed height.
        bottomSheet.behavior.skipCollapsed = true
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // When there are no arguments, the product is null and the sheet renders
                    // empty.
                    val product = arguments?.let { parseProductArgument(it) }
                    product?.let {
                        if (!it.isInStock) {
                            InStockBottomSheetContent(
                                product = it,
                                onClose = { dismiss() },
                                markInStock = { saveResultAndPop() }
                            )
                        } else {
                            OutOfStockBottomSheetContent(
                                product = it,
                                onClose = { dismiss() },
                                markOutOfStock = { saveResultAndPop() }
                            )
                        }
                    }
                }
            }
        }
    }

    private fun parseProductArgument(bundle: Bundle): CatalogProductViewData {
        val args = ProductStockBottomSheetDialogArgs.fromBundle(bundle)
        return args.product
    }

    companion object {
        /**
         * The previous screen must read its saved state under this same string to see the result.
         */
        const val KEY_BUTTON_CLICKIED = "Button Clicked"
    }
}
