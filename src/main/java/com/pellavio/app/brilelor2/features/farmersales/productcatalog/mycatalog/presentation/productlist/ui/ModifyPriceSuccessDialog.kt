/*
 * Shows a rounded bottom sheet confirming a price change for the product passed in the fragment
 * arguments. When the sheet closes, it hands that product to the activity-scoped catalog view
 * model. The product is read inside the Compose content, kept in a field and read again in
 * onDismiss, so nothing is staged unless the content has composed first.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ModifyPriceSuccessScreen
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel

class ModifyPriceSuccessDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the staged product reaches the instance other fragments of
     * that activity get the same way.
     */
    private val viewModel: ProductCatalogViewModel by activityViewModels()

    /**
     * Set during composition. It stays null if arguments are missing or the sheet closes before
     * its content composes, and then onDismiss stages nothing.
     */
    private var product: CatalogProductViewData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val view = ComposeView(requireContext())
        with(view) {
            setContent {
                AppTheme {
                    // Runs on every recomposition, reassigning product from the same arguments
                    // each time.
                    arguments?.let { bundle ->
                        product = ModifyPriceSuccessDialogArgs.fromBundle(bundle).product
                        product?.let {
                            ModifyPriceSuccessScreen(it) {
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the rounded theme applies to it.
        setStyle(
            STYLE_NORMAL,
            StyleResources.RoundedBottomSheetDialogTheme
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the sheet closes, whether by the screen's callback, a swipe or a tap
        // outside.
        product?.let {
            viewModel.stageProductModification(it)
        }
    }
}
