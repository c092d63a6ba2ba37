package com.pellavio.app.brilelor2.features.farmersales.repository

import app.analytics.AnalyticsTracker
import app.analytics.RegisterSaleCreationLogData
import app.analytics.RegisterSaleSuccessLogData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.ui.contract.PdfDownloader
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails
import com.pellavio.app.brilelor2.features.farmersales.model.toTransactionDetails
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState

class SaleTransactionRepository(
    private val cartManager: SaleCart,
    private val paymentManager: PaymentModeSelection,
    private val networkManager: NetworkManager,
    private val insuranceManager: CropInsuranceCache,
    private val attachmentUtils: PdfDownloader
) {

    private var searchKeyword: String? = null
    private var brandFilters = mutableSetOf<String>()
    /**
     * setCategoryFilter keeps this set to at most one element.
     */
    private var categoryFilters = mutableSetOf<Int>()

    suspend fun registerSale(
        farmerId: Long,
        paymentType: String,
        farmerProofRequest: FarmerProofRequest,
        traceId: String,
        isPaymentFlowObsolete: Boolean
    ): UiState<TransactionDetails> {
        // The request is built from the current cart and payment-mode state, so both must be final
        // before this call.
        val requestCall = getRegisterSaleApi(
            cartManager.insuranceVersion,
            farmerId,
            cartManager.getSortedItems(),
            paymentManager.getPaymentModeRequests(),
            paymentType,
            farmerProofRequest,
            traceId,
            isPaymentFlowObsolete
        )
        // Creation analytics are recorded before the network call, so they are logged even when
        // registration fails.
        AnalyticsTracker.fillCreationParams(
            RegisterSaleCreationLogData(
                farmerId.toString(),
                traceId
            )
        )
        // Failures are passed on with the raw errorMsg, while the other calls here use
        // formattedErrorMessage.
        return when (val apiResult = networkManager.getResult(requestCall)) {
            is ApiResult.Failure -> UiState.Failure(apiResult.responseCode, apiResult.errorMsg)
            is ApiResult.Success -> {
                // A success response can still carry no body. That case becomes a Failure with an
                // empty message, and no success analytics are sent.
                if (apiResult.data != null) {
                    val res = apiResult.data.toTransactionDetails()
                    // Success analytics share traceId with the creation log, so the two events can
                    // be matched.
                    AnalyticsTracker.fillSaleSuccessParams(
                        RegisterSaleSuccessLogData(
                            farmerId.toString(),
                            res.transactionId.toString(),
                            res.createdAt,
                            res.updatedAt,
                            res.orderId.toString(),
                            traceId
                        )
                    )
                    UiState.Success(res)
                } else UiState.Failure(apiResult.responseCode, "")
            }
        }
    }

    fun getCartSubtotal(): Double = cartManager.getSubtotal()

    fun getCartItemCount(): Int = cartManager.countAboveCeilingPrice()

    fun resetCart() = cartManager.removeCoupon()

    fun setSearchKeyword(_searchKeyword: String) {
        searchKeyword = _searchKeyword
    }

    fun getPaymentReference(farmerTransactionId: Long): String =
        paymentManager.getSelectedAmount(farmerTransactionId)

    fun resetCartItems() = cartManager.resetCeilingFlags()
    /**
     * The Failure is rebuilt with the formatted message, and a Success passes its data through
     * unchanged, possibly null.
     */
    suspend fun getMultiplierFactor(gipId: Long, skuId: Long): ApiResult<PremiumOptionsResponse> {
        return when (
            val apiRes = networkManager.getResult {
                getApiClient().getFarmerSalesApi().getPremiumOptions(gipId, skuId)
            }
        ) {
            is ApiResult.Failure -> ApiResult.Failure(
                apiRes.responseCode,
                apiRes.formattedErrorMessage
            )

            is ApiResult.Success -> ApiResult.Success(data = apiRes.data)
        }
    }

    fun setCashAmount(cashAmount: Double) =
        paymentManager.setCustomPayableAmount(cashAmount)

    suspend fun savePosPaymentTransaction(
        paymentId: Long,
        paxResponseState: PaxResponseState,
        paxPaymentMode: PaxPaymentMode,
        orderId: String
    ): UiState<Unit> {
        return when (
            val apiResult = networkManager.getResult(
                getSavePosPaymentApi(
                    paymentId,
                    paxResponseState,
                    paxPaymentMode,
                    orderId
                )
            )
        ) {
            is ApiResult.Failure -> UiState.Failure(
                apiResult.responseCode,
                apiResult.formattedErrorMessage
            )

            is ApiResult.Success -> UiState.Success(data = Unit)
        }
    }

    fun getCartTotal(): Double = cartManager.getGrandTotal()

    fun setCardAmount(customAmount: Double) =
        paymentManager.setTotalPayableAmount(customAmount)

    fun addCoupon(coupon: Coupon) = cartManager.setCoupon(coupon)

    fun getDefaultPaymentMode(availableModes: List<FarmerTransactionDetails.PaymentMethod>): String {
        return paymentManager.getSelectedModeNames(availableModes)
    }

    fun setWalletAmount(walletAmount: Double) =
        paymentManager.setTotalPendingCredit(walletAmount)

    fun clearCart() {
        cartManager.applyCeilingPrices()
    }

    suspend fun getPaymentModes(
        paymentMethod: String,
        cashAmount: Double
    ): UiState<List<FarmerTransactionDetails.PaymentMethod>> {
        return when (
            val apiResult = networkManager.getResult {
                getApiClient().getFarmerSalesApi().getAvailablePaymentModes()
            }
        ) {
            is ApiResult.Failure -> UiState.Failure(
                apiResult.responseCode,
                apiResult.formattedErrorMessage
            )

            is ApiResult.Success -> {
                // A null or empty mode list counts as a failure, so filterPaymentModes is only
                // ever given a non-empty list.
                if (apiResult.data.isNullOrEmpty()) UiState.Failure(
                    apiResult.responseCode,
                    ""
                )
                else UiState.Success(
                    filterPaymentModes(
                        paymentMethod,
                        apiResult.data,
                        cashAmount
                    )
                )
            }
        }
    }

    suspend fun settleCredit(paymentId: Long): UiState<TransactionDetails> {
        return when (
            val apiResult = networkManager.getResult(
                getSettleCreditAPI(
                    paymentId,
                    paymentManager.getPaymentModeRequests()
                )
            )
        ) {
            is ApiResult.Failure -> UiState.Failure(
                apiResult.responseCode,
                apiResult.formattedErrorMessage
            )

            is ApiResult.Success -> {
                // As in registerSale, a success with no body is reported as a Failure with an
                // empty message.
                if (apiResult.data != null)
                    // The transaction details are keyed by paymentId converted to Int.
                    UiState.Success(apiResult.data.toTransactionDetails(paymentId.toInt()))
                else
                    UiState.Failure(apiResult.responseCode, "")
            }
        }
    }

    fun clearFilters() {
        brandFilters.clear()
        categoryFilters.clear()
    }

    /**
     * Each call builds a new Pager with one item per page. The factory creates a fresh paging
     * source whenever the pager needs one, for example after a refresh.
     */
    fun getPaymentsToLender(customerCreditLineId: Long) = Pager(
        config = PagingConfig(pageSize = 1, enablePlaceholders = true),
        pagingSourceFactory = {
            FarmerTransactionPagingSource { page ->
                fetchPaymentsToLender(customerCreditLineId, page)
            }
        }
    ).flow

    fun addSaleItem(saleItem: SaleItem) = cartManager.addItem(saleItem)

    fun addSaleItems(saleItems: List<SaleItem>) = cartManager.addItems(saleItems)

    fun getCartDiscount(): Double = cartManager.getTotalInsuranceCost()

    // Selecting -1 or the already active category clears the filter; otherwise it replaces it.
    fun setCategoryFilter(categoryId: Int) {
        // The set never holds more than one id here, so its first element is the active category.
        if (categoryId == -1 || categoryFilters.elementAtOrNull(0) == categoryId) {
            categoryFilters.clear()
            return
        }
        categoryFilters.clear()
        categoryFilters.add(categoryId)
    }

    suspend fun getAttachmentPreSignedUrl(key: String) =
        attachmentUtils.getPreSignedUrl(key)

    fun addPremiumOptions(premiumOptions: List<PremiumOptionsData>) =
        insuranceManager.applyPremiumOptions(premiumOptions)
}
