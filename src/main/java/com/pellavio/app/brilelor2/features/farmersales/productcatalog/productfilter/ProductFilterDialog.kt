/*
 * Works as a one-way loop. onViewCreated refreshes the filters and the screen edits them in the
 * view model. Each Filters event on the event flow is written to the previous entry's
 * SavedStateHandle, and the dialog then closes.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ProductFilterScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Filter sheet of the catalog lists. The chosen filters go back to the opening screen under
 * "selected_brands_and_categories" on its back stack entry, then the sheet closes.
 */
@AndroidEntryPoint
class ProductFilterDialog : ProductFilterDialogBase() {

    private val viewModel: ProductFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                // The screen's close callback dismisses the dialog without writing any result.
                ProductFilterScreen(viewModel) { dismiss() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filters are refreshed every time the view is created, before the event collection
        // starts.
        viewModel.refreshFilters()
        // Collection is tied to the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is ProductFilterViewModel.ProductFilterEvent.Filters -> {
                        // With no previous entry nothing is stored, but the dialog is still
                        // dismissed.
                        findNavController().previousBackStackEntry?.savedStateHandle
                            ?.set("selected_brands_and_categories", event.productFilterData)
                        dismiss()
                    }
                }
            }
        }
    }
}
