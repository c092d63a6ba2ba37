/*
 * Acts as a routing fragment: when it is created, it reads its arguments and forwards the user
 * elsewhere. A "deeplink" argument is turned into an https URL on the configured base host and
 * passed to DeepLinkHandler, along with the "fromBanner" flag. A "screenType" argument is handed,
 * together with the whole bundle, to FarmerSalesNavigator.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesNavigator
import com.pellavio.app.brilelor2.features.farmersales.landing.analytics.SellToFarmerDashboardAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FarmPlaceHolderFragment : Hilt_FarmPlaceHolderFragment() {

    @Inject
    lateinit var router: FarmerSalesNavigator

    @Inject
    lateinit var dashboardAnalytics: SellToFarmerDashboardAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val url = it.getString("deeplink")
            val fromBanner = it.getBoolean("fromBanner")
            val screenName = it.getString("screenType")
            // Both checks compare against the literal text "null", so a missing key still passes,
            // and one bundle can trigger both the deep link and the screen-type navigation.
            if (url != "null") {
                handleDeepLink(url, fromBanner)
            }
            if (screenName != "null") {
                router.navigateByScreenType(it, findNavController())
            }

        }
    }

    private fun handleDeepLink(url: String?, fromBanner: Boolean = false) {
        DeepLinkHandler(
            context = requireContext(),
            navController = findNavController(),
            analytics = dashboardAnalytics,
            fromBanner = fromBanner
        ).handle("https://" + getString(AppStringResources.deeplink_base_url) + "/" + "$url")
    }

}
