/*
 * Hosts a Compose UI inside a fragment with an inner NavHost of two destinations, the promotion
 * tabs and a recommendation message screen, both driven by the same ComposeMessageViewModel. Moves
 * to other screens (farmer list, add image, promotional detail, WhatsApp banner) go through
 * findNavController and ComposeMessageDirections instead. onCreateView reads the "tab" and
 * "filter_id" arguments, may switch the tab using a remote limit and a stored counter, then builds
 * the UI. onViewCreated collects the view model's events while the view is STARTED and turns each
 * one into a navigation. It also observes this entry's savedStateHandle so picked images or image
 * URLs flow back into the view model.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgument
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.isZeroValue
import com.pellavio.app.brilelor2.extensions.navigateToRouteOrDefault
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.SelectedUriResult
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ComposeMessageViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.WhatsAppBannerDetails
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui.ComposePromotionalRecommendationMessageScreen
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui.ProductPromotionTabScreen
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ComposePromotionalMessageFragment : ComposePromotionalMessageFragmentBase() {

    @Inject
    lateinit var analytics: ProductPromotionAnalytics

    @Inject
    lateinit var sellToFarmerAnalytics: SellToFarmerAnalytics

    /**
     * Scoped to this fragment, so both inner destinations get the same instance and share its
     * fields; clearing them in one destination also clears what the other shows.
     */
    private val viewModel by viewModels<ComposeMessageViewModel>()
    private val chooserTitle = "Share with"
    private val contentType = "text/plain"

    /**
     * Tab index as a string, "0" or "1" in this code; onCreateView resets it every time the view
     * is built.
     */
    private var defaultTab = "0"
    /**
     * Handed unchanged to ProductPromotionTabScreen and stays "" when the arguments have no
     * "filter_id".
     */
    private var defaultFilterForRecommendation: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each fragment creation, including recreation from saved state; the arguments
        // bundle may be null.
        sellToFarmerAnalytics.visitedProductPromotion(this.arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Read on every view creation, so the tab starts from the argument value before the limit
        // check below; missing keys fall back to "0" and "".
        arguments?.let {
            defaultTab = it.getString("tab", "0")
            defaultFilterForRecommendation =
                it.getString("filter_id", "")
        }

        // Example: with a remote limit of 3 and a stored count of 0, the first three view
        // creations open tab "1" and raise the counter to 3, after which the argument value is
        // used. Rebuilding the view on return from the back stack also counts as a visit.
        val previousSessionCount = BrilelorFirebaseUtils.productPromotionRecommendationTabDefaultLimit
        val numberOfTimesVisitedRecommendation =
            AppPreference.getInt("recommendation_tab_limit")

        // Open the recommendation tab by default until its visit limit is reached
        if (previousSessionCount > numberOfTimesVisitedRecommendation) {
            // Overrides even an explicit "tab" argument.
            defaultTab = "1"
            AppPreference.incrementCount("recommendation_tab_limit")
        }

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view, so the inner NavHost and its back stack
            // are rebuilt along with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    // This controller is separate from the fragment's findNavController; its back
                    // stack exists only inside this composition.
                    val navController = rememberNavController()
                    // Each destination is given the other's route string, so renaming one route
                    // means changing both calls below.
                    NavHost(
                        navController = navController,
                        startDestination = "Create Promotion"
                    ) {
                        navToProductPromotionTabScreen(
                            "Create Promotion",
                            navController,
                            "Recommendation Promotion"
                        )
                        // The back handler compares "Create Promotion" with this entry's route
                        // "Recommendation Promotion". They never match, so back pops to the tabs.
                        // On the tab screen the route is its own, so back finishes the activity.
                        navToRecommendationMessageScreen(
                            "Recommendation Promotion",
                            navController,
                            "Create Promotion"
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume so the bar is hidden again each time the fragment comes back to the
        // foreground.
        getActionBar()?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops when the view drops below STARTED and restarts when it returns, so no
        // navigation runs while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is ComposeMessageViewModel.ComposeMessageAction.OpenFarmerList -> {
                            // Null entity ids and names are turned into "" before they reach the
                            // directions.
                            navToPromotionPreview(
                                event.productName,
                                event.productPrice,
                                event.campaignFilterEntityId.orEmpty(),
                                event.campaignFilterEntityName.orEmpty(),
                                event.productDescription
                            )
                        }

                        is ComposeMessageViewModel.ComposeMessageAction.OpenAddImageScreen -> {
                            // Note the order: the product name goes in as title and the brand name
                            // as subtitle. The action takes title, brandId, subtitle.
                            navToPromotionSummary(
                                event.productName,
                                event.brandName,
                                event.campaignFilterEntityId.orEmpty()
                            )
                        }

                        is ComposeMessageViewModel.ComposeMessageAction.OpenWhatsAppBannerScreen -> {
                            // The entity id and name are passed as brandId and brandName, with ""
                            // for null.
                            navToWhatsAppBannerPreview(
                                event.whatsAppBannerDetails,
                                event.campaignFilterEntityId.orEmpty(),
                                event.campaignFilterEntityName.orEmpty()
                            )
                        }
                    }
                }
            }
        }
        // Called once per view creation; the observers use viewLifecycleOwner, so they go away
        // with the view.
        observeImageResults()
    }

    /**
     * Written as a NavGraphBuilder extension so composable can be called inside the NavHost
     * builder.
     */
    private fun NavGraphBuilder.navToProductPromotionTabScreen(
        route: String,
        navController: NavHostController,
        recommendationRoute: String
    ) {
        // The "entityId" and "entityName" keys in the bundle built on recommendation click must
        // match the keys read in navToRecommendationMessageScreen. The declared "promotion"
        // argument is optional and nullable.
        composable(
            route = route,
            arguments = listOf(
                navArgument("promotion") { type = NavType.StringType; nullable = true }
            )
        ) { backStackEntry ->

            ProductPromotionTabScreen(
                composeMessageViewModel = viewModel,
                onPromotionHistoryItemClick = ::onPromotionHistoryItemClick,
                onProductPriceInFocus = sellToFarmerAnalytics::onPromotionPriceClicked,
                onProductNameInFocus = sellToFarmerAnalytics::onPromotionProductNameClicked,
                onProductDescInFocus = sellToFarmerAnalytics::onPromoMessageDescriptionClicked,
                defaultTab = defaultTab,
                defaultFilterForRecommendation = defaultFilterForRecommendation,
                onCreateCustomMessageClick = {
                    analytics.onCreateCustomMessageClicked(it)
                },
                clickOnRecordSale = {
                    clearSaleAndNavigateHome()
                },
                onBackPress = {
                    navigateBackOrInvoke(navController, backStackEntry, route) { activity?.finish() }
                },
                onRecommendationClick = {
                    navController.navigateToRouteOrDefault(
                        recommendationRoute,
                        bundleOf(
                            "entityId" to it.id,
                            "entityName" to it.displayName
                        )
                    )
                    analytics.onPromotionTemplateClicked(it)
                }
            )
        }
    }

    /**
     * Registers the recommendation destination. When it enters composition, its fields are cleared
     * and details are fetched for the passed entity. When it leaves, it clears them again and
     * fetches with empty ids, so the shared view model goes back to the tab screen without
     * recommendation data.
     */
    private fun NavGraphBuilder.navToRecommendationMessageScreen(
        route: String,
        navController: NavHostController,
        startDestination: String
    ) {
        // Declares no typed arguments; values arrive only through the entry's arguments bundle.
        composable(route) { backStackEntry ->
            LaunchedEffect(Unit) {
                viewModel.clearAllFields()
                // Null values become "" for the fetch. The screen below gets the raw entityId
                // (possibly null), and its title falls back to the string resource only on null,
                // not on "".
                val entityId = backStackEntry.arguments?.getString("entityId").orEmpty()
                val entityName = backStackEntry.arguments?.getString("entityName").orEmpty()
                viewModel.fetchProductPromotionDetails(
                    entityId = entityId,
                    entityName = entityName
                )
            }

            ComposePromotionalRecommendationMessageScreen(
                viewModel = viewModel,
                onProductPriceInFocus = sellToFarmerAnalytics::onPromotionPriceClicked,
                onProductNameInFocus = sellToFarmerAnalytics::onPromotionProductNameClicked,
                entityId = backStackEntry.arguments?.getString("entityId"),
                entityName = backStackEntry.arguments?.getString("entityName")
                    ?: getString(AppStringResources.prodcut_promotion),
                onBackPress = {
                    navigateBackOrInvoke(navController, backStackEntry, startDestination) { activity?.finish() }
                }
            )

            // onDispose runs when this destination leaves composition, either by popping or
            // because the whole view is destroyed.
            DisposableEffect(Unit) {
                onDispose {
                    viewModel.clearAllFields()
                    viewModel.fetchProductPromotionDetails("", "")
                }
            }
        }
    }

    /**
     * Finishes through the callback when the given route is the entry's own route; any other route
     * pops one entry off the inner back stack.
     */
    private fun navigateBackOrInvoke(
        navController: NavHostController,
        backStackEntry: NavBackStackEntry,
        route: String,
        callback: () -> Unit
    ) {
        if (route == backStackEntry.destination.route) {
            callback.invoke()
        } else {
            navController.popBackStack()
        }
    }

    /**
     * isPromin picks which analytics event is sent, both with product name, requester id and date.
     * It then tries to open the details and returns the same object unchanged, matching the
     * callback type the tab screen expects.
     */
    private fun onPromotionHistoryItemClick(
        messageHistory: MessageHistory,
        isPromin: Boolean
    ): MessageHistory {
        if (isPromin) {
            analytics.onPromotionItemDetailClick(
                messageHistory.productName,
                messageHistory.requesterId,
                messageHistory.createdAtDate
            )
        } else {
            analytics.onPromotionHistoryItemClick(
                messageHistory.productName,
                messageHistory.requesterId,
                messageHistory.createdAtDate
            )
        }
        navToHistoryDetails(messageHistory)
        return messageHistory
    }

    private fun clearSaleAndNavigateHome() {
        // Analytics is logged before navigating, so the click is recorded even if the directions
        // are not followed.
        sellToFarmerAnalytics.onPromotionHistoryRecordSaleClicked()
        findNavController().navigateWithDirectionsIfExists(
            ComposeMessageDirections.actionToFarmerList(true)
        )
    }

    /**
     * Callers put the entity id last here, and it goes into the action's middle slot.
     */
    private fun navToPromotionSummary(title: String, subtitle: String?, brandId: String) {
        findNavController().navigateWithDirectionsIfExists(
            ComposeMessageDirections.actionToAddImage(title, brandId, subtitle)
        )
    }

    private fun navToHistoryDetails(messageHistory: MessageHistory) {
        // Without a requesterId there is nothing to open. The no-detail string goes to
        // CoreUtils.showToast and no navigation happens.
        if (messageHistory.requesterId.isNullOrEmpty()) {
            CoreUtils.showToast(
                requireContext(),
                getString(AppStringResources.no_detail_available)
            )
        } else {
            // Only null becomes "0"; an empty string stays "". Example: null gives amount "0" plus
            // saleMetricText. A non-empty price that isZeroValue rejects, such as "1200", gives
            // amount "1200" with saleDetailText left null.
            val amount = messageHistory.totalSalePrice ?: "0"
            val promotionImpactText = messageHistory.promotionImpactText.orEmpty()
            var saleDetailText: String? = null
            if (messageHistory.totalSalePrice.isNullOrEmpty() ||
                messageHistory.totalSalePrice.isZeroValue()
            ) {
                saleDetailText = messageHistory.saleMetricText
            }

            // requesterId is known to be non-empty here; orEmpty only turns the nullable type into
            // a String.
            val myOrderDirections = ComposeMessageDirections.actionToPromotionalDetail(
                requesterId = messageHistory.requesterId.orEmpty(),
                totalSalePrice = amount,
                promotionImpactText = promotionImpactText,
                saleMetricText = saleDetailText
            )

            findNavController().navigateWithDirectionsIfExists(myOrderDirections)
        }
    }

    private fun navToWhatsAppBannerPreview(
        whatsAppBannerDetails: WhatsAppBannerDetails,
        brandId: String,
        brandName: String,
    ) {
        findNavController()
            .navigateWithDirectionsIfExists(
                ComposeMessageDirections.actionFromPromotionToWhatsappBanner(
                    whatsAppBannerDetails,
                    brandId,
                    brandName
                )
            )
    }

    private fun navToPromotionPreview(
        productName: String,
        productPrice: String,
        brandId: String,
        brandName: String,
        description: String
    ) {
        sellToFarmerAnalytics.clickedSendSMSForPromotionalMessage(productName, productPrice)
        // The order is name, price, description, id, name, which differs from this function's
        // parameters, where description comes last.
        val directions = ComposeMessageDirections.actionToPromotionalMessageFarmerList(
            productName, productPrice, description, brandId, brandName, null
        )
        findNavController().navigateWithDirectionsIfExists(directions)
    }

    private fun observeImageResults() {
        // This listens on this fragment's own entry, where the add-image sheet puts its result.
        // Each result is reset to null once handled, so a recreated view does not handle it
        // again, while the same LiveData still delivers the next result.
        val backStackEntry = findNavController().currentBackStackEntry
        // If there is no current entry, both chains below are skipped and no image results are
        // observed.
        val savedStateHandle = backStackEntry?.savedStateHandle

        savedStateHandle?.getLiveData<SelectedUriResult?>("image_uri")
            ?.observe(viewLifecycleOwner) { imageUri ->
                if (imageUri == null) return@observe
                // Cleared before handling, so an error in the handler cannot cause the same value
                // to be handled twice.
                savedStateHandle?.set<SelectedUriResult?>("image_uri", null)
                handleSelectedImage(imageUri)
            }

        savedStateHandle?.getLiveData<String?>("image_url")
            ?.observe(viewLifecycleOwner) { imageUrl ->
                if (imageUrl == null) return@observe
                savedStateHandle?.set<String?>("image_url", null)
                handleImageUrl(imageUrl)
            }
    }

    private fun handleSelectedImage(imageUri: SelectedUriResult) {
        // If the URI string cannot be turned into a file, getFileFromUri's null result means no
        // event is emitted.
        val tempFile = AppUtils.getFileFromUri(requireContext(), Uri.parse(imageUri.uri))
        tempFile?.let(viewModel::emitImageFileEvent)
    }

    private fun handleImageUrl(imageUrl: String) {
        viewModel.emitImageUrlEvent(imageUrl)
    }

}
