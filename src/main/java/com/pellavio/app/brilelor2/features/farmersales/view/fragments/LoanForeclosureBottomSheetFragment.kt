/*
 * Shows the loan foreclosure Compose content inside a bottom-sheet fragment. The composition is
 * tied to this fragment's view lifecycle, and the screen's close callback dismisses the sheet.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.view.composables.LoanForeClosureBottomSheetScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanForeclosureBottomSheetFragment : HiltLoanForeclosureBottomSheetFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, instead of
            // when the view detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                AppTheme {
                    LoanForeClosureBottomSheetScreen(
                        closeSheet = ::dismiss
                    )
                }
            }
        }
}
