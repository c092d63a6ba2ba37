package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.SaleRequestFactory
import com.pellavio.app.brilelor2.features.farmersales.model.CouponRequest
import com.pellavio.app.brilelor2.features.farmersales.model.CouponResponse
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.RegisterSaleRequest
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SelectedInsuranceDetail
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLastReminderRequest
import com.pellavio.app.brilelor2.features.farmersales.model.ValidateInsuranceResponse
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState

class SaleTransactionRepository(
    private val cartManager: SaleCart,
    private val paymentManager: PaymentModeSelection,
    private val networkManager: NetworkManager,
    private val requestHelper: SaleRequestFactory
) {

    private var productSortType: ProductSortType? = null

    suspend fun updateLastReminderData(
        farmerId: Long,
        amount: Double,
        isSent: Boolean,
        date: String?
    ): ApiResult<String?> {
        // The constructor order differs from the parameters here (date comes before isSent), so
        // keep the arguments in this order.
        val request = UpdateLastReminderRequest(farmerId, amount, date, isSent)
        return when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi().updateLastReminder(request)
        }) {
            is ApiResult.Failure -> ApiResult.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )

            is ApiResult.Success -> ApiResult.Success(result.data?.lastReminderDate)
        }
    }

    fun updatePaymentAmount(value: Long, amount: Double) {
        paymentManager.updatePaymentAmount(value, amount)
    }

    fun removeItem(saleItem: SaleItem) {
        cartManager.removeItem(saleItem)
    }

    fun clearCartAndPayments() {
        // Both are cleared together, so no payment amounts outlive the items they paid for.
        cartManager.clear()
        paymentManager.clearAll()
    }

    fun clearPayments() {
        paymentManager.clearAll()
    }

    /**
     * The cart's insurance version serves as the cart id.
     */
    fun getCartId(): String {
        return cartManager.getInsuranceVersion()
    }

    suspend fun getPosTransactionId(
        transactionId: Long,
        modifiedTransactionId: PaxPaymentMode
    ): UiState<String> {
        return when (val result =
            networkManager.getResult(getPosTransactionIdApi(transactionId, modifiedTransactionId))) {
            is ApiResult.Failure -> UiState.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )

            is ApiResult.Success -> result.data?.let { UiState.Success(it.id) } ?: UiState.Failure(
                result.responseCode,
                ""
            )
        }
    }

    suspend fun validateCoupon(
        farmerId: Long,
        request: CouponRequest
    ): UiState<CouponResponse> {
        return when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi().validateCoupon(farmerId, request)
        }) {
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
            is ApiResult.Success -> result.data?.let { UiState.Success(it) } ?: UiState.Failure(
                result.responseCode,
                ""
            )
        }
    }

    suspend fun validateOrder(request: GetCouponListModel): UiState<GetCouponListModel> {
        return when (val result =
            networkManager.getResult { apiClient.getFarmerSalesApi().validateVendorOrder(request) }) {
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
            is ApiResult.Success -> result.data?.let { UiState.Success(it) } ?: UiState.Failure(
                result.responseCode,
                ""
            )
        }
    }

    suspend fun validateInsurance(
        farmerId: Long,
        variantId: Long,
        insurance: SelectedInsuranceDetail
    ): UiState<ValidateInsuranceResponse> {
        // The success body is never read; any successful call counts as valid insurance, with
        // empty strings for both text fields. Rejection details come only from the error body on
        // failure.
        return when (val result = networkManager.getResult {
            // The request is built inside the block, so any failure while building it goes through
            // the same result handling.
            val requestModel =
                requestHelper.buildValidateInsuranceRequest(farmerId, variantId, insurance)
            apiClient.getFarmerSalesApi().verifyInsuranceQuota(requestModel)
        }) {
            is ApiResult.Failure -> parseValidateInsuranceResponse(
                result.responseCode,
                result.formattedErrorMessage,
                result.errorBody
            )

            is ApiResult.Success -> UiState.Success(
                ValidateInsuranceResponse("", "", true)
            )
        }
    }

    fun setProductSortType(sortType: ProductSortType?) {
        productSortType = sortType
    }

    fun buildRegisterSaleRequest(
        paymentModes: List<PaxPaymentMode>,
        farmerProofRequest: FarmerProofRequest?
    ): RegisterSaleRequest {
        // Items are taken in the cart's sorted order, so the request follows that order. The third
        // argument is always null from this path.
        return requestHelper.buildRegisterSaleRequest(
            cartManager.getSortedItems(),
            paymentModes,
            null,
            farmerProofRequest,
            coupon = getCoupon(),
        )
    }


}
