/*
 * Shows a festival list in a Compose bottom sheet that opens fully expanded. Picking a festival
 * logs the choice, copies the checkbox state onto the festival, stores it in the previous
 * back-stack entry's saved state under "festival_name" and pops back. The dismiss callback only
 * closes the sheet.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.FestivalListViewModel
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation.compose.FestivalBottomSheetScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FestivalListBottomSheetDialog : Hilt_FestivalListBottomSheetDialog() {
    private val viewModel by viewModels<FestivalListViewModel>()

    @Inject
    lateinit var analytics: FestiveGreetingsAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the rounded
        // sheet theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // This cast only works when the superclass builds a BottomSheetDialog; any other dialog
        // type throws ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With skipCollapsed and an expanded start, the sheet never stops at peek height: dragging
        // it down hides it.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    FestivalBottomSheetScreen(viewModel, { dismiss() }, { festival, isChecked ->
                        analytics.trackFestivalSelected(festival.name, isChecked)
                        // The festival object itself is changed, so the previous screen receives
                        // it with the checkbox state already set.
                        festival.isOtherFestival = isChecked
                        val navController = findNavController()
                        // Hand the chosen festival back to the previous screen, then close this sheet.
                        val savedStateHandle = navController.previousBackStackEntry?.savedStateHandle
                        // If there is no previous entry, nothing is handed back and the sheet
                        // stays open.
                        if (savedStateHandle != null) {
                            savedStateHandle["festival_name"] = festival
                            navController.popBackStack()
                        }
                    })
                }
            }
        }
}
