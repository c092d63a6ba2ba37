/*
 * Shows the autopay interim screen in a rounded bottom sheet. It builds a single-destination
 * NavHost whose only route takes an IntermediateScreenRequest, defaulted from the sheet's own
 * arguments, and logs screen views through the injected logger. The screen's callback dismisses
 * the sheet, and onCreate applies the dialog style before the dialog is created.
 */
package com.brilelor.autopay.presentation.intermediate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import analytics.ScreenLogger
import com.brilelor.autopay.presentation.models.IntermediateScreenRequest
import com.brilelor.autopay.presentation.navigation.AutoPayScreen
import com.brilelor.autopay.presentation.utils.navBaseComposable
import com.brilelor.autopay.presentation.utils.resources.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pellavio.app.brilelor2.StyleResources

@AndroidEntryPoint
class AutoPayInterimBottomSheet : HiltAutoPayBottomSheet() {


    @Inject
    lateinit var firebaseScreenLogger: ScreenLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val navController = rememberNavController()
                    NavHost(
                        navController,
                        AutoPayScreen.AutoPaySetupScreen.screen
                    ) {
                        navBaseComposable(AutoPayScreen.AutoPaySetupScreen.screen,
                            listOf(
                                navArgument(
                                    name = "intermediateScreenRequest"
                                ) {
                                    type = NavType.ParcelableType(IntermediateScreenRequest::class.java)
                                    // Reads the request the sheet was opened with.
                                    // requireArguments throws if the sheet has no arguments
                                    // bundle, and a missing key leaves the default null.
                                    defaultValue = requireArguments().getParcelable<IntermediateScreenRequest>("intermediateScreenRequest")
                                }

                            ),
                            logScreenName = { context, route ->
                                firebaseScreenLogger.logScreenView(context, route)
                            }) {
                            // The trailing callback closes the whole sheet rather than navigating
                            // back within the NavHost.
                            AutoPayInterimScreen {
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onCreateView.
        setStyle(
            STYLE_NORMAL,
            StyleResources.RoundedBottomSheetDialogTheme
        )
    }
}
