/*
 * Shows a bottom-sheet dialog whose content is a Compose filtering screen tied to the
 * activity-scoped onboarding view model. Applying a filter stores it in that view model, reloads
 * the farmers and closes the dialog; closing without a choice only dismisses.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.compose.ui.platform.ComposeView
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.view.composables.renderFilteringScreen
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel

class FarmerFilterByFragment : BaseFarmerFilterByFragment() {
    /**
     * Scoped to the activity, so the filter set here is seen by every other part of that activity
     * holding this view model.
     */
    private val viewModel by activityViewModels<FarmerOnBoardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment applies it only when the dialog is
        // built later.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // The whole dialog body is this ComposeView; no XML layout is inflated.
        val view = ComposeView(requireContext())
        view.setContent {
            AppTheme {
                renderFilteringScreen(viewModel, onFilterClose = {
                    dismiss()
                }) { filter ->
                    viewModel.setFarmerFilter(filter)
                    // Reloading comes after the filter is stored so the new load uses it, and the
                    // dialog is dismissed only afterwards.
                    viewModel.loadFarmers()
                    dismiss()
                }
            }
        }
        return view
    }
}
