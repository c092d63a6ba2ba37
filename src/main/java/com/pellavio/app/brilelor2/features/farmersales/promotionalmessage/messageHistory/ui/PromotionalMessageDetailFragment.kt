/*
 * Builds the promotion-detail screen in Compose. On each view creation the navigation arguments go
 * into MessageDetailViewModel, the detail is requested, and the screen reads the view model. A
 * farmer tap logs an analytics event with the currently selected filter and then opens the phone
 * dialer; back pops the navigation stack.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Detail of one sent promotion, opened from the promotion history. The arguments are handed to the
 * view model before the detail is fetched.
 */
@AndroidEntryPoint
class PromotionalMessageDetailFragment : PromotionalMessageDetailFragmentBase() {

    /**
     * Set by Hilt when the fragment attaches, before onCreateView or any farmer tap uses it.
     */
    @Inject
    lateinit var analytics: ProductPromotionAnalytics

    private val viewModel: MessageDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments must be in the view model before the fetch, and requireArguments throws if
        // the fragment has none. Both steps run on every view creation, so coming back to this
        // fragment through the back stack fetches the detail again.
        viewModel.initFromArgs(PromotionalMessageDetailFragmentArgs.fromBundle(requireArguments()))
        viewModel.getPromotionalMessageDetails()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    PromotionalMessageDetailScreen(
                        viewModel = viewModel,
                        openCallDialer = ::openCallDialer,
                        onBackPress = { findNavController().popBackStack() }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen draws its own app bar.
        getActionBar()?.hide()
    }

    /**
     * Reads the view state at tap time, so the filter logged is the one selected when the farmer
     * is called. A missing name or number becomes an empty string. ACTION_DIAL only opens the
     * dialer with the number filled in and places no call.
     */
    private fun openCallDialer(farmer: Farmer) {
        val state = viewModel.viewState.value
        analytics.calledFarmerClicked(
            farmerName = farmer.fullName.orEmpty(),
            phoneNumber = farmer.phoneNumber.orEmpty(),
            linkedViewOn = farmer.getFormattedStatusUpdatedAt().orEmpty(),
            filterData = state.selectedFilter
        )
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${farmer.phoneNumber.orEmpty()}")))
    }
}
