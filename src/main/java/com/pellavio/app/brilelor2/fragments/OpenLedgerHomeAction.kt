/*
 * Handles a ledger action from a bundle. It logs a payment-initiated analytics event with the
 * bundle's amount and tracks the bottom bar event. It then opens the React ledger home screen,
 * passing partner and finance flags read from preferences.
 */
package com.pellavio.app.brilelor2.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference

private class OpenLedgerHomeAction(private val fragment: HomeFragment) : (Bundle) -> Unit {
    override fun invoke(args: Bundle) {
        // getDouble gives 0.0 when the amount key is missing, so the event is still sent with a
        // zero amount.
        fragment.productAnalytics.onPaymentInitiated(
            args.getDouble("amount"),
            "Payment Initiated",
            "On Hold Homepage"
        )
        fragment.homeViewModel.trackLedgerBottomBarEvent(args)
        // The bundle is converted to a map by bundleToMap, because ReactRouteInfo takes its params
        // as a map.
        val reactBundle = bundleOf(
            "partnerId" to AppPreference.getString("brilelor_center_id"),
            "isFinanceDc" to AppPreference.getBoolean("isLMSActivated")
        )
        ReactNavigator.openReactActivity(
            fragment.requireActivity(),
            ReactRouteInfo(
                "LedgerHomeScreen",
                params = ReactNavigator.bundleToMap(reactBundle)
            )
        )
    }
}
