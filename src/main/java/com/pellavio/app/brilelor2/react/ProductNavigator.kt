package com.pellavio.app.brilelor2.react

import android.app.Activity
import android.os.Bundle
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo

/**
 * Opens the React Native product screens: the product detail page ("ProductDetail") and the
 * product list ("ProductList"), the same routes FragmentRouter's "product" and "pl" tags open. The
 * bundle's extras become the route's params.
 */
object ProductNavigator {

    fun openProductDetail(activity: Activity, bundle: Bundle?) {
        ReactNavigator.openReactActivity(
            activity,
            ReactRouteInfo("ProductDetail", null, ReactNavigator.bundleToMap(bundle))
        )
    }

    fun openProductList(activity: Activity, bundle: Bundle?) {
        ReactNavigator.openReactActivity(
            activity,
            ReactRouteInfo("ProductList", null, ReactNavigator.bundleToMap(bundle))
        )
    }
}
