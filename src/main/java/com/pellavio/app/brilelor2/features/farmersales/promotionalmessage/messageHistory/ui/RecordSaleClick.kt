/*
 * Wraps clickOnRecordSale as a callback that simply calls it each time.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

internal class RecordSaleClick(
    private val clickOnRecordSale: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit = clickOnRecordSale()
}
