/*
 * Names the destinations of the order notification flow; each object passes its fixed route string
 * to the screen property.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.navigation

sealed class BuzzOrderScreen(val screen: String) {
    object OrderList : BuzzOrderScreen("order_list")
    object OrderRejection : BuzzOrderScreen("order_rejection")
    object OrderSuccess: BuzzOrderScreen("order_success")
    object OrderFailure: BuzzOrderScreen("order_failure")
}
