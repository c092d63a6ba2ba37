package com.pellavio.app.brilelor2.features.farmersales.repository

import android.content.Context
import app.tracking.ComponentProvider
import app.ui.contract.PdfDownloader
import app.catalog.AllProductVariantsQuery.AllProductVariants
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.SaleRequestFactory
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentsResponse
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionsResponse
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponse
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags
import com.pellavio.app.brilelor2.features.farmersales.model.ProductCeilingPrice
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Suppress("kotlin:S6530", "kotlin:S6515")
internal class SaleTransactionRepository(
    private val cartManager: SaleCart,
    private val paymentManager: PaymentModeSelection,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val dataTransformer: FarmerSalesApiDataTransformer,
    private val insuranceManager: CropInsuranceCache,
    private val requestHelper: SaleRequestFactory,
    private val attachmentUtils: PdfDownloader,
    private val insuranceApiService: IBelviRaApiService,
    private val context: Context,
) {

    private val productsPageSize: Int = 20
    private var productSortType: ProductSortType? = null
    private var searchKeyword: String = ""
    private var brandFilters: Set<String> = LinkedHashSet()
    private var categoryFilters: Set<Int> = LinkedHashSet()

    private suspend fun getLastReminderDate(farmerId: Long) =
        networkManager.getResult { apiClient.getStorage().getLastReminderSentInfo(farmerId) }

    /**
     * A leading "-" reverses the order, as the A-to-Z and Z-to-A pairs show. A null sort type
     * sends no ordering at all.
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

    private fun toPosPaymentsPage(it: FarmerPosPaymentsResponse) =
        ApiResult.Success(
            data = PaginationResponse(
                dataTransformer.toPosPaymentViewData(it.posPayments),
                it.nextPageUrl,
                it.previousPageUrl
            )
        )

    private suspend fun getPaymentsToLenderTransactions(
        pageNumber: Int,
        customerCreditLineId: Long
    ): ApiResult<PaginationResponse<*>> {
        // Callers count pages from 1, but this call is sent pageNumber - 1, so page 1 goes out as
        // 0.
        val result = networkManager.getResult {
            apiClient.getDispatcher()
                .fetchPaymentsToLender(
                    customerCreditLineId = customerCreditLineId,
                    page = pageNumber - 1,
                    pageSize = 20
                )
        }
            .run {
                when (this) {
                    is ApiResult.Failure -> ApiResult.Failure(responseCode, formattedErrorMessage)
                    is ApiResult.Success -> {
                        val data = this.data
                        // A success with no body becomes a Failure with an empty message that
                        // keeps the response code, so callers never receive a null page.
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

    private fun toFarmerTransactionsPage(
        it: FarmerTransactionsResponse,
        forTransactionListScreen: Boolean
    ) =
        ApiResult.Success(
            data = PaginationResponse(
                dataTransformer.toTransactionViewData(it.transactions, forTransactionListScreen),
                it.nextPageUrl,
                it.previousPageUrl
            )
        )

    private fun fillCeilingPrices(
        result: ApiResult.Success<List<ProductCeilingPrice>>,
        ceilingPrices: HashMap<Long, Double>,
        ids: String
    ) {
        // Prices from the response are written first, so a returned ceiling is never overwritten
        // by the MAX_VALUE default below.
        result.data?.forEach { price ->
            val variantId = price.productVariantId
            ceilingPrices[variantId] = price.ceilingPrice.toDouble()
        }
        // Variants without a ceiling price are treated as unbounded
        ids.split(",").forEach { id ->
            val longId = id.toLong()
            // ids must be a comma-separated list of numbers, because every piece is parsed with
            // toLong.
            if (!ceilingPrices.containsKey(longId)) {
                ceilingPrices[longId] = Double.MAX_VALUE
            }
        }
    }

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
        // An empty page skips both network calls, and an empty ids string is never built.
        val items = if (saleItems.isEmpty()) {
            attachInsuranceAndCeilingPrices(saleItems, hashMapOf())
        } else {
            val ids = saleItems.map { it.variantId }.joinToString(",")

            // Insurance loading starts before the ceiling-price request, so the two run at the
            // same time. Inside coroutineScope, a failure in either one cancels the other and is
            // rethrown.
            val insuranceDeferred = async {
                loadCropInsurances(ids, farmerId, isInitialLoad, null)
            }
            val resultItems = if (shouldLoadWithCeilingPrices) {
                val ceilingPricesDeferred = async {
                    getCeilingPrices(ids)
                }
                // The await order does not slow anything down, because both jobs are already
                // running. Items are attached only after both finish.
                val ceilingPrices = ceilingPricesDeferred.await()
                insuranceDeferred.await()
                attachInsuranceAndCeilingPrices(saleItems, ceilingPrices)
            } else {
                // The insurance result is discarded. Awaiting it only makes the attach step wait
                // until the load has completed.
                insuranceDeferred.await()
                attachInsuranceAndCeilingPrices(saleItems, hashMapOf())
            }
            resultItems
        }
        PaginationResponseWithFlags(
            items,
            response.pageInfo.hasNextPage,
            response.pageInfo.hasPreviousPage
        )
    }


}
