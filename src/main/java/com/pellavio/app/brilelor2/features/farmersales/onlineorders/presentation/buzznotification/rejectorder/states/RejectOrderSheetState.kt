/*
 * Models which rejection bottom sheet the order screen shows and the data it needs. The base class
 * holds a payable amount and an optional soValue, which the data cases override; the object cases
 * keep the empty-string and null defaults.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData

sealed class RejectOrderSheetState(
    open val payableAmount: String = "",
    open val soValue: String? = null
) {
    object Default : RejectOrderSheetState()

    data class NoStockSheet(
        override val payableAmount: String,
        val payableAmountFormatted: String,
        val isPayable: Boolean,
        override val soValue: String?
    ) : RejectOrderSheetState(payableAmount)

    object NoCreditSellingSheet : RejectOrderSheetState()
    object PriceMismatchSheet : RejectOrderSheetState()

    /**
     * Carries a price split with the raw and formatted amounts, whereas NoStockSheet carries an
     * isPayable flag instead.
     */
    data class SettlementMethodSheet(
        override val payableAmount: String,
        val payableAmountFormatted: String,
        val priceSplit: BuzzOrderNotificationViewData.PriceSplit,
        override val soValue: String?
    ) : RejectOrderSheetState(payableAmount, soValue)
}
