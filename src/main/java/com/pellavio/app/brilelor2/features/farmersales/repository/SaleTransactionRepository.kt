/*
 * Serves as the data layer behind the farmer sales screens. REST calls go through
 * NetworkManager.getResult and the product GraphQL query through getGraphQlResult, and the results
 * come back as ApiResult or UiState. It also fronts the in-memory SaleCart, PaymentModeSelection
 * and CropInsuranceCache. Product search keeps mutable sort, keyword and filter state that the
 * query reads whenever a page loads, and each product page refreshes the insurance cache, plus
 * ceiling prices when asked, before its items are returned. Sale registration and credit
 * settlement build their bodies from the current cart and payment selection, so those must be
 * filled first.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.analytics.AnalyticsTracker
import app.analytics.RegisterSaleCreationLogData
import app.analytics.RegisterSaleSuccessLogData
import app.catalog.AllProductVariantsQuery
import app.catalog.AllProductVariantsQuery.AllProductVariants
import app.tracking.ComponentProvider
import attachments.AttachmentUtils
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.brilelor.androidbase.helper.isNotNull
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.farmersales.SaleRequestFactory
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.CouponRequest
import com.pellavio.app.brilelor2.features.farmersales.model.CouponResponse
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerAndCreditDetail
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPayment
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentViewData
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentsResponse
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionsResponse
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionViewData
import com.pellavio.app.brilelor2.features.farmersales.model.FinancedDc
import com.pellavio.app.brilelor2.features.farmersales.model.FreeInsuranceQuotaResponse
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponse
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransactionResponse
import com.pellavio.app.brilelor2.features.farmersales.model.ProductCeilingPrice
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmerRequest
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmerResponse
import com.pellavio.app.brilelor2.features.farmersales.model.RegisterSaleRequest
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.ScannedFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.SelectedInsuranceDetail
import com.pellavio.app.brilelor2.features.farmersales.model.SettleCreditRequest
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLastReminderRequest
import com.pellavio.app.brilelor2.features.farmersales.model.ValidateInsuranceResponse
import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails
import com.pellavio.app.brilelor2.features.farmersales.model.toTransactionDetails
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions
import com.pellavio.app.brilelor2.features.farmersales.model.SettleCreditTransactionResponse
import com.pellavio.app.brilelor2.features.farmersales.model.RegisterFarmerTransactionResponse
import com.pellavio.app.brilelor2.features.farmersales.model.PosTransactionIdResponse
import retrofit2.Response
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import java.math.BigDecimal
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Scoped as a singleton, so productSortType, searchKeyword and the filter sets outlive any one
 * screen. They keep their values until their setters or clearFilters change them.
 */
