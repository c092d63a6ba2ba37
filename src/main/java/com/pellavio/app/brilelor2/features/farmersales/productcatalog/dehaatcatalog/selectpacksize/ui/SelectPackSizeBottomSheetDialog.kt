/*
 * Shows a rounded bottom sheet where the user picks a pack size for a catalog product. The product
 * is read from the navigation arguments, the view is logged to analytics, and the product is
 * handed to the view model before the Compose sheet is drawn. While the view is started, the
 * dialog listens for one-off events from the view model. When a product is added, it shows a toast
 * naming the product and its chosen pack, then navigates to the product catalog. A plain toast
 * event only shows its message.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.viewmodel.SelectPackSizeViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import uitext.asString

@AndroidEntryPoint
class SelectPackSizeBottomSheetDialog : Hilt_SelectPackSizeBottomSheetDialog() {

    @Inject
    lateinit var analytics: ProductCatalogAnalytics

    /**
     * Assigned only inside the Compose content when arguments are present; reading it before then
     * throws.
     */
    private lateinit var productData: BrilelorCatalogProductView
    private val viewModel: SelectPackSizeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or the rounded theme
        // won't reach it.
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Fitting to contents and starting expanded opens the whole sheet at once instead of at a
        // partial peek height.
        dialog.behavior.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // This runs during composition, so it runs again on every recomposition of
                    // this content. If arguments are null, the sheet shows nothing and productData
                    // stays unset.
                    arguments?.let { args ->
                        productData = SelectPackSizeBottomSheetDialogArgs.fromBundle(args).product
                        analytics.onAddProductSelectPackSizeBottomSheetViewed(productData.brilelorCatalogProduct)
                        resolveViewModel().setProductView(productData)
                        SelectPackSizeSheet(
                            viewModel = resolveViewModel(),
                            product = productData,
                            dismiss = { dismiss() }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes when it is started
            // again, so no toast or navigation is attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                resolveViewModel().event.collect { event ->
                    when (event) {
                        is SelectPackSizeViewModel.UiEvent.ProductAddedToCatalog -> {
                            // The message is built before navigateBack, because navigating leaves
                            // this sheet.
                            val message = buildAddedMessage(event.product, event.uiState)
                            AppUtils.showToast(message, true)
                            navigateBack()
                        }

                        is SelectPackSizeViewModel.UiEvent.ToastMessage -> {
                            AppUtils.showToast(
                                event.toastMessage.asString(requireContext()),
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * With a custom size such as "5" and unit "kg", the label is "Name(5kg)". Otherwise the label
     * uses the name of the variant whose id matches the selected id, such as "Name(1 L)". first
     * throws if no variant has that id.
     */
    private fun buildAddedMessage(
        view: BrilelorCatalogProductView,
        state: PackSizeUiState
    ): String {
        return if (state.customPackSize.isNotEmpty()) {
            getString(
                AppStringResources.product_added_in_catalog,
                "${view.brilelorCatalogProduct.name}(${state.customPackSize}${state.customPackUnit})"
            )
        } else {
            val variantName = view.brilelorCatalogProduct.variants
                .first { it.id == state.selectedProdcutVariantId }.name
            getString(
                AppStringResources.product_added_in_catalog,
                "${view.brilelorCatalogProduct.name}($variantName)"
            )
        }
    }

    private fun resolveViewModel(): SelectPackSizeViewModel = viewModel

    private fun navigateBack() {
        // Goes to the product catalog through the generated action, passing true as its argument.
        val navDirections = SelectPackSizeBottomSheetDialogDirections
            .actionToProductCatalog(true)
        findNavController().navigateWithDirectionsIfExists(navDirections)
    }
}
