package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesNavigator
import com.pellavio.app.brilelor2.features.farmersales.landing.analytics.SellToFarmerDashboardAnalytics

/**
 * Opens the farmer-sales screen that a dashboard deep link names. The link's last path segment is
 * the card code ("af", "anf", "fl", "rs", ...); its query parameters go along as arguments. The
 * dashboard click is recorded for the cards that have an event.
 */
class DeepLinkHandler(
    private val context: Context,
    private val navController: NavController,
    private val analytics: SellToFarmerDashboardAnalytics,
    private val fromBanner: Boolean = false,
) {

    fun handle(url: String) {
        val uri = Uri.parse(url)
        val code = uri.lastPathSegment ?: return
        trackCardClick(code)
        when (code) {
            "af" -> navController.navigateWithDirectionsIfExists(
                FarmSaleLandingFragmentDirections.actionToAddFarmer()
            )

            "anf" -> navController.navigateWithDirectionsIfExists(
                FarmSaleLandingFragmentDirections.actionToAddNewFarmer()
            )

            else -> {
                val bundle = bundleOf("screenType" to code, "fromBanner" to fromBanner)
                uri.queryParameterNames.forEach { bundle.putString(it, uri.getQueryParameter(it)) }
                FarmerSalesNavigator().navigateByScreenType(bundle, navController)
            }
        }
    }

    private fun trackCardClick(code: String) {
        when (code) {
            "af", "anf" -> analytics.onFrontAddFarmerClicked()
            "rs" -> analytics.onRecordSaleClicked()
            "fl" -> analytics.onFarmerLedgerCardClicked()
            "pc" -> analytics.onProductCatalogClicked()
            "oo" -> analytics.onOnlineOrdersClicked()
            "pp" -> analytics.onProductPromotionClicked()
            "fg" -> analytics.onFestiveGreetingsClicked()
        }
    }
}