@Suppress("kotlin:S6530", "kotlin:S6515")
@Singleton
class SaleTransactionRepository @Inject constructor(
    private val cartManager: SaleCart,
    private val paymentManager: PaymentModeSelection,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val dataTransformer: FarmerSalesApiDataTransformer,
    private val insuranceManager: CropInsuranceCache,
    private val requestHelper: SaleRequestFactory,
    private val attachmentUtils: AttachmentUtils,
    private val insuranceApiService: IBelviRaApiService,
    private val context: Context,
) {

    internal fun getApiClient(): ComponentProvider = apiClient

    internal fun getInsuranceApiService(): IBelviRaApiService = insuranceApiService

    /**
     * Serves as both the GraphQL limit and the offset step, so page 0 starts at offset 0 and page
     * 3 at offset 60. The Pager's pageSize of 1 does not change how many rows each query asks for.
     */
    private val productsPageSize: Int = 20
    /**
     * Read by getApiForProductSearch each time a page request runs, so a change made through
     * setProductSortType applies from the next load; null sends no ordering.
     */
    private var productSortType: ProductSortType? = null
    /**
     * Read inside the paging lambda of getSearchedProducts on every page request, not when the
     * Pager is built, so a new keyword applies after the next refresh.
     */
    private var searchKeyword: String = ""

    // The farmer's personal details, without the credit sales.
    internal suspend fun fetchFarmerProfile(farmerId: Long): ApiResult<Farmer> =
        networkManager.getResult { apiClient.getFarmerSalesApi().getFarmerPersonalDetails(farmerId) }

    /**
     * Goes through the storage client, while getFarmerDetails loads its reminder info through the
     * farmer sales API instead.
     */
    internal suspend fun getLastReminderDate(farmerId: Long) =
        networkManager.getResult { apiClient.getStorage().getLastReminderSentInfo(farmerId) }

    /**
     * Maps the chosen sort to orderBy strings for the product query, where a leading minus marks
     * descending order: NAME_A_TO_Z sends product__name and NAME_Z_TO_A sends -product__name. A
     * null sort gives an empty list, which is still sent as a present argument.
     */
    private fun getSortOrderings(type: ProductSortType?): List<String> {
        return when (type) {
            null -> emptyList()
            ProductSortType.MOST_RECENT -> listOf("-updated_at")
            ProductSortType.NAME_A_TO_Z -> listOf("product__name")
            ProductSortType.NAME_Z_TO_A -> listOf("-product__name")
            ProductSortType.PRICE_LOW_TO_HIGH -> listOf("inventory__price")
            ProductSortType.PRICE_HIGH_TO_LOW -> listOf("-inventory__price")
        }
    }

    /**
     * Converts one page of POS payments to view data and keeps the next and previous page URLs
     * exactly as the server returned them.
     */
    private fun toPosPaymentsPage(response: FarmerPosPaymentsResponse): ApiResult<PaginationResponse<FarmerPosPaymentViewData>> =
        ApiResult.Success(
            data = PaginationResponse(
                dataTransformer.toPosPaymentViewData(response.posPayments),
                response.nextPageUrl,
                response.previousPageUrl
            )
        )

    /**
     * Loads one page of lender payments for a credit line. Pages here count from 1
     * (getPaymentsToLender asks for 1 first) while the request is sent pageNumber - 1, so page 1
     * goes out as 0 with 20 rows. A failure keeps its formatted message; a success without a body
     * becomes a Failure with an empty message.
     */
    private suspend fun getPaymentsToLenderTransactions(
        pageNumber: Int,
        customerCreditLineId: Long
    ): ApiResult<PaginationResponse<*>> {
        val result = networkManager.getResult {
            apiClient.getDispatcher()
                .fetchPaymentsToLender(
                    customerCreditLineId = customerCreditLineId,
                    page = pageNumber - 1,
                    pageSize = 20
                )
        }
            .run {
                // Converts to the PaginationResponse shape that the paging source factory
                // consumes, keeping the server's page URLs.
                when (this) {
                    is ApiResult.Failure -> ApiResult.Failure(responseCode, formattedErrorMessage)
                    is ApiResult.Success -> {
                        val data = this.data
                        if (data == null)
                            ApiResult.Failure(
                                responseCode,
                                ""
                            )
                        else
                            ApiResult.Success(
                                data = PaginationResponse(
                                    data.transactions,
                                    data.nextPageUrl,
                                    data.previousPageUrl
                                )
                            )
                    }
                }
            }
        return result
    }

    /**
     * forTransactionListScreen is passed to the transformer to choose how rows are shaped;
     * getFarmerOrdersAndCreditSettlements passes orders.isTrue, so only an explicit true selects
     * it.
     */
    private fun toFarmerTransactionsPage(
        response: FarmerTransactionsResponse,
        forTransactionListScreen: Boolean
    ): ApiResult<PaginationResponse<FarmerTransactionViewData>> =
        ApiResult.Success(
            data = PaginationResponse(
                dataTransformer.toTransactionViewData(response.transactions, forTransactionListScreen),
                response.nextPageUrl,
                response.previousPageUrl
            )
        )

    /**
     * Fills the map from the server reply, then gives Double.MAX_VALUE to every requested id the
     * reply left out. For ids "11,12,13" and a reply pricing only 12 at 450, the map ends as
     * 11→MAX, 12→450.0, 13→MAX. A null reply body leaves every id at MAX. ids must be
     * comma-separated longs as built in createPaginationResponse; a non-numeric piece makes toLong
     * throw NumberFormatException.
     */
    private fun fillCeilingPrices(
        result: ApiResult.Success<List<ProductCeilingPrice>>,
        ceilingPrices: HashMap<Long, Double>,
        ids: String
    ) {
        result.data?.forEach { price ->
            val variantId = price.productVariantId
            ceilingPrices[variantId] = price.ceilingPrice.toDouble()
        }
        // Variants without a ceiling price are treated as unbounded
        ids.split(",").forEach { id ->
            val longId = id.toLong()
            // A price the server sent is never overwritten; only ids missing from the reply get
            // the fallback.
            if (!ceilingPrices.containsKey(longId)) {
                ceilingPrices[longId] = Double.MAX_VALUE
            }
        }
    }

    /**
     * Turns one GraphQL product page into sale items and enriches them. A non-empty page always
     * reloads the insurance cache for its variants. Ceiling prices are fetched alongside only when
     * shouldLoadWithCeilingPrices is set. coroutineScope makes both async loads children of this
     * call, so an exception in either cancels the other and is rethrown here.
     */
    private suspend fun createPaginationResponse(
        response: AllProductVariants,
        shouldLoadWithCeilingPrices: Boolean,
        isHyperLocal: Boolean,
        farmerId: Long,
        isInitialLoad: Boolean
    ) = coroutineScope {
        val saleItems = dataTransformer.buildSaleItems(
            response.productVariants,
            cartManager.getCartCopy(),
            isHyperLocal
        )
        // An empty page makes no insurance or ceiling price request and returns an empty item
        // list.
        val items = if (saleItems.isEmpty()) {
            attachInsuranceAndCeilingPrices(saleItems, hashMapOf())
        } else {
            // Joins the variant ids with commas, so items 11 and 12 give "11,12"; the same string
            // keys both the insurance and the ceiling price requests.
            val ids = saleItems.map { it.variantId }.joinToString(",")

            // Started before the ceiling price call so the two requests overlap.
            val insuranceDeferred = async {
                loadCropInsurances(ids, farmerId, isInitialLoad, null)
            }
            val resultItems = if (shouldLoadWithCeilingPrices) {
                val ceilingPricesDeferred = async {
                    getCeilingPrices(ids)
                }
                // Both loads must finish before attaching, because attachInsuranceAndCeilingPrices
                // reads the insurance cache that loadCropInsurances fills; attaching earlier would
                // hand items whatever the cache held before.
                val ceilingPrices = ceilingPricesDeferred.await()
                insuranceDeferred.await()
                attachInsuranceAndCeilingPrices(saleItems, ceilingPrices)
            } else {
                insuranceDeferred.await()
                attachInsuranceAndCeilingPrices(saleItems, hashMapOf())
            }
            resultItems
        }
        // hasNextPage and hasPreviousPage are copied unchanged from the query's pageInfo.
        PaginationResponseWithFlags(
            items,
            response.pageInfo.hasNextPage,
            response.pageInfo.hasPreviousPage
        )
    }


    // Returns the call without running it, so the caller can hand it to NetworkManager.
    private fun getPosPaymentTransactionIdApi(farmerId: Long, paxPaymentMode: PaxPaymentMode): suspend () -> Response<PosTransactionIdResponse> = {
        apiClient.getFarmerSalesApi().capturePayment(
            farmerId,
            requestHelper.buildPosPaymentTransactionIdRequest(paxPaymentMode).let { Gson().toJsonTree(it).getAsJsonObject() }
        )
    }

    // Returns the call without running it, so the caller can hand it to NetworkManager.
    private fun getRegisterSaleApi(
        apiVersion: String,
        farmerId: Long,
        saleItems: List<SaleItem>,
        popModes: List<PaymentModeRequest>?,
        otp: String?,
        farmerProofRequest: FarmerProofRequest,
        traceId: String?,
        isOtpValidationSkipped: Boolean
    ): suspend () -> Response<RegisterFarmerTransactionResponse> = {
        apiClient.getFarmerSalesApi()
            .createFarmerOrder(
                apiVersion,
                farmerId,
                createRegisterSaleRequest(
                    saleItems,
                    popModes,
                    otp,
                    farmerProofRequest,
                    isOtpValidationSkipped
                ),
                traceId
            )
    }

    /**
     * Reads the cart coupon when it runs. Since it is called inside the lambda from
     * getRegisterSaleApi, that happens when the network call starts, not when the lambda is built.
     */
    private fun createRegisterSaleRequest(
        saleItems: List<SaleItem>,
        popModes: List<PaymentModeRequest>?,
        otp: String?,
        farmerProofRequest: FarmerProofRequest,
        isOtpValidationSkipped: Boolean
    ): JsonObject {
        val request = requestHelper.buildRegisterSaleRequest(
            saleItems,
            popModes,
            otp, farmerProofRequest, coupon = getCoupon(), skipOtpValidation = isOtpValidationSkipped
        )
        return Gson().toJsonTree(request).getAsJsonObject()
    }

    /**
     * Adds the payment mode amounts as BigDecimal and sends the total as a string alongside the
     * modes. An empty list sends the amount as 0.0.
     */
    private fun createSettleCreditRequest(popModes: List<PaymentModeRequest>): JsonObject {
        var amount = BigDecimal.ZERO
        for (popMode in popModes) {
            amount += popMode.amount.toBigDecimal()
        }
        val request = SettleCreditRequest(
            // Summed exactly, then written as before ("12800.0"), without binary rounding noise.
            amount.toDouble().toString(),
            popModes
        )
        return Gson().toJsonTree(request).getAsJsonObject()
    }

    /**
     * Calls getFarmerCreditSales on the farmer sales API; getFarmer makes a call of the same name
     * through the storage client.
     */
    private suspend fun fetchFarmerDetailFromServer(farmerId: Long): ApiResult<*> =
        networkManager.getResult {
            apiClient.getFarmerSalesApi()
                .getFarmerCreditSales(farmerId)
        }

    /**
     * Returns only the first lender transaction in the reply; farmerId and customerCreditLineId
     * select it on the server. A null body, a missing list or an empty list all become a Failure
     * with an empty message and the reply's code.
     */
    private suspend fun fetchLenderPaymentDetailFromServer(
        farmerId: Long,
        customerCreditLineId: Long
    ): ApiResult<PaymentToLenderTransaction> {

        return when (val result = networkManager.getResult {

            apiClient.getLenderApi()
                .getLenderPaymentDetail(farmerId, customerCreditLineId)

        }) {
            is ApiResult.Success -> {
                result.data?.transactions?.let { paymentToLenderTransactions ->
                    if (paymentToLenderTransactions.isNotEmpty())
                        ApiResult.Success(paymentToLenderTransactions[0])
                    else
                        ApiResult.Failure(result.responseCode, "")
                } ?: ApiResult.Failure(result.responseCode, "")
            }

            is ApiResult.Failure -> ApiResult.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
        }
    }

    /**
     * Unlike the lender lookup, a success with no body stays a Success carrying null;
     * getFarmerPosPaymentDetail checks data for null itself.
     */
    private suspend fun fetchPosPaymentDetailFromServer(
        farmerId: Long,
        posOrderId: String
    ): ApiResult<FarmerPosPayment?> {
        return when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi()
                .getPosPayment(farmerId, posOrderId = posOrderId)
        }) {
            is ApiResult.Success -> {
                ApiResult.Success(
                    result.data
                )
            }

            is ApiResult.Failure -> ApiResult.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
        }
    }

    /**
     * Runs the product query for one zero-based page. getSearchedProducts passes, in order: the
     * page; the search keyword, bound here to deliveryLocationCode and sent as the query's search
     * keyword; the ceiling price flag as providerPassed; the hyperlocal flag as providerOnly; and
     * the farmer id as providerId. A failure keeps its formatted message. A missing data object or
     * null allProductVariants becomes a Failure with an empty message.
     */
    private suspend fun getProducts(
        page: Int,
        deliveryLocationCode: String,
        providerPassed: Boolean,
        providerOnly: Boolean,
        providerId: Long
    ): ApiResult<PaginationResponseWithFlags<SaleItem>> {
        return when (val result =
            networkManager.getGraphQlResult(
                getApiForProductSearch(
                    page,
                    deliveryLocationCode,
                    providerOnly
                )
            )) {
            is ApiResult.Failure -> ApiResult.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
            is ApiResult.Success -> {
                when (val data = result.data?.data) {
                    is AllProductVariantsQuery.Data -> {
                        // page == 0 is passed as isInitialLoad, so only the first page tells the
                        // insurance cache it is a fresh load.
                        when (val list = data.allProductVariants) {
                            null -> ApiResult.Failure(result.responseCode, "")
                            else -> ApiResult.Success(
                                createPaginationResponse(
                                    list,
                                    providerPassed,
                                    providerOnly,
                                    providerId,
                                    page == 0
                                )
                            )
                        }
                    }
                    else -> ApiResult.Failure(result.responseCode, "")
                }
            }
        }
    }


    /**
     * Builds, without running it, the call that stores a PAX terminal result against a POS
     * transaction. savePosPaymentTransaction passes its paymentId as farmerId and its orderId as
     * posTransactionId. The body comes from the terminal's raw response and the chosen mode.
     */
    private fun getSavePosPaymentApi(
        farmerId: Long,
        paxResponseState: PaxResponseState,
        selectedPaxPaymentMode: PaxPaymentMode,
        posTransactionId: String
    ): suspend () -> Response<Unit> {
        return {
            apiClient.getStorage().updatePaymentCapture(
                farmerId,
                posTransactionId,
                requestHelper.buildSavePosPaymentRequest(paxResponseState.rawResponse, selectedPaxPaymentMode)
                    .let { Gson().toJsonTree(it).asJsonObject }
            )
        }
    }

    internal suspend fun fetchTransactionDetailFromServer(transactionId: Long): ApiResult<FarmerTransaction> =
        networkManager.getResult { apiClient.getStorage().getTransaction(transactionId) }

    /**
     * Builds the product query lazily. Limit and offset come from productsPageSize, so page 2 asks
     * for 20 rows from offset 40. Sort type and filters are read when the lambda runs, not when it
     * is built, and toList takes a snapshot of each filter set for the request.
     */
    private fun getApiForProductSearch(
        pageNumber: Int,
        searchKeyword: String,
        isHyperLocal: Boolean
    ): suspend () -> ApolloResponse<AllProductVariantsQuery.Data> {
        return {
            apiClient.getSettingsStore().query(
                AllProductVariantsQuery(
                    limit = Optional.Present(productsPageSize),
                    offset = Optional.Present(pageNumber * productsPageSize),
                    searchKeyword = Optional.Present(searchKeyword),
                    orderBy = Optional.Present(getSortOrderings(productSortType)),
                    isHyperlocal = Optional.Present(isHyperLocal),
                    brands = Optional.Present(brandFilters.toList()),
                    categoryIds = Optional.Present(categoryFilters.toList())
                )
            ).execute()
        }
    }

    /**
     * Chooses and orders the payment modes shown for a flow, setting isClickable on the passed-in
     * objects, which changes them for every holder. credit_settlement drops Credit and Credit by
     * lender; accept_payment also drops Cash; any other flow string takes the sale branch below.
     * Names are matched exactly as the server sends them.
     */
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
                availablePaymentModes.forEach { payment ->
                    if (payment.name !in excludedModes) {
                        paymentModes.add(payment)
                        payment.isClickable = true
                    }
                }
            }

            "accept_payment" -> {
                val notAllowablePaymentModes = listOf("Credit", "Cash", "Credit by lender")
                availablePaymentModes.forEach { payment ->
                    if (payment.name !in notAllowablePaymentModes) {
                        payment.isClickable = true
                        paymentModes.add(payment)
                    }
                }
            }

            else -> {
                // In the sale flow the list is ordered as follows: the lender option first, as a
                // new object; then the first mode flagged isCredit; then every mode that is
                // neither credit nor named Credit by lender, in server order.
                val creditByLender =
                    availablePaymentModes.firstOrNull { it.name == "Credit by lender" }

                // A copy of the lender option, flagged with an inline error when the sale exceeds the credit limit
                creditByLender?.apply {
                    // For example, with a credit limit of 3000, a sale of 5000 sets
                    // showInlineError and reports creditLimit 3000, while a sale of 2000 clears
                    // the error and reports 0.0. isAmountFilled is false only when the sale amount
                    // is 0 or less. The qualified this makes the call resolve to the repository's
                    // creditLimit, not to anything on the mode receiver.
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

                // Only the first credit-flagged mode is added; the loop below skips every other
                // credit mode.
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

    /**
     * Returns the settle call without running it; settleCredit evaluates the mode list it passes
     * in, and the request body is built from it when the call runs.
     */
    private fun getSettleCreditAPI(
        farmerId: Long,
        paymentModes: List<PaymentModeRequest>
    ): suspend () -> Response<SettleCreditTransactionResponse> {
        return {
            apiClient.getStorage().settleCredit(farmerId, createSettleCreditRequest(paymentModes))
        }
    }

    /**
     * Returns a map from variant id to ceiling price for a comma-separated id list. After a
     * successful call every requested id has an entry. After a failure the map is empty, so
     * attachInsuranceAndCeilingPrices leaves each item's ceiling price as it was.
     */
    internal suspend fun getCeilingPrices(allProductVariantIds: String): HashMap<Long, Double> {
        val prices = HashMap<Long, Double>()
        val ceilingPriceResult =
            networkManager.getResult { apiClient.getStorage().getProductCeilingPrices(allProductVariantIds) }
        if (ceilingPriceResult is ApiResult.Success) {
            fillCeilingPrices(ceilingPriceResult, prices, allProductVariantIds)
        }
        return prices
    }

    /**
     * Turns a failed insurance check into UI state. Only a 400 reply is read: its error body is
     * parsed with Gson as a ValidateInsuranceResponse and returned as Success. A null body, a
     * parse exception or any other code gives Failure with the original code and message.
     */
    private fun parseValidateInsuranceResponse(
        code: Int,
        message: String?,
        errorBody: ResponseBody?,
    ): UiState<ValidateInsuranceResponse> = when {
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

    /**
     * Combines the farmer's details with the chosen lender transaction into the detail model
     * through the transformer.
     */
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

    private suspend fun getFarmer(farmerId: Long): ApiResult<Farmer> =
        networkManager.getResult { apiClient.getStorage().getFarmerCreditSales(farmerId) }


    /**
     * Looks up credit details by the farmer's auth id for the center id stored in AppPreference
     * under brilelor_center_id; the preference is read on every call.
     */
    internal suspend fun getFarmerCreditDetails(farmerAuthId: String) =
        networkManager.getResult {
            apiClient.getDispatcher().getFarmerCreditDetails(
                AppPreference.getString("brilelor_center_id"), farmerAuthId
            )
        }

    // The farmer's digital documents, which carry the KYC location.
    private suspend fun getFarmerDetailsApi(farmerId: Long) =
        insuranceApiService.getAllDigitalDocsDetails(farmerId)

    /**
     * Loads the farmer's digital documents on the IO dispatcher, then refreshes the crop insurance
     * cache for the given variants, scoped to the farmer's KYC block when one applies. If the
     * documents call fails, no insurance request is made and the cache keeps its old contents.
     */
    internal suspend fun fetchFarmerDetails(variantIds: String?, farmerId: Long, isInitialLoad: Boolean) {
        withContext(Dispatchers.IO) {
            when (val farmerResponse = networkManager.getResult { getFarmerDetailsApi(farmerId) }) {
                is ApiResult.Success -> {
                    // The KYC block is only used once the location has been updated by someone
                    val locationId = farmerResponse.data?.let { farmerDetails ->
                        val userId = farmerDetails.userKycLocation?.metadata?.updatedBy
                        if (userId.isNotNull()) {
                            farmerDetails.userKycLocation?.block?.id
                        } else {
                            null
                        }
                    }
                    // A null locationId sends the insurance request without a block.
                    loadCropInsurances(variantIds, farmerId, isInitialLoad, locationId)
                }
                is ApiResult.Failure -> {}
            }
        }
    }

    /**
     * Fetches the farmer's orders and credit settlements and maps the [FarmerTransactionsResponse]
     * into an [ApiResult].
     *
     * @return [ApiResult]
     */
    private suspend fun getFarmerOrdersAndCreditSettlementsApi(
        farmerId: Long,
        page: Int,
        farmerPhoneNumber: String?,
        typeFilter: String?,
        subTypeFilter: String?,
        orderFilter: Boolean?
    ): Response<FarmerTransactionsResponse> =
        loadFarmerOrdersOrSettlements(
            orderFilter, this, farmerPhoneNumber, page, subTypeFilter == "lender_credit", farmerId,
            typeFilter, subTypeFilter
        )

    /**
     * Loads one page of the farmer's orders or settlements. orders sets the type filter
     * (true→order, false→payment, null→none) and creditSettledOrders sets the sub type
     * (true→lender_credit, false→non_lender_credit, null→none). loanAppId fills the
     * farmerPhoneNumber slot of the call builder, and getFarmerTransactions passes the phone
     * number into it.
     */
    private suspend fun getFarmerOrdersAndCreditSettlements(
        farmerId: Long,
        page: Int,
        orders: Boolean? = null,
        creditSettledOrders: Boolean? = null,
        loanAppId: String?
    ): ApiResult<PaginationResponse<FarmerTransactionViewData>> = networkManager.getResult {
        getFarmerOrdersAndCreditSettlementsApi(
            farmerId, page, loanAppId, typeFilter = orders?.let {
                if (orders) "order" else "payment"
            }, subTypeFilter = creditSettledOrders?.let {
                if (creditSettledOrders) "lender_credit" else "non_lender_credit"
            }, orderFilter = orders
        )
    }.run {
        // A failure keeps its formatted message, and a success without a body becomes a Failure
        // with an empty message.
        when (this) {
            is ApiResult.Failure -> ApiResult.Failure(this.responseCode, this.formattedErrorMessage)
            is ApiResult.Success -> {
                if (this.data == null) {
                    ApiResult.Failure(this.responseCode, "")
                } else {
                    toFarmerTransactionsPage(this.data, orders.isTrue)
                }
            }
        }
    }

    /**
     * Fetches transaction details for an order or credit settlement.
     */
    private suspend fun transactionDetailApi(transactionId: Long) =
        apiClient.getFarmerSalesApi().getTransaction(transactionId)

    private suspend fun farmerDetailApi(farmerId: Long) =
        apiClient.getFarmerSalesApi().getFarmerCreditSales(farmerId)

    /**
     * Fetches the farmer with credit sales through the farmer sales API; the detail loaders below
     * run it alongside their transaction calls.
     */
    internal suspend fun fetchFarmer(farmerId: Long): ApiResult<Farmer> =
        networkManager.getResult { farmerDetailApi(farmerId) }

    /**
     * Fetches the transaction and the farmer in parallel and succeeds only when both return data.
     * Any failure state carries the transaction call's response code, even when only the farmer
     * call failed.
     */
    private suspend fun getFarmerOrdersAndCreditSettlementsDetail(
        farmerId: Long, transactionId: Long,
    ): UiState<*> = coroutineScope {
        val transactionApi = async {
            networkManager.getResult { transactionDetailApi(transactionId) }
        }
        val farmerApi = async {
            networkManager.getResult { farmerDetailApi(farmerId) }
        }

        val transactionApiResult = transactionApi.await()
        val farmerApiResult = farmerApi.await()

        val transactionData = transactionApiResult as? ApiResult.Success
        val farmerData = farmerApiResult as? ApiResult.Success
        if (transactionData == null || transactionData.data == null || farmerData == null || farmerData.data == null) {
            UiState.Failure<Nothing>(transactionApiResult.responseCode, "")
        } else {
            handleTransactionDetailSuccess(farmerData.data, transactionData.data)
        }
    }

    /**
     * Fetches transaction details using already available FarmerTransaction data.
     */
    private suspend fun getFarmerOrdersAndCreditSettlementsDetailForTransaction(
        farmerId: Long, transaction: FarmerTransaction
    ): UiState<*> = coroutineScope {
        // The list item already holds the transaction, so only the farmer is fetched and its
        // response code is used on failure.
        val farmerApiResult = fetchFarmer(farmerId)
        val farmerData = farmerApiResult as? ApiResult.Success
        if (farmerData == null || farmerData.data == null) {
            UiState.Failure<Nothing>(farmerApiResult.responseCode, "")
        } else {
            handleTransactionDetailSuccess(farmerData.data, transaction)
        }
    }

    private suspend fun handleTransactionDetailSuccess(
        farmerData: Farmer,
        transaction: FarmerTransaction
    ): UiState<*> {
        val detail = dataTransformer.transformToFarmerTransactionDetail(farmerData.details, transaction)
        return UiState.Success(detail)
    }


    /**
     * Returns Any: a UiState.Success holding the raw detail, or a UiState.Failure with an empty
     * message that drops the server's error text.
     */
    suspend fun getFarmerTransactionDetails(farmerId: Long, transactionId: Long): Any {
        return when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi().getSaleTransactionDetails(farmerId, transactionId)
        }) {
            is ApiResult.Success -> {
                if (result.data == null) {
                    return UiState.Failure<Nothing>(result.responseCode, "")
                } else {
                    return UiState.Success(result.data)
                }
            }

            is ApiResult.Failure -> {
                return UiState.Failure<Nothing>(result.responseCode, "")
            }
        }
    }

    /**
     * Passes the arguments on in getFarmerPaymentToLender's order: credit line, transaction,
     * farmer.
     */
    suspend fun getFarmerPaymentDetailToLender(
        customerCreditLineId: Long,
        transactionId: Long,
        farmerId: Long
    ): Any {
        return getFarmerPaymentToLender(
            customerCreditLineId,
            transactionId,
            farmerId
        )
    }

    suspend fun getFarmerPosPaymentDetails(farmerId: Long, transactionId: String): Any {
        return getFarmerPosPaymentDetail(farmerId, transactionId)
    }

    // Loads the lender payment and the farmer in parallel and combines them into one state.
    private suspend fun getFarmerPaymentToLender(
        customerCreditLineId: Long,
        transactionId: Long,
        farmerId: Long
    ): UiState<*> = coroutineScope {
        val transaction =
            async { fetchLenderPaymentDetailFromServer(farmerId, customerCreditLineId) }
        val farmer = async { fetchFarmer(farmerId) }
        val transactionResult = transaction.await()
        val farmerResult = farmer.await()
        // Both results must be a Success with data; otherwise the state reports the lender call's
        // response code, even when only the farmer call failed.
        if (transactionResult is ApiResult.Success && transactionResult.data != null &&
            farmerResult is ApiResult.Success && farmerResult.data != null
        ) {
            return@coroutineScope buildTransactionSuccess(
                farmerResult.data,
                transactionResult.data
            )
        } else {
            return@coroutineScope UiState.Failure<Nothing>(transactionResult.responseCode, "")
        }
    }

    // Loads the POS payment and the farmer in parallel and combines them into one state.
    private suspend fun getFarmerPosPaymentDetail(
        farmerId: Long,
        transactionId: String
    ): UiState<*> = coroutineScope {
        val transaction =
            async { fetchPosPaymentDetailFromServer(farmerId, transactionId) }
        val farmer = async { fetchFarmer(farmerId) }
        val transactionResult = transaction.await()
        val farmerResult = farmer.await()
        // Same rule as the lender detail, and a POS success with a null body counts as a failure
        // here.
        if (transactionResult is ApiResult.Success && transactionResult.data != null &&
            farmerResult is ApiResult.Success && farmerResult.data != null
        ) {
            return@coroutineScope buildPosPaymentSuccess(
                farmerResult.data,
                transactionResult.data
            )
        } else {
            return@coroutineScope UiState.Failure<Nothing>(transactionResult.responseCode, "")
        }
    }

    /**
     * Re-wraps the POS payments page as ApiResult<Any>; every failure loses its message here and
     * keeps only the response code.
     */
    suspend fun getFarmerPosPaymentsDetails(farmerId: Long, pageNumber: Int): ApiResult<Any> {
        return when (val result = getFarmerPosPayments(farmerId, pageNumber)) {
            is ApiResult.Success -> {
                if (result.data == null) {
                    return ApiResult.Failure(result.responseCode, "")
                } else {
                    return ApiResult.Success(result.data)
                }
            }

            is ApiResult.Failure -> return ApiResult.Failure(result.responseCode, "")
        }
    }

    /**
     * pageNumber is sent unchanged; getFarmerPosPaymentTransactions starts it at 1.
     */
    private suspend fun getFarmerPosPayments(farmerId: Long, pageNumber: Int): ApiResult<PaginationResponse<FarmerPosPaymentViewData>> =
        when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi()
                .getPosPayments(farmerId, pageNumber)
        }) {
            is ApiResult.Success -> {
                if (result.data == null) {
                    ApiResult.Failure(
                        result.responseCode,
                        ""
                    )
                } else toPosPaymentsPage(result.data)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            }
        }

    /**
     * Fetches active group insurance products for the variants and loads them into the cache on
     * the IO dispatcher. A success with no body loads an empty list, so the cache is still updated
     * with isInitialLoad. A failure leaves the cache as it was. variantIds may be null, as
     * fetchFarmerDetails allows.
     */
    private suspend fun loadCropInsurances(
        variantIds: String?,
        farmerId: Long,
        isInitialLoad: Boolean,
        farmerBlockId: Long?
    ) {
        withContext(Dispatchers.IO) {
            val result = networkManager.getResult {
                apiClient.getFarmerSalesApi().getActiveGroupInsuranceProducts(variantIds, farmerId, farmerBlockId)
            }
            when (result) {
                is ApiResult.Success -> {
                    insuranceManager.loadInsurances(result.data ?: listOf(), isInitialLoad)
                }

                is ApiResult.Failure -> {}
            }
        }
    }

    /**
     * Changes the given items in place and returns the same list. Insurance is always overwritten
     * from the cache, even when the map is empty. A ceiling price is set only for ids present in
     * the map, so a skipped or failed price load leaves each item's current ceiling price.
     */
    private fun attachInsuranceAndCeilingPrices(
        products: List<SaleItem>,
        ceilingPrices: HashMap<Long, Double>
    ): List<SaleItem> {
        products.forEach { product ->
            val variantId = product.variantId
            product.insurance = insuranceManager.getInsurancesByProduct(variantId)
            if (ceilingPrices.containsKey(variantId))
                product.ceilingPrice = ceilingPrices[variantId]
        }
        return products
    }

    /**
     * Returns the raw ApiResult instead of converting it to UiState.
     */
    suspend fun getInsuranceQuota(variantId: Long) = networkManager.getResult {
        apiClient.getFarmerSalesApi().getInsuranceQuota(variantId)
    }


    // The farmer's credit balance, set through setWalletAmount.
    private fun creditLimit(): Double = paymentManager.totalPendingCredit

    /**
     * Hold the brand and category filters sent with each product query; clearFilters empties both,
     * and setCategoryFilter keeps categoryFilters at no more than one id.
     */
    private var brandFilters = mutableSetOf<String>()
    private var categoryFilters = mutableSetOf<Int>()

    /**
     * Registers the cart as a sale. The request lambda is built first, so the cart's insurance
     * version, its sorted items and the payment mode requests are taken at this point; the coupon
     * is read only when the call runs. Creation log data goes to AnalyticsTracker before the
     * network call, and success data only after a body arrives. A failure carries errorMsg.
     */
    suspend fun registerSale(
        farmerId: Long,
        otp: String?,
        farmerProofRequest: FarmerProofRequest,
        traceId: String,
        isOtpValidationSkipped: Boolean
    ): UiState<TransactionDetails> {
        val requestCall = getRegisterSaleApi(
            cartManager.getInsuranceVersion(),
            farmerId,
            cartManager.getSortedItems(),
            paymentManager.getPaymentModeRequests(),
            otp,
            farmerProofRequest,
            traceId,
            isOtpValidationSkipped
        )
        AnalyticsTracker.fillCreationParams(
            RegisterSaleCreationLogData(
                farmerId.toString(),
                traceId
            )
        )
        return when (val apiResult = networkManager.getResult(requestCall)) {
            is ApiResult.Failure -> UiState.Failure(apiResult.responseCode, apiResult.errorMsg)
            is ApiResult.Success -> {
                // A success without a body becomes a Failure with an empty message, and no success
                // log data is sent.
                if (apiResult.data != null) {
                    val transactionDetails = apiResult.data.toTransactionDetails()
                    AnalyticsTracker.fillSaleSuccessParams(
                        RegisterSaleSuccessLogData(
                            farmerId.toString(),
                            transactionDetails.transactionId.toString(),
                            transactionDetails.createdAt,
                            transactionDetails.updatedAt,
                            transactionDetails.orderId.toString(),
                            traceId
                        )
                    )
                    UiState.Success(transactionDetails)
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

    fun getPaymentReference(farmerTransactionId: Long): String? =
        paymentManager.getSelectedAmount(farmerTransactionId)

    fun resetCartItems() = cartManager.resetCeilingFlags()
    /**
     * Fetches premium options for an insurance product and SKU; a success passes its data through
     * even when it is null.
     */
    suspend fun getMultiplierFactor(gipId: Long, skuId: Long): ApiResult<ResponsePremiumOptions> {
        return when (
            val apiRes = networkManager.getResult {
                apiClient.getFarmerSalesApi().getPremiumOptions(gipId, skuId)
            }
        ) {
            is ApiResult.Failure -> ApiResult.Failure(
                apiRes.responseCode,
                apiRes.formattedErrorMessage
            )

            is ApiResult.Success -> ApiResult.Success(data = apiRes.data)
        }
    }

    fun setCashAmount(cashAmount: Double) {
        paymentManager.customPayableAmount = cashAmount
    }

    /**
     * Stores the POS terminal result; any success is reported as Unit whatever the body holds.
     */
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

    fun setCardAmount(customAmount: Double) {
        paymentManager.totalPayableAmount = customAmount
    }

    fun addCoupon(coupon: Coupon) = cartManager.applyCoupon(coupon)

    fun getDefaultPaymentMode(availableModes: List<AvailablePaymentMode>): String {
        return paymentManager.getSelectedModeNames(availableModes)
    }

    /**
     * Sets the pending credit that creditLimit() reads, so it must be called before
     * getPaymentModes for the lender check to use this farmer's balance.
     */
    fun setWalletAmount(walletAmount: Double) {
        paymentManager.totalPendingCredit = walletAmount
    }

    fun clearCart() {
        cartManager.applyCeilingPrices()
    }

    /**
     * Fetches the available modes and filters them for paymentMethod, with cashAmount as the sale
     * amount checked against the credit limit. A null or empty list becomes a Failure with an
     * empty message, so filterPaymentModes never gets an empty input.
     */
    suspend fun getPaymentModes(
        paymentMethod: String,
        cashAmount: Double
    ): UiState<List<AvailablePaymentMode>> {
        return when (
            val apiResult = networkManager.getResult {
                apiClient.getFarmerSalesApi().getAvailablePaymentModes()
            }
        ) {
            is ApiResult.Failure -> UiState.Failure(
                apiResult.responseCode,
                apiResult.formattedErrorMessage
            )

            is ApiResult.Success -> {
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

    /**
     * Settles credit with the current payment mode requests. paymentId is converted with toInt for
     * the transaction details, so an id above Int.MAX_VALUE becomes a different number.
     */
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
                if (apiResult.data != null)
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
     * Pages lender payments. PagingConfig's pageSize of 1 only steers the pager, while each
     * request still asks for 20 rows. A null key loads page 1, and each invalidation builds a
     * fresh paging source.
     */
    fun getPaymentsToLender(customerCreditLineId: Long) = Pager(
        config = PagingConfig(pageSize = 1, enablePlaceholders = true),
        pagingSourceFactory = {
            FarmerTransactionPagingSource { page ->
                getPaymentsToLenderTransactions(page ?: 1, customerCreditLineId)
            }
        }
    ).flow

    fun addSaleItem(saleItem: SaleItem) = cartManager.addItem(saleItem)

    fun addSaleItems(saleItems: List<SaleItem>) = cartManager.addItems(saleItems)

    fun getCartDiscount(): Double = cartManager.getTotalInsuranceCost()

    // Selecting -1 or the already active category clears the filter; otherwise it replaces it.
    fun setCategoryFilter(categoryId: Int) {
        // categoryFilters holds at most one id, so element 0 is the active category. With 5
        // active, choosing 5 or -1 clears it and choosing 7 leaves just 7.
        if (categoryId == -1 || categoryFilters.elementAtOrNull(0) == categoryId) {
            categoryFilters.clear()
            return
        }
        categoryFilters.clear()
        categoryFilters.add(categoryId)
    }

    suspend fun getAttachmentPreSignedUrl(key: String) =
        attachmentUtils.getPreSignedUrl(key)

    fun addPremiumOptions(premiumOptions: List<ResponsePremiumOptions.PremiumOption>) =
        insuranceManager.applyPremiumOptions(premiumOptions)



    /**
     * Returns only the server's last reminder date; a success with no body gives Success(null). A
     * failure keeps its formatted message.
     */
    suspend fun updateLastReminderData(
        farmerId: Long,
        amount: Double,
        isUpiEnabled: Boolean,
        upiId: String
    ): ApiResult<String?> {
        // The constructor order differs from the parameters here (upiId comes before
        // isUpiEnabled), so keep the arguments in this order.
        val request = UpdateLastReminderRequest(farmerId, amount, upiId, isUpiEnabled)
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

    /** An item edited to no quantity leaves the cart; any other edit replaces its entry. */
    fun updateSaleItem(saleItem: SaleItem) {
        if (saleItem.quantity == 0) removeItem(saleItem) else cartManager.addItem(saleItem)
    }

    /**
     * Resets both the cart and the payment selection; clearPayments leaves the cart in place.
     */
    fun clearCartAndPayments() {
        cartManager.clear()
        paymentManager.clearAll()
    }

    fun clearPayments() {
        paymentManager.clearAll()
    }

    /**
     * The cart id is the cart's insurance version string, the same value registerSale sends as the
     * API version.
     */
    fun getCartId(): String {
        return cartManager.getInsuranceVersion()
    }

    /**
     * Asks for a POS transaction id for a PAX payment mode. transactionId is sent in
     * capturePayment's farmer id position. Success returns the reply's id; a bodiless success is a
     * Failure with an empty message.
     */
    suspend fun getPosTransactionId(
        transactionId: Long,
        modifiedTransactionId: PaxPaymentMode
    ): UiState<String> {
        return when (val result =
            networkManager.getResult(getPosPaymentTransactionIdApi(transactionId, modifiedTransactionId))) {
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

    /**
     * A failure keeps errorMsg rather than the formatted message, and a success without a body
     * becomes a Failure with an empty message.
     */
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

    /**
     * Builds the request inside the call lambda. Any success is reported as a fixed passing
     * verdict (two empty strings and true) without reading the body. A 400 failure is decoded by
     * parseValidateInsuranceResponse into a Success carrying the server's verdict.
     */
    suspend fun validateInsurance(
        farmerId: Long,
        variantId: Long,
        insurance: SelectedInsuranceDetail
    ): UiState<ValidateInsuranceResponse> {
        return when (val result = networkManager.getResult {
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

    /**
     * Builds the request model from the sorted cart items and the cart coupon, with no OTP and
     * without the skip flag, and returns it without sending anything.
     */
    fun buildRegisterSaleRequest(
        paymentModes: List<PaymentModeRequest>,
        farmerProofRequest: FarmerProofRequest?
    ): RegisterSaleRequest {
        return requestHelper.buildRegisterSaleRequest(
            cartManager.getSortedItems(),
            paymentModes,
            null,
            farmerProofRequest,
            coupon = getCoupon(),
        )
    }



    fun removePaymentMode(paxPaymentModeId: Long) {
        paymentManager.removePaymentMode(paxPaymentModeId)
    }

    /**
     * Computes the remaining amount against the current cart total, leaving out the given mode.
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
        return when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi().getFarmerByQrCode(qrScannedData)
        }) {
            is ApiResult.Success -> result.data?.let { UiState.Success(it) }
                ?: UiState.Failure(result.responseCode, "")

            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
        }
    }

    fun getFullyDiscountedQuantity(): Int = cartManager.getFullyDiscountedQuantity()

    /**
     * Pages product search results. Pages start at 0 here (a null key becomes 0), while the
     * transaction pagers start at 1. searchKeyword is read on each page request, so after
     * setSearchKeyword a refresh uses the new word. The lambda's arguments fill getProducts'
     * parameters in order.
     */
    fun getSearchedProducts(
        shouldLoadWithCeilingPrices: Boolean,
        isHyperLocal: Boolean,
        farmerId: Long
    ): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = {
                SaleProductsPagingSource(
                    apiCall = { page: Int? ->
                        getProducts(
                            page ?: 0,
                            searchKeyword,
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

    fun getSelectedPaymentMode(availablePaymentModes: List<AvailablePaymentMode>): PaxPaymentMode? {
        return paymentManager.getSelectedPaymentMode(availablePaymentModes)
    }

    fun getCartItems(): List<SaleItem> = cartManager.getSortedItems()

    fun getPaymentModeRequests(): List<PaymentModeRequest> {
        return paymentManager.getPaymentModeRequests()
    }

    /**
     * A missing body or a missing price gives Success(0.0) rather than a failure.
     */
    suspend fun getSellingPrice(id: Long): ApiResult<Double> {
        return when (val result =
            networkManager.getResult { apiClient.getFarmerSalesApi().getLastSellingPrice(id) }) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data?.lastSellingPrice?.toDouble() ?: 0.0)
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
        return paymentManager.totalPayableAmount
    }

    fun getCustomRemainingAmount(): Double {
        return paymentManager.getCustomRemainingAmount()
    }

    fun getTotalPendingCredit(): Double {
        return paymentManager.totalPendingCredit
    }

    fun getRemainingCredit(): Double {
        return paymentManager.getRemainingCredit()
    }

    fun getTotalRemainingAmount(): Double {
        return paymentManager.getTotalRemainingAmount()
    }

    /**
     * Routes by tab text. The lender tab passes dcCode as the credit line id. The DC tab and any
     * unknown tab reuse the given item and fetch only the farmer.
     */
    suspend fun getTransactionDetail(farmerId: Long, item: FarmerTransaction, tabText: String, dcCode: Long): UiState<*> {
        return when (tabText) {
            "pos_payments" -> getFarmerPosPaymentDetail(farmerId, item.transactionId.toString())
            "dc_orders_and_credit_settlements" -> getFarmerOrdersAndCreditSettlementsDetailForTransaction(farmerId, item)
            "lender_orders_and_credit_settlements" -> getFarmerPaymentToLender(dcCode, item.transactionId, farmerId)
            else -> getFarmerOrdersAndCreditSettlementsDetailForTransaction(farmerId, item)
        }
    }

    fun getItemCount(): Int = cartManager.getItemCount()

    /**
     * Same routing, starting from an id. Every tab except pos_payments parses transactionId with
     * toLong, which throws NumberFormatException for non-numeric text.
     */
    suspend fun getTransactionDetailById(
        farmerId: Long,
        transactionId: String,
        tabText: String,
        dcCode: Long
    ): UiState<*> {
        return when (tabText) {
            "pos_payments" -> getFarmerPosPaymentDetail(farmerId, transactionId)
            "dc_orders_and_credit_settlements" -> getFarmerOrdersAndCreditSettlementsDetail(
                farmerId,
                transactionId.toLong()
            )

            "lender_orders_and_credit_settlements" -> getFarmerPaymentToLender(
                dcCode,
                transactionId.toLong(),
                farmerId
            )

            else -> getFarmerOrdersAndCreditSettlementsDetail(farmerId, transactionId.toLong())
        }
    }

    fun getCoupon(): Coupon? = cartManager.coupon

    fun getCustomPayableAmount(): Double {
        return paymentManager.customPayableAmount
    }

    fun allItemsHaveCeilingPrice(): Boolean = cartManager.allItemsHaveCeilingPrice()

    // Loads the farmer, the credit detail and the last reminder info in parallel
    suspend fun getFarmerDetails(farmerId: Long, farmerAuthId: String) =
        coroutineScope {
            val farmerDeferred = async {
                networkManager.getResult { apiClient.getFarmerSalesApi().getFarmerPersonalDetails(farmerId) }
            }
            val creditDeferred = async {
                getFarmerCreditDetails(farmerAuthId)
            }
            val lastReminderInfoDeferred = async {
                networkManager.getResult { apiClient.getFarmerSalesApi().getLastReminderDate(farmerId) }
            }

            val farmerResult = farmerDeferred.await()
            val creditResult = creditDeferred.await()
            val lastReminderInfoResult = lastReminderInfoDeferred.await()

            // A farmer success with data wins even when the other calls failed. Credit view data
            // is kept only when there is at least one credit line, and the reminder info is null
            // if its call failed. Otherwise a farmer failure is reported first, then a credit
            // failure. If the farmer call succeeded without a body and credit did not fail, the
            // generic string resource is returned with the farmer's code.
            when {
                farmerResult is ApiResult.Success && farmerResult.data != null -> {
                    val credit = (creditResult as? ApiResult.Success)?.data
                    val creditViewData = credit?.let {
                        if (credit.creditLines.isNotEmpty()) dataTransformer.toCreditViewData(credit)
                        else null
                    }
                    val lastReminderDate = (lastReminderInfoResult as? ApiResult.Success)?.data
                    UiState.Success(
                        FarmerAndCreditDetail(
                            farmer = farmerResult.data,
                            creditViewData = creditViewData,
                            lastReminderInfo = lastReminderDate
                        )
                    )
                }

                farmerResult is ApiResult.Failure -> {
                    UiState.Failure(farmerResult.responseCode, farmerResult.formattedErrorMessage)
                }

                creditResult is ApiResult.Failure -> {
                    UiState.Failure(creditResult.responseCode, creditResult.formattedErrorMessage)
                }

                else -> {
                    UiState.Failure(
                        farmerResult.responseCode,
                        context.getString(AppStringResources.something_went_wrong)
                    )
                }
            }
        }

    fun exceedsTotalPayable(paxPaymentModeId: Long, newAmount: Double): Boolean {
        return paymentManager.exceedsTotalPayable(paxPaymentModeId, newAmount, getCartTotal())
    }

    fun exceedsCustomPayable(paxPaymentModeId: Long, newAmount: Double): Boolean {
        return paymentManager.exceedsCustomPayable(paxPaymentModeId, newAmount)
    }

    fun exceedsPendingCredit(paxPaymentModeId: Long, newAmount: Double): Boolean {
        return paymentManager.exceedsPendingCredit(paxPaymentModeId, newAmount)
    }


    /**
     * A failure keeps errorMsg, and a success without a body becomes a Failure with an empty
     * message, as in the other UiState lookups.
     */
    suspend fun isFarmerRecommended(farmerId: Long): UiState<RecommendFarmer> {
        return when (val result = networkManager.getResult { apiClient.dispatcher.isFarmerRecommended(farmerId) }) {
            is ApiResult.Success -> result.data?.let { UiState.Success(it) } ?: UiState.Failure(result.responseCode, "")
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
        }
    }

    suspend fun isFinancedDc(): UiState<FinancedDc> {
        return when (val result = networkManager.getResult { apiClient.getFarmerSalesApi().isFinancedDc() }) {
            is ApiResult.Success -> result.data?.let { UiState.Success(it) } ?: UiState.Failure(result.responseCode, "")
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
        }
    }

    fun hasCartSelection(): Boolean = cartManager.hasFreeInsurance()

    fun isCartReady(): Boolean = cartManager.hasAnyApplicableInsurance()

    /**
     * Pages POS payments starting from page 1; each page number is sent to the server unchanged.
     */
    fun getFarmerPosPaymentTransactions(farmerId: Long): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = 1,
            enablePlaceholders = true
        ),
        pagingSourceFactory = {
            FarmerTransactionPagingSource { page ->
                getFarmerPosPayments(farmerId, page ?: 1)
            }
        }
    ).flow

    fun isCartLocked(): Boolean = cartManager.hasPaidInsurance()

    fun hasValidPaymentModes(loadedPaymentModes: List<AvailablePaymentMode>): Boolean = paymentManager.isCreditByLenderSelected(loadedPaymentModes)

    /**
     * farmerPhoneNumber goes into getFarmerOrdersAndCreditSettlements' loanAppId slot. isOrders
     * and isLenderPaymentMode select the type and sub type filters, and null leaves either filter
     * unset.
     */
    fun getFarmerTransactions(
        farmerId: Long, isOrders: Boolean?, isLenderPaymentMode: Boolean?, farmerPhoneNumber: String
    ): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = 1,
            enablePlaceholders = true
        ),
        pagingSourceFactory = {
            FarmerTransactionPagingSource { page ->
                getFarmerOrdersAndCreditSettlements(
                    farmerId, page ?: 1, isOrders, isLenderPaymentMode, farmerPhoneNumber
                )
            }
        }
    ).flow

    /**
     * A success passes its data through even when null, and a failure keeps the formatted message.
     */
    suspend fun getFreeInsuranceQuota(farmerId: Long, insuranceType: String): ApiResult<FreeInsuranceQuotaResponse?> {
        return when (val result = networkManager.getResult {
            apiClient.getFarmerSalesApi().getFreeInsuranceQuota(farmerId, insuranceType)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
        }
    }

    fun getCropInsurance(productId: Long, insuranceId: Long): CropInsurance? =
        insuranceManager.findInsurance(productId, insuranceId)

    suspend fun recommendFarmer(request: RecommendFarmerRequest): UiState<RecommendFarmerResponse> {
        return when (val result = networkManager.getResult { apiClient.dispatcher.recommendFarmer(request) }) {
            is ApiResult.Success -> result.data?.let { UiState.Success(it) } ?: UiState.Failure(result.responseCode, "")
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.errorMsg)
        }
    }
}
