/*
 * Shows the festive greetings success screen. onCreate reads the farmer count and festival name
 * from the navigation arguments, and onCreateView passes them to a composable screen hosted in a
 * ComposeView. Both fields start empty, so the screen still renders when no arguments are present.
 * The back action finishes the whole activity, and each resume calls hide() on getActionBar()'s
 * result.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme

class FestiveGreetingsSuccessFragment : Hilt_FestiveGreetingsSuccessFragment() {

    private var numberOfFarmer: String = ""
    private var festivalName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, which runs before onCreateView, so both fields are set before the
        // content is first composed.
        arguments?.let { bundle ->
            numberOfFarmer = FestiveGreetingsSuccessFragmentArgs.fromBundle(bundle).numberOfFarmers
            festivalName = FestiveGreetingsSuccessFragmentArgs.fromBundle(bundle).festivalName
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle, so the composition ends when the view is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
        )
        setContent {
            AppTheme {
                FestiveGreetingsSuccessScreen(
                    numberOfFarmers = numberOfFarmer,
                    festival = festivalName,
                    onBack = { activity?.finish() },
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        getActionBar()?.hide()
    }
}
