package com.pellavio.app.brilelor2.features.farmersales.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerAndCreditDetail
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.ScannedFarmer
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

class SaleTransactionRepository(
    private val context: Context,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val dataTransformer: FarmerSalesApiDataTransformer,
    private val cartManager: SaleCart,
    private val paymentManager: PaymentModeSelection,
) {

    fun removePaymentMode(paxPaymentModeId: Long) {
        paymentManager.removePaymentMode(paxPaymentModeId)
    }

    /**
     * The rounded remaining amount needs the current cart total, but the custom and credit
     * variants below do not.
     */
    fun getRoundedRemainingExcluding(excludePaxPaymentModeId: Long): Double {
        return paymentManager.getRoundedRemainingExcluding(excludePaxPaymentModeId, getCartTotal())
    }

    fun keepOnlyPaymentMode(paxPaymentModeId: Long) {
        paymentManager.keepOnlyPaymentMode(paxPaymentModeId)
    }

    fun getCustomRemainingExcluding(excludePaxPaymentModeId: Long): Double {
        return paymentManager.getCustomRemainingExcluding(excludePaxPaymentModeId)
    }

    fun getCreditRemainingExcluding(excludePaxPaymentModeId: Long): Double {
        return paymentManager.getCreditRemainingExcluding(excludePaxPaymentModeId)
    }

    fun getSortedItems(): List<SaleItem> = cartManager.getSortedItems()

    suspend fun getScannedFarmer(qrScannedData: String): UiState<ScannedFarmer> {
        // A success with no body still counts as a failure, carrying the response code and an
        // empty message.
        return when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi().getFarmerByQrCode(qrScannedData)
        }) {
            is ApiResult.Success -> result.data?.let { UiState.Success(it) }
                ?: UiState.Failure(result.responseCode, "")

            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
        }
    }

    fun getFullyDiscountedQuantity(): Int = cartManager.getFullyDiscountedQuantity()

    fun getSearchedProducts(
        shouldLoadWithCeilingPrices: Boolean,
        isHyperLocal: Boolean,
        farmerId: Long
    ): Flow<PagingData<SaleProduct>> {
        // With pageSize 1, Paging's defaults make the first load 3 items and prefetch 1 item
        // ahead. A new SaleProductsPagingSource is built on every invalidation, and each one
        // reuses the same filter arguments.
        return Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = {
                SaleProductsPagingSource(
                    featuredProductsLoader = { page: Int, pageSize: Int ->
                        searchedProductsLoader(
                            page,
                            pageSize,
                            shouldLoadWithCeilingPrices,
                            isHyperLocal,
                            farmerId
                        )
                    }
                )
            }
        ).flow
    }

    fun getInsuranceType(): String = cartManager.getInsuranceType()

    /**
     * Which mode is chosen from the given list is left to PaymentModeSelection.
     */
    fun getSelectedPaymentMode(availablePaymentModes: List<PaxPaymentMode>): PaxPaymentMode? {
        return paymentManager.getSelectedPaymentMode(availablePaymentModes)
    }

    /**
     * This returns the same sorted list as getSortedItems().
     */
    fun getCartItems(): List<SaleItem> = cartManager.getSortedItems()

    fun getPaymentModeRequests(): List<PaymentModeRequest> {
        return paymentManager.getPaymentModeRequests()
    }

    suspend fun getSellingPrice(id: Long): ApiResult<Double> {
        return when (val result =
            networkManager.getResult { apiClient.getFarmerSalesApi().getLastSellingPrice(id) }) {
            is ApiResult.Success -> {
                // A missing body or price gives 0.0, so a caller cannot tell "no price" from a
                // real zero.
                ApiResult.Success(result.data?.lastSellingPrice ?: 0.0)
            }

            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = result.responseCode,
                result.formattedErrorMessage
            )
        }
    }

    fun getRemainingAmount(): Double {
        return paymentManager.getRemainingAmount(getCartTotal())
    }

    fun getTotalPayableAmount(): Double {
        return paymentManager.getTotalPayableAmount()
    }

    fun getCustomRemainingAmount(): Double {
        return paymentManager.getCustomRemainingAmount()
    }

    fun getTotalPendingCredit(): Double {
        return paymentManager.getTotalPendingCredit()
    }

    fun getTotalRemainingAmount(): Double {
        return paymentManager.getTotalRemainingAmount()
    }

    suspend fun getTransactionDetail(farmerId: Long, item: FarmerTransaction, tabText: String, dcCode: Long): Any? {
        // An unknown tab falls back to the DC orders lookup. POS detail takes the transaction id
        // as a string.
        return when (tabText) {
            "pos_payments" -> getFarmerPosPaymentDetail(farmerId, item.transactionId.toString())
            "dc_orders_and_credit_settlements" -> getFarmerOrdersAndCreditSettlementsDetailForTransaction(farmerId, item)
            "lender_orders_and_credit_settlements" -> getFarmerPaymentToLender(farmerId, item.transactionId, dcCode)
            else -> getFarmerOrdersAndCreditSettlementsDetailForTransaction(farmerId, item)
        }
    }

    fun getItemCount(): Int = cartManager.getItemCount()

    suspend fun getTransactionDetailById(
        farmerId: Long,
        transactionId: String,
        tabText: String,
        dcCode: Long
    ): Any? {
        // Every tab except "pos_payments" parses the id with toLong(), so a non-numeric id throws
        // NumberFormatException. POS ids stay strings.
        return when (tabText) {
            "pos_payments" -> getFarmerPosPaymentDetail(farmerId, transactionId)
            "dc_orders_and_credit_settlements" -> getFarmerOrdersAndCreditSettlementsDetail(
                farmerId,
                transactionId.toLong()
            )

            "lender_orders_and_credit_settlements" -> getFarmerPaymentToLender(
                farmerId,
                transactionId.toLong(),
                dcCode
            )

            else -> getFarmerOrdersAndCreditSettlementsDetail(farmerId, transactionId.toLong())
        }
    }

    fun getCoupon(): Coupon? = cartManager.getCoupon()

    fun getCustomPayableAmount(): Double {
        return paymentManager.getCustomPayableAmount()
    }

    fun allItemsHaveCeilingPrice(): Boolean = cartManager.allItemsHaveCeilingPrice()

    // Loads the farmer, the credit detail and the last reminder info in parallel
    suspend fun getFarmerDetails(farmerId: Long, farmerAuthId: String) =
        coroutineScope {
            // All three requests start before any await, so they run at the same time. Inside
            // coroutineScope, an exception thrown by one cancels the others.
            val farmerDeferred = async {
                networkManager.getResult { apiClient.getFarmerSalesApi().getFarmerPersonalDetails(farmerId) }
            }
            val creditDeferred = async {
                networkManager.getResult { apiClient.getFarmerSalesApi().getFarmerCreditDetails(farmerAuthId) }
            }
            val lastReminderInfoDeferred = async {
                networkManager.getResult { apiClient.getFarmerSalesApi().getLastReminderDate(farmerId) }
            }

            val farmerResult = farmerDeferred.await()
            val creditResult = creditDeferred.await()
            val lastReminderInfoResult = lastReminderInfoDeferred.await()

            when {
                // Only the farmer call decides success. A failed credit or reminder call just
                // leaves its field null.
                farmerResult is ApiResult.Success && farmerResult.data != null -> {
                    val credit = (creditResult as? ApiResult.Success)?.data
                    val creditViewData = credit?.let {
                        // Credit data with no credit lines is shown the same as no credit data at
                        // all.
                        if (credit.creditLines.isNotEmpty()) dataTransformer.toCreditViewData(credit)
                        else null
                    }
                    val lastReminderDate = (lastReminderInfoResult as? ApiResult.Success)?.data
                    UiState.Success(
                        FarmerAndCreditDetail(
                            farmer = farmerResult.data,
                            farmerCreditViewData = creditViewData,
                            lastReminderSentInfo = lastReminderDate
                        )
                    )
                }

                farmerResult is ApiResult.Failure -> {
                    UiState.Failure(farmerResult.responseCode, farmerResult.formattedErrorMessage)
                }

                // This is reached only when the farmer call succeeded with a null body. In that
                // case a credit failure's code and message are reported in its place.
                creditResult is ApiResult.Failure -> {
                    UiState.Failure(creditResult.responseCode, creditResult.formattedErrorMessage)
                }

                else -> {
                    // The farmer call succeeded with no body and credit did not fail, so the
                    // farmer's response code is paired with a generic message.
                    UiState.Failure(
                        farmerResult.responseCode,
                        context.getString(AppStringResources.something_went_wrong)
                    )
                }
            }
        }

    fun exceedsTotalPayable(paxPaymentModeId: Long, newAmount: Double): Boolean {
        // The limit is checked against the live cart total, so it changes as the cart changes.
        return paymentManager.exceedsTotalPayable(paxPaymentModeId, newAmount, getCartTotal())
    }

    fun exceedsCustomPayable(paxPaymentModeId: Long, newAmount: Double): Boolean {
        return paymentManager.exceedsCustomPayable(paxPaymentModeId, newAmount)
    }

    fun exceedsPendingCredit(paxPaymentModeId: Long, newAmount: Double): Boolean {
        return paymentManager.exceedsPendingCredit(paxPaymentModeId, newAmount)
    }
}
