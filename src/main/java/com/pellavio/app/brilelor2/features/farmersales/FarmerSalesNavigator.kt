/*
 * Turns a Bundle of string keys into navigation on a NavController, opening one of the
 * farmer-sales screens. navigateByScreenType is the only public entry. It reads the "screenType"
 * code and hands off to a private route. That route reads its own arguments from the same bundle,
 * putting defaults in place of missing or unparsable values, and builds generated Directions. Some
 * routes issue several actions in a fixed order, passing through the farmer list or farmer detail
 * before reaching the target. Each action is sent through navigateWithDirectionsIfExists, and a
 * null NavController skips it.
 */
package com.pellavio.app.brilelor2.features.farmersales

import android.os.Bundle
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.ProductListDirections
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductData
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmSaleLandingFragmentDirections
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailFragmentDirections
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerListFragmentDirections
import com.solrotec.presentation.extensions.formatWholeOrDecimal

class FarmerSalesNavigator {

    /**
     * Screen code "rs" opens the add-new-farmer action with skipFarmerDetail = true, not a filter
     * screen.
     */
    private fun navigateToSalesFilter(navController: NavController?) {
        val action =
            FarmSaleLandingFragmentDirections.actionToAddNewFarmer(skipFarmerDetail = true)
        navController?.navigateWithDirectionsIfExists(action)
    }
    /**
     * Two steps for "apc": first the hyper-local products screen, then the catalog action from
     * ProductListDirections. The catalog action is issued only after the product screen is
     * requested.
     */
    private fun navigateToProductCatalogList(navController: NavController?) {
        navigateToProductCatalog(navController)
        navController?.navigateWithDirectionsIfExists(
            ProductListDirections.brilelorCatalog(),
        )
    }

    private fun navigateToFarmerSales(bundle: Bundle, navController: NavController?) {
        // A missing or non-numeric id becomes 0. For example "abc" gives 0L. A missing auth id
        // becomes an empty string.
        val farmerId = bundle.getString("farmer_id")?.toLongOrNull() ?: 0L
        val farmerAuthId = bundle.getString("farmer_auth_id") ?: ""
        // getBoolean returns false when the key is absent, so bundles without the flag take the
        // farmer-list path below.
        val isWelreVikFlow = bundle.getBoolean("CREDIT_PORTFOLIO_FLOW")

        // In the credit-portfolio flow, farmer detail is opened straight from the landing screen
        // with the third argument true. Otherwise the farmer list is opened first and detail is
        // reached from the list's own action.
        if (isWelreVikFlow) {
            val action = FarmSaleLandingFragmentDirections.actionToFarmerDetail(
                farmerId,
                farmerAuthId,
                true,
            )
            navController?.navigateWithDirectionsIfExists(action)
        } else {
            navigateToSalesList(navController)
            navController?.navigateWithDirectionsIfExists(
                FarmerListFragmentDirections.actionFarmerListToFarmerDetail(
                    farmerId = farmerId,
                    authId = farmerAuthId,
                ),
            )
        }
    }

    private fun navigateToSalesDashboard(navController: NavController?) {
        // Screen code "sdpc" opens the farmer footfall action.
        val action = FarmSaleLandingFragmentDirections.actionToFarmerFootfall()
        navController?.navigateWithDirectionsIfExists(action)
    }

    /**
     * Three-step chain for "ftd": farmer list, then farmer detail, then transaction detail. Each
     * step uses the Directions class of the screen opened before it, so the calls must stay in
     * this order.
     */
    private fun navigateToFarmerTransactionDetails(bundle: Bundle, navController: NavController?) {
        val farmerId = bundle.getString("farmer_id")?.toLongOrNull() ?: 0L
        // A missing or unparsable transaction id becomes 0, like the farmer id.
        val transactionId = bundle.getString("transaction_id")?.toLongOrNull() ?: 0L
        val farmerAuthId = bundle.getString("farmer_auth_id") ?: ""
        navigateToSalesList(navController)
        navigateToFarmerSaleItems(farmerId, navController, farmerAuthId)
        navigateToFarmerOrdersAndSettlements(farmerId, transactionId, navController)
    }

    private fun navigateToFestivalOffers(bundle: Bundle, navController: NavController?) {
        // Unlike the farmer ids, a missing or unparsable festival id defaults to -1.
        val festivalId = bundle.getString("festival_id")?.toLongOrNull() ?: -1L
        val utmSource = bundle.getString("utm_source")
        val utmCampaign = bundle.getString("utm_campaign")
        val utmMedium = bundle.getString("utm_medium")

        // The arguments are positional and go in the order source, medium, campaign. This is not
        // the order in which they were read above.
        val action = FarmSaleLandingFragmentDirections.actionToComposeFestiveGreetings(
            festivalId,
            utmSource,
            utmMedium,
            utmCampaign,
        )
        navController?.navigateWithDirectionsIfExists(action)
    }

    private fun navigateToOrderOverview(navController: NavController?) {
        // Screen code "oo" opens the online orders screen.
        val action = FarmSaleLandingFragmentDirections.actionToOnlineOrders()
        navController?.navigateWithDirectionsIfExists(action)

    }

    private fun navigateToOrderOverviewSpl(navController: NavController?){
        // Screen code "oospl" opens the out-of-stock product list.
        val action=FarmSaleLandingFragmentDirections.actionToOutOfStockProductList()
        navController?.navigateWithDirectionsIfExists(action)
    }

    private fun navigateToReports(navController: NavController?) {
        // Screen code "rp" opens reports.
        navController?.navigateWithDirectionsIfExists(FarmSaleLandingFragmentDirections.actionToReports())
    }

