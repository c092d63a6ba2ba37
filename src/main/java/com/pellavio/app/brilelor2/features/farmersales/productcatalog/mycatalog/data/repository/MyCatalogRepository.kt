/*
 * Fetches one page of the seller's catalog products over GraphQL and turns them into view data.
 * Filters, search text, sort order and a target product are kept as mutable repository state.
 * Callers set that state through the update and set methods, then call getProducts with a
 * zero-based page number. getProducts passes a deferred query to NetworkManager, unwraps myCatalog
 * from a success and maps each non-null edge node into CatalogProductViewData, along with the next
 * and previous page flags.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import app.catalog.CatalogProductsQuery
import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IMyCatalogRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.coroutineScope

class MyCatalogRepository(
    val networkManager: NetworkManager,
    val apiClientGateway: ComponentProvider,
) : IMyCatalogRepository {
    /**
     * The page size also scales the offset, so page 3 asks for offset 60 with limit 20.
     */
    private val productsPageSize = 20
    private val brandFilters = mutableSetOf<String>()
    private val categoryFilters = mutableSetOf<String>()
    private val hyperLocalStatusFilters = mutableSetOf<String>()
    private var searchQuery = ""
    private var productSortType = ProductSortType.MOST_RECENT
    /**
     * Zero means no target product, and the productVariant_Product_Id argument is then sent as
     * Absent.
     */
    private var targetProductId: Int = 0

    private suspend fun createPaginationResponse(
        response: CatalogProductsQuery.MyCatalog
    ): PaginationResponseWithFlags<CatalogProductViewData> {
        return coroutineScope {
            PaginationResponseWithFlags(
                items = transformToMyCatalogProduct(response),
                hasNextPage = response.pageInfo.hasNextPage,
                hasPreviousPage = response.pageInfo.hasPreviousPage,
            )
        }
    }

    // Both or no statuses selected means no hyperlocal filtering
    private fun getIsHyperLocalFiler(hyperLocalStatusFilters: Set<String>): Boolean? {
        // A set with two entries counts the same as an empty one and gives null. A single entry
        // gives true only when it is "1", so {"1"} gives true and {"0"} gives false.
        return if (hyperLocalStatusFilters.isEmpty() || hyperLocalStatusFilters.size == 2) {
            null
        } else {
            hyperLocalStatusFilters.contains("1")
        }
    }

    /**
     * Returns a lambda instead of running the query, so the state fields are read only when
     * NetworkManager invokes it. Filter sets are copied with toList at that moment, and any update
     * made before the call is picked up.
     */
    private suspend fun getMyCatalogProductsApi(
        pageNumber: Int
    ): suspend () -> ApolloResponse<CatalogProductsQuery.Data> = {
        apiClientGateway.settingsStore.query(
            CatalogProductsQuery(
                limit = Optional.Present(productsPageSize),
                offset = Optional.Present(pageNumber * productsPageSize),
                searchKeyword = Optional.Present(searchQuery),
                isHyperLocalActive = Optional.Present(getIsHyperLocalFiler(hyperLocalStatusFilters)),
                orderBy = Optional.Present(getOrderBy(productSortType)),
                brands = Optional.Present(brandFilters.toList()),
                categories = Optional.Present(categoryFilters.toList()),
                productVariant_Product_Id = if (targetProductId == 0) Optional.Absent else Optional.Present(targetProductId.toDouble())
            )
        ).execute()
    }

    /**
     * Each sort type maps to one field name, with a leading minus for descending order. For
     * example, high-to-low price sends "-online_price", and a null type sends an empty list.
     */
    private fun getOrderBy(productSortType: ProductSortType?): List<String?> =
        when (productSortType) {
            null -> emptyList()
            ProductSortType.MOST_RECENT -> listOf("-updated_at")
            ProductSortType.NAME_A_TO_Z -> listOf("product_variant__product__name")
            ProductSortType.NAME_Z_TO_A -> listOf("-product_variant__product__name")
            ProductSortType.PRICE_LOW_TO_HIGH -> listOf("online_price")
            ProductSortType.PRICE_HIGH_TO_LOW -> listOf("-online_price")
        }

    private fun getPrice(item: CatalogProductsQuery.CatalogNode): Double {
        // The price goes through toString, so any scalar form can parse. An unparseable value
        // gives 0.0 instead of failing the whole page.
        return item.onlinePrice.toString().toDoubleOrNull() ?: 0.0
    }

    private fun getVariantName(item: CatalogProductsQuery.CatalogNode): String {
        // Uses the first attribute value's name as the variant label, or an empty string when
        // there are no edges or that first node is null.
        return item.productVariant.attributeValue.edges.takeIf { it.isNotEmpty() }
            ?.get(0)?.node?.name ?: ""
    }

    private fun transformToMyCatalogProduct(response: CatalogProductsQuery.MyCatalog): List<CatalogProductViewData> {
        return buildList {
            // Null edges and null nodes are skipped, so the list can be shorter than the page
            // size. map is used here only for the add side effect.
            response.edges.map { item ->
                item?.node?.let {
                    add(
                        CatalogProductViewData(
                            id = it.productVariant.id.toLong(),
                            name = it.productVariant.product.name,
                            variant = getVariantName(it),
                            currentPrice = getPrice(it),
                            isInStock = it.isHyperlocalActive,
                            imageUrl = it.productVariant.product.imageUrl,
                            oldPrice = getPrice(it),
                            brand = SaleItem.ProductBrand(
                                id = it.productVariant.product.brand?.id ?: "",
                                name = it.productVariant.product.brand?.name ?: ""
                            )
                        )
                    )
                }
            }
        }
    }

    override suspend fun getProducts(pageNumber: Int): ApiResult<PaginationResponseWithFlags<CatalogProductViewData>> {
        // On failure the result is rebuilt with the same response code and formatted message.
        return when (val result = networkManager.getGraphQlResult(getMyCatalogProductsApi(pageNumber))) {
            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = result.responseCode,
                formattedErrorMessage = result.formattedErrorMessage
            )

            is ApiResult.Success -> {
                // A success without response data or without myCatalog becomes a Failure that
                // keeps the success's response code and has an empty error message.
                val response = result.data?.data?.myCatalog ?: return ApiResult.Failure(
                    responseCode = result.responseCode, ""
                )
                ApiResult.Success(createPaginationResponse(response))
            }
        }
    }

    /**
     * This method and the two after it replace the whole set instead of merging, so passing an
     * empty set clears that filter.
     */
    override fun updateBrandFilters(filters: Set<String>) {
        brandFilters.clear()
        brandFilters.addAll(filters)
    }

    override fun updateCategoryFilters(filters: Set<String>) {
        categoryFilters.clear()
        categoryFilters.addAll(filters)
    }

    override fun updateHyperLocalStatus(filters: Set<String>) {
        hyperLocalStatusFilters.clear()
        hyperLocalStatusFilters.addAll(filters)
    }

    /**
     * An empty keyword is still sent as a present searchKeyword argument.
     */
    override fun updateSearchKeyword(searchKeyword: String) {
        searchQuery = searchKeyword
    }

    override fun updateSortType(sortType: ProductSortType) {
        productSortType = sortType
    }

    /**
     * Passing 0 clears the target. Any other value is sent to the query as a Double.
     */
    override fun setProductId(targetProductId: Int) {
        this.targetProductId = targetProductId
    }
}
