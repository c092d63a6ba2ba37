/*
 * Models the bottom sheet shown while accepting an order, with each state carrying the values that
 * sheet needs; the base class exposes payableAmount and soValue so callers can read them without
 * matching the subtype.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData

/*
* Bottom sheet states shown while accepting an order:
* CreateSoSheet, SettlementMethodSheet, CreditNoteSheet and Default.
*/
sealed class AcceptOrderSheetState(
    open val payableAmount: String = "",
    open val soValue: String? = null
) {
    object Default : AcceptOrderSheetState()

    data class CreateSoSheet(
        override val payableAmount: String,
        override val soValue: String?,
        val payableAmountFormatted: String,
        val isPayable: Boolean
    ) : AcceptOrderSheetState(payableAmount = payableAmount, soValue = soValue)

    data class SettlementMethodSheet(
        override val payableAmount: String,
        override val soValue: String?,
        val payableAmountFormatted: String,
        val priceSplit: BuzzOrderNotificationViewData.PriceSplit,
        val canCreateSo: Boolean = false
    ) : AcceptOrderSheetState(payableAmount = payableAmount, soValue = soValue)

    /**
     * Passes no arguments to the base class, so its inherited payableAmount is empty and soValue
     * is null, as in Default.
     */
    data class CreditNoteSheet(val amount: String) : AcceptOrderSheetState()
}