    private fun navigateToSalesDetailsPaymentMethod(navController: NavController?) {
        // Screen code "sdpm" opens the payment split screen.
        val action = FarmSaleLandingFragmentDirections.actionToPaymentSplit()
        navController?.navigateWithDirectionsIfExists(action)
    }

    /**
     * Used alone for "pc" and as the first step of navigateToProductCatalogList.
     */
    private fun navigateToProductCatalog(navController: NavController?) {
        val action = FarmSaleLandingFragmentDirections.actionToHyperLocalProducts()
        navController?.navigateWithDirectionsIfExists(action)
    }
    private fun navigateToProductPromotion(bundle: Bundle, navController: NavController?) {
        val productName = bundle.getString("name")
        val productVariant = bundle.getString("variant") ?: ""
        val productPrice = bundle.getString("price").formatWholeOrDecimal()
        val productImage = bundle.getString("image_url") ?: ""
        val productDescription = bundle.getString("description") ?: ""
        val productBrandName = bundle.getString("brand_name") ?: ""
        val productTab = bundle.getString("tab") ?: ""
        val productFilterId = bundle.getString("filter_id") ?: ""
        // ProductData, with id -1, is built only when a name is present. Otherwise productData is
        // null and the promotion screen gets only the tab, filter and UTM values.
        val message = if (productName.isNullOrEmpty().not()) {
            ProductData(
                id = -1,
                name = productName!!,
                variant = productVariant,
                price = productPrice.toDouble(),
                imageUrl = productImage,
                description = productDescription,
                brandName = productBrandName
            )
        } else {
            null
        }
        val utmSource = bundle.getString("utm_source")
        val utmCampaign = bundle.getString("utm_campaign")
        val utmMedium = bundle.getString("utm_medium")
        val action =
            FarmSaleLandingFragmentDirections.actionToProductPromotion(
                productData = message,
                tab = productTab,
                filterId = productFilterId,
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign,
            )
        navController?.navigateWithDirectionsIfExists(action)
    }

    /**
     * Unlike the other routes, this reads farmer_id with getLong, so it is 0 when absent or stored
     * as a string. It takes the auth id from "auth_id", not "farmer_auth_id".
     */
    private fun navigateToSalesPaymentList(bundle: Bundle, navController: NavController?) {
        val farmerId = bundle.getLong("farmer_id")
        val farmerAuthId = bundle.getString("auth_id") ?: ""
        // Directions from the farmer list class, even though this route is dispatched with no
        // earlier step.
        val action = FarmerListFragmentDirections.actionToSellProducts(farmerId, farmerAuthId)
        navController?.navigateWithDirectionsIfExists(action)
    }

    private fun navigateToSalesDetailTabs(navController: NavController?) {
        // Screen code "sdts" opens the total sale records screen.
        val action = FarmSaleLandingFragmentDirections.actionToTotalSaleRecords()
        navController?.navigateWithDirectionsIfExists(action)
    }

    /**
     * Farmer detail reached from the farmer list. Used as the middle step of the "ftd" chain.
     */
    private fun navigateToFarmerSaleItems(
        farmerId: Long,
        navController: NavController?,
        farmerAuthId: String,
    ) {
        val action = FarmerListFragmentDirections.actionFarmerListToFarmerDetail(
            farmerId = farmerId,
            authId = farmerAuthId,
        )
        navController?.navigateWithDirectionsIfExists(action)
    }

    /**
     * Used alone for "fl" and as the first step of the "fd" (non-credit) and "ftd" routes.
     */
    private fun navigateToSalesList(navController: NavController?) {
        val action = FarmSaleLandingFragmentDirections.actionToFarmerList()
        navController?.navigateWithDirectionsIfExists(action)
    }

    /**
     * Transaction detail reached from farmer detail. The order id is sent as a string together
     * with the fixed section tag "dc_orders_and_credit_settlements".
     */
    private fun navigateToFarmerOrdersAndSettlements(
        farmerId: Long,
        orderId: Long,
        navController: NavController?
    ) {
        val action = FarmerDetailFragmentDirections.actionFarmerDetailToTransactionDetail(
            farmerId,
            orderId.toString(),
            "dc_orders_and_credit_settlements",
        )
        navController?.navigateWithDirectionsIfExists(action)
    }

    // Opens the screen named by the bundle's "screenType" code; unknown codes are ignored.
    fun navigateByScreenType(bundle: Bundle, navController: NavController?) {
        // A missing "screenType" key gives null, which also matches no branch.
        when (bundle.getString("screenType")) {
            "rs" -> navigateToSalesFilter(navController)
            "fd" -> navigateToFarmerSales(bundle, navController)
            "sdpc" -> navigateToSalesDashboard(navController)
            "fg" -> navigateToFestivalOffers(bundle, navController)
            "oo" -> navigateToOrderOverview(navController)
            "sdpm" -> navigateToSalesDetailsPaymentMethod(navController)
            "pc" -> navigateToProductCatalog(navController)
            "pp" -> navigateToProductPromotion(bundle, navController)
            "spl" -> navigateToSalesPaymentList(bundle, navController)
            "sdts" -> navigateToSalesDetailTabs(navController)
            "fl" -> navigateToSalesList(navController)
            "ftd" -> navigateToFarmerTransactionDetails(bundle, navController)
            "apc" -> navigateToProductCatalogList(navController)
            "oospl" -> navigateToOrderOverviewSpl(navController)
            "rp" -> navigateToReports(navController)
        }
    }
}
