/*
 * Reads the farmer count from the fragment's arguments in onCreate and shows it on a Compose
 * success screen whose button finishes the hosting activity. The count is kept in a field because
 * onCreateView runs after onCreate and passes it into the composition. The bar from getActionBar()
 * is hidden on every resume.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme

class PromotionalMessageSuccessFragment :
    HiltPromotionalMessageSuccessFragment() {

    private var numberOfFarmer = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the count stays 0; if there is a bundle without the key,
        // fromBundle throws instead.
        arguments?.let {
            val args = PromotionalMessageSuccessFragmentArgs.fromBundle(it)
            numberOfFarmer = args.numberOfFarmers
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the bar is hidden again whenever the user comes back
        // to this screen.
        getActionBar()?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, not the fragment's, so it is
            // released when the view is destroyed even if the fragment lives on.
            setViewCompositionStrategy(
                strategy = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AppTheme {
                    // Finishing the activity closes the whole host, not only this fragment; when
                    // activity is null the click does nothing.
                    PromotionalMessageSuccessScreen(
                        numberOfFarmer = numberOfFarmer,
                        onButtonClick = {
                            activity?.finish()
                        }
                    )
                }
            }
        }
    }
}
