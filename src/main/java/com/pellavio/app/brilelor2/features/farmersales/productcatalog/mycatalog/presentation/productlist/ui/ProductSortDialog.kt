/*
 * Shows the product sort options as a bottom sheet that opens fully expanded. The sort screen is
 * handed the activity-scoped catalog view model directly, so it works on the instance that other
 * fragments of the host activity share. The screen's callback closes the sheet, and nothing is
 * done on dismiss.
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
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ProductSortScreen
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductSortDialog : BottomSheetDialogFragment() {

    private val viewModel: ProductCatalogViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, and the
        // narrowed type exposes its behavior.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Without a collapsed state, dragging the sheet down hides it instead of stopping at the
        // peek height.
        dialog.behavior.skipCollapsed = true
        // Opens expanded so the whole sort screen shows at once rather than only the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val view = ComposeView(requireContext())
        with(view) {
            setContent {
                AppTheme {
                    ProductSortScreen(viewModel) {
                        dismiss()
                    }
                }
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created so the rounded theme takes effect.
        setStyle(
            STYLE_NORMAL,
            StyleResources.RoundedBottomSheetDialogTheme
        )
    }
}
