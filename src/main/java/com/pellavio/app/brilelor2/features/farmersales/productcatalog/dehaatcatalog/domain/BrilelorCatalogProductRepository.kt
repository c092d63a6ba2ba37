/*
 * Fetches pages of catalog products over GraphQL and maps them into domain BrilelorCatalogProduct
 * lists with next and previous page flags. The search keyword and the brand and category filters
 * are mutable repository state, set through the update methods. getProducts reads that state when
 * it builds the query, so an update must come before the page request it should affect.
 * getProducts hands a query lambda to NetworkManager, which returns an ApiResult. A success that
 * carries a posProducts payload is transformed, and any other outcome becomes a Failure.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.data.IBrilelorCatalogProductRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Category
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProduct
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider
import app.catalog.PosProductsQuery
import kotlinx.coroutines.coroutineScope

class BrilelorCatalogProductRepository(
    val networkManager: NetworkManager,
    val apiClientGateway: ComponentProvider,
): IBrilelorCatalogProductRepository {

    /**
     * Rows per page, also multiplied by pageNumber to get the offset; for example, page 2 gives
     * offset 40.
     */
    private val productsPageSize = 20
    private var searchQuery: String = ""
    private val brandFilters = mutableSetOf<String>()
    private val categoryFilters = mutableSetOf<String>()

    private suspend fun createPaginationResponse(data: PosProductsQuery.PosProducts) =
        coroutineScope {
            PaginationResponseWithFlags(
                items = transformToBrilelorCatalogProduct(data),
                hasNextPage = data.pageInfo.hasNextPage,
                hasPreviousPage = data.pageInfo.hasPreviousPage
            )
        }

    /**
     * Returns a deferred call rather than a response, so NetworkManager decides when to run it.
     * The filter sets are copied into lists only when the lambda runs, so the query uses the
     * filters as they stand at execution time.
     */
    private fun getPosProductsApi(
        pageNumber: Int,
        searchKeyword: String
    ): suspend () -> ApolloResponse<PosProductsQuery.Data> =
        {
            apiClientGateway.getSettingsStore().query(
                PosProductsQuery(
                    limit = Optional.Present(productsPageSize),
                    offset = Optional.Present(pageNumber * productsPageSize),
                    searchKeyword = Optional.Present(searchKeyword),
                    brands = Optional.Present(brandFilters.toList()),
                    categories = Optional.Present(categoryFilters.toList())
                )
            ).execute()
        }

    /**
     * Keeps only variant nodes that exist and have at least one attribute value. The first
     * attribute value's name becomes the variant name, falling back to an empty string.
     */
    private fun getProductVariants(extractedVariants: PosProductsQuery.ProductVariants): List<Variant> {
        val mappedVariants = mutableListOf<Variant>()
        extractedVariants.edges.forEach { extractedVariant ->
            val extractedProductVariant = extractedVariant?.node
            if (extractedProductVariant != null && extractedProductVariant.attributeValue.edges.isNotEmpty()) {
                mappedVariants.add(
                    Variant(
                        id = extractedProductVariant.id.toLong(),
                        name = extractedProductVariant.attributeValue.edges[0]?.node?.name ?: ""
                    )
                )
            }
        }
        return mappedVariants
    }

    /**
     * Null edges or nodes are skipped. A missing image, brand name or category name becomes an
     * empty string, and a category id that is absent or not numeric becomes -1.
     */
    private fun transformToBrilelorCatalogProduct(data: PosProductsQuery.PosProducts): List<BrilelorCatalogProduct> {
        val brilelorCatalogProducts = mutableListOf<BrilelorCatalogProduct>()
        data.products.forEach {
            it?.node?.let { product ->
                brilelorCatalogProducts.add(
                    BrilelorCatalogProduct(
                        id = product.id.toLong(),
                        name = product.name,
                        imgUrl = product.imageUrl ?: "",
                        brand = product.brand?.name ?: "",
                        category = Category(
                            id = product.category?.id?.toLongOrNull() ?: -1L,
                            name = product.category?.name ?: ""
                        ),
                        variants = getProductVariants(product.productVariants),
                    )
                )
            }
        }
        return brilelorCatalogProducts
    }

    override suspend fun getProducts(pageNumber: Int): ApiResult<PaginationResponseWithFlags<BrilelorCatalogProduct>> =
        when (val posProductsResponse = networkManager.getGraphQlResult(getPosProductsApi(pageNumber, searchQuery))) {
            is ApiResult.Failure -> ApiResult.Failure(posProductsResponse.responseCode, posProductsResponse.formattedErrorMessage)
            is ApiResult.Success -> {
                // A Success whose payload lacks posProducts is turned into a Failure with the same
                // response code and an empty message.
                posProductsResponse.data?.data?.posProducts?.let {
                    ApiResult.Success(createPaginationResponse(it))
                } ?: ApiResult.Failure(posProductsResponse.responseCode, "")
            }
        }

    /**
     * Replaces the set rather than merging into it, so an empty set clears the brand filter for
     * the next query.
     */
    override fun updateBrandFilters(filters: Set<String>) {
        brandFilters.clear()
        brandFilters.addAll(filters)
    }

    /**
     * Same replace semantics as the brand filters; categories are sent as the categories query
     * argument.
     */
    override fun updateCategoryFilters(filters: Set<String>) {
        categoryFilters.clear()
        categoryFilters.addAll(filters)
    }

    /**
     * Stored as given; the next getProducts call sends it as searchKeyword, even when it is empty.
     */
    override fun updateSearchKeyword(searchKeyword: String) {
        searchQuery = searchKeyword
    }
}
