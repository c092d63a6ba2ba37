/*
 * Implements ExternalCommunication, giving an outside module a route into app screens and
 * settings. Language and outstanding amount are read from the injected AppPreferences on each
 * call. Navigation goes to AppUtils, ReactNavigator, BrilelorNavigator, or a direct
 * GarviDorActivity intent. Order-history details open as the React route "OrderHistoryDetails",
 * with only the order request number passed as a parameter.
 */
package com.pellavio.app.brilelor2.di.modules.pendingpayments

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.solrotec.presentation.GarviDorActivity
import app.ui.contract.AppPreferences
import app.util.BrilelorNavigator
import communication.ExternalCommunication

class PaymentsNavigatorImpl(private val iLocalStore: AppPreferences) : ExternalCommunication {

    override fun getLanguage(): String {
        return iLocalStore.language
    }

    override fun openAppUtils(activity: Activity) {
        AppUtils.openScreen(activity)
    }

    override fun openOrderHistoryDetails(
        context: Context,
        orderRequestNumber: String,
        outstandingAmount: String?,
        source: String?
    ) {
        // The bundle is turned into a map by ReactNavigator.bundleToMap before it becomes the
        // route params.
        val bundle = bundleOf(
            "orderRequestNumber" to orderRequestNumber
        )
        (context as? Activity)?.apply {
            ReactNavigator.openReactActivity(
                this,
                ReactRouteInfo(
                    "OrderHistoryDetails",
                    params = ReactNavigator.bundleToMap(bundle)
                )
            )
        }

    }

    override fun openGarviDor(context: Context, schemeId: String) {
        context.startActivity(
            Intent(context, GarviDorActivity::class.java).apply {
                // Passes schemeId as the "scheme_id" extra. openEmptyGarviDor starts the same
                // activity with no extras.
                this.putExtra("scheme_id", schemeId)
            }
        )
    }

    override fun openEmptyGarviDor(context: Context) {
        val intent = Intent(context, GarviDorActivity::class.java)
        context.startActivity(intent)
    }

    override fun getSourceCode(): String {
        return "dba"
    }

    override fun showOrderHistory(context: Context) {
        BrilelorNavigator.openOrderHistory(context)
    }

    override fun getOutstandingAmount(): Float {
       // Reads the float stored under "OutstandingAmount" afresh on every call.
       return iLocalStore.getFloatValue("OutstandingAmount")
    }

    override fun navigateToSessionExpired(activity: Activity) {
        AppUtils.showSessionExpiredDialog(activity)
    }

}
