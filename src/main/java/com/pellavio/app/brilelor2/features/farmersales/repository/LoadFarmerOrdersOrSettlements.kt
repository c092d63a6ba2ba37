/*
 * Fetches one page of either a farmer's vendor orders or their transactions through the farmer
 * sales API, with the endpoint picked by a nullable flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionsResponse
import retrofit2.Response

internal suspend fun loadFarmerOrdersOrSettlements(isOrders: Boolean?, repository: SaleTransactionRepository, farmerPhoneNumber: String?, pageNumber: Int, isLenderPaymentMode: Boolean?, farmerId: Long, transactionType: String?, paymentMode: String?): Response<FarmerTransactionsResponse> {
    // Only the orders call uses the phone number and lender flag, and only the transactions call
    // uses farmerId, transactionType and paymentMode.
    return if (isOrders.isTrue) repository.getApiClient().getFarmerSalesApi().getVendorOrders(farmerPhoneNumber, pageNumber, isLenderPaymentMode.booleanOrFalse()) else repository.getApiClient().getFarmerSalesApi().getFarmerTransactions(farmerId, pageNumber, transactionType, paymentMode)
}
