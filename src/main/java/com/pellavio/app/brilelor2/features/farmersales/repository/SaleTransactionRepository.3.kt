package com.pellavio.app.brilelor2.features.farmersales.repository

import android.content.Context
import app.catalog.AllProductVariantsQuery
import app.tracking.ComponentProvider
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPayment
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.ValidateInsuranceResponse
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import okhttp3.ResponseBody

class SaleTransactionRepository(
    private val cartManager: SaleCart,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val dataTransformer: FarmerSalesApiDataTransformer,
    private val context: Context,
) {
    private var brandFilters: Set<String> = emptySet()
    private var categoryFilters: Set<Int> = emptySet()

    private fun getSavePosPaymentApi(
        farmerId: Long,
        paxResponseState: PaxResponseState,
        selectedPaxPaymentMode: PaxPaymentMode,
        posTransactionId: String
    ): suspend () -> Any {
        // The request is built only when the lambda is invoked, so a retry rebuilds it from the
        // same pax response.
        return {
            apiClient.getStorage().updatePaymentCapture(
                farmerId,
                posTransactionId,
                getRequestHelper().createSavePosPaymentRequest(paxResponseState.rawResponse, selectedPaxPaymentMode)
                    .let { Gson().toJsonTree(it).asJsonObject }
            )
        }
    }

    private suspend fun fetchTransactionDetailFromServer(transactionId: Long): Any? =
        networkManager.getResult { apiClient.getStorage().getTransaction(transactionId) }

    private fun getApiForProductSearch(
        pageNumber: Int,
        searchKeyword: String,
        isHyperLocal: Boolean
    ): suspend () -> Any? {
        return {
            apiClient.getSettingsStore().query(
                AllProductVariantsQuery(
                    limit = Optional.Present(getProductsPageSize()),
                    offset = Optional.Present(pageNumber * getProductsPageSize()),
                    searchKeyword = Optional.Present(searchKeyword),
                    sortBy = Optional.Present(sortProducts(getProductSortType())),
                    isHyperLocal = Optional.Present(isHyperLocal),
                    brandFilters = Optional.Present(brandFilters.toList()),
                    categoryFilters = Optional.Present(categoryFilters.toList())
                )
            ).execute()
        }
    }

    private fun filterPaymentModes(
        paymentFlow: String,
        availablePaymentModes: List<AvailablePaymentMode>,
        saleAmount: Double
    ): List<AvailablePaymentMode> {
        val paymentModes: MutableList<AvailablePaymentMode> = mutableListOf()

        when (paymentFlow) {
            "credit_settlement" -> {
                // Only exclude Credit and Credit by lender — Cash is allowed for settlement
                val excludedModes = listOf("Credit", "Credit by lender")
                // isClickable is set on the caller's own objects, so the input list is changed as
                // well as filtered.
                availablePaymentModes.forEach { payment ->
                    if (payment.name !in excludedModes) {
                        paymentModes.add(payment)
                        payment.isClickable = true
                    }
                }
            }

            "accept_payment" -> {
                // Unlike settlement, taking a payment also hides Cash.
                val notAllowablePaymentModes = listOf("Credit", "Cash", "Credit by lender")
                availablePaymentModes.forEach { payment ->
                    if (payment.name !in notAllowablePaymentModes) {
                        payment.isClickable = true
                        paymentModes.add(payment)
                    }
                }
            }

            else -> {
                val creditByLender =
                    availablePaymentModes.firstOrNull { it.name == "Credit by lender" }

                // A copy of the lender option, flagged with an inline error when the sale exceeds the credit limit
                creditByLender?.apply {
                    // Evaluated once per call. When not exceeded, creditLimit is sent as 0.0 and
                    // no inline error shows. Example: sale 5000.0 against a limit of 3000.0 shows
                    // the error with creditLimit 3000.0.
                    val isAmountExceeded = saleAmount > this@SaleTransactionRepository.creditLimit()

                    paymentModes.add(
                        AvailablePaymentMode(
                            id = id,
                            name = name,
                            displayName = displayName,
                            imageUrl = imageUrl,
                            showInlineError = isAmountExceeded,
                            amountRequiredToSelect = saleAmount,
                            creditLimit = if (isAmountExceeded) this@SaleTransactionRepository.creditLimit() else 0.0,
                            isAmountFilled = saleAmount > 0.0
                        )
                    )
                }

                // Only the first mode flagged isCredit is offered, placed right after the lender
                // copy so that credit options lead the list. The loop below skips every isCredit
                // mode, so any further credit modes are dropped, not duplicated.
                val creditOption = availablePaymentModes.firstOrNull { it.isCredit }
                creditOption?.apply {
                    isClickable = true
                    paymentModes.add(this)
                }

                //Adding all other available payment modes
                availablePaymentModes.forEach { payment ->
                    if (!payment.isCredit && payment.name != "Credit by lender") {
                        payment.isClickable = true
                        paymentModes.add(payment)
                    }
                }
            }
        }

        return paymentModes
    }

    private fun getSettleCreditAPI(
        farmerId: Long,
        paymentModes: List<PaymentModeRequest>
    ): suspend () -> Any? {
        return {
            apiClient.getStorage().settleCredit(farmerId, createSettleCreditRequest(paymentModes))
        }
    }

    private suspend fun getCeilingPrices(allProductVariantIds: String): HashMap<String, Any?> {
        val prices = HashMap<String, Any?>()
        val ceilingPriceResult =
            networkManager.getResult { apiClient.getStorage().getProductCeilingPrices(allProductVariantIds) }
        // A failed lookup is not reported; the caller gets an empty map and must treat absent ids
        // as having no ceiling price.
        if (ceilingPriceResult is ApiResult.Success<*>) {
            fillCeilingPrices(ceilingPriceResult, prices, allProductVariantIds)
        }
        return prices
    }

    private fun parseValidateInsuranceResponse(
        code: Int,
        message: String,
        errorBody: ResponseBody?,
    ): UiState<ValidateInsuranceResponse> = when {
        // Only a 400 body is parsed, and a parsed body is returned as Success. A missing body, a
        // null parse result or a parse exception falls back to Failure with the original code and
        // message.
        code == 400 -> {
            try {
                val payload =
                    errorBody?.let { body ->
                        Gson().fromJson(
                            body.charStream(),
                            ValidateInsuranceResponse::class.java,
                        )
                    }
                payload?.let { UiState.Success(it) } ?: UiState.Failure(code, message)
            } catch (error: Exception) {
                UiState.Failure(code, message)
            }
        }

        else -> UiState.Failure(code, message)
    }

    private fun buildTransactionSuccess(
        farmer: Farmer,
        transaction: PaymentToLenderTransaction
    ): UiState.Success<*> {
        return UiState.Success(
            dataTransformer.toLenderPaymentDetail(
                farmer.details,
                transaction
            )
        )
    }

    private fun buildPosPaymentSuccess(
        farmer: Farmer,
        payment: FarmerPosPayment
    ): UiState.Success<*> {
        return UiState.Success(dataTransformer.toPosPaymentDetail(farmer.details, payment))
    }

    private suspend fun getFarmer(farmerId: Long): Any? =
        networkManager.getResult { apiClient.getStorage().getFarmerCreditSales(farmerId) }

}
