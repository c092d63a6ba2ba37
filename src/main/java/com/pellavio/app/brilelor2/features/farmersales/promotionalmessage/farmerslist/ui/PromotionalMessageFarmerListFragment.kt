/*
 * Shows a Compose screen for picking farmers to send a promotional message to, and moves to a
 * success screen once sending completes. Before the content is set, the fragment reads its
 * arguments to decide whether this is a WhatsApp share. It then hands the screen the shared view
 * model, that flag and a success callback. The callback passes the farmer count on to navigation.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.viewmodel.PromotionalMessageFarmerListViewModel

class PromotionalMessageFarmerListFragment : PromotionalMessageFarmerListFragmentBase() {

    private val viewModel: PromotionalMessageFarmerListViewModel by viewModels()
    /**
     * This is true only when the arguments hold a non-empty "whatsappBannerImage". It stays false
     * when arguments are absent or that key is missing.
     */
    private var isWhatsappShare = false

    override fun resetToolbar() {
        getActionBar()?.setTitle(getString(AppStringResources.send_promotional_message))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner,
                )
            )

            arguments?.let {
                isWhatsappShare = !it.getString("whatsappBannerImage").isNullOrEmpty()
            }

            setContent {
                AppTheme {
                    PromotionalMessageFarmerListScreen(
                        viewModel = viewModel,
                        onSuccess = { numberOfFarmers ->
                            navigateToSuccess(numberOfFarmers)
                        },
                        isWhatsappShare = isWhatsappShare
                    )
                }
            }
        }
    }

    /**
     * The count reported by the screen becomes the action's argument; for example, 12 farmers sent
     * yields a success destination receiving 12.
     */
    private fun navigateToSuccess(numberOfFarmers: Int) {
        val action =
            PromotionalMessageFarmerListFragmentDirections.actionToPromotionalMessageSuccess(numberOfFarmers)
        findNavController().navigateWithDirectionsIfExists(action)
    }
}
