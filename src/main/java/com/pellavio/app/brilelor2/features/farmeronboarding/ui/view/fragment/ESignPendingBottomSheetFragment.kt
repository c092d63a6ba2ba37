/*
 * Hosts the e-sign prompt composable in a bottom sheet fragment by returning a ComposeView instead
 * of an inflated layout. The sheet's two actions are wired here: continuing navigates through the
 * nav graph's generated action to the onboarding webview, and closing calls dismiss().
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.ESignBottomSheetScreen

/**
 * Shown from the payment screen while the farmer's loan agreement still waits for e-sign: the
 * button opens the e-sign webview, closing only dismisses the sheet.
 */
class ESignPendingBottomSheetFragment : ESignPendingBottomSheetFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // requireContext() works here because onCreateView runs while the fragment is attached; it
        // throws if there is no context.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Both lambdas run only when tapped, so findNavController() is looked up at
                    // that moment and not while the view is built.
                    ESignBottomSheetScreen(
                        navigateToWebviewScreen = {
                            findNavController().navigateWithDirectionsIfExists(
                                EsignPendingBottomsheetDirections.actionToSingleOnboardingWebviewFragment()
                            )
                        },
                        onBackPress = { dismiss() }
                    )
                }
            }
        }
    }
}
