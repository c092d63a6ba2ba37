/*
 * Converts catalog network results into domain entities. Each public result method switches on
 * ApiResult. A Success with data goes through the private converters and comes out as a Success. A
 * Success with null data comes out as a failure with code 0. A Failure keeps its response code and
 * message. The filter result stays in ApiResult, while the count and searched-products results are
 * rewritten into ApiResult2 as HttpError. getBrands and getCategories turn query edge lists into
 * entity lists.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper

import app.catalog.AllProductBrandsQuery
import app.catalog.AllProductCategoriesQuery
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseCount
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseDCAuthPaging
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.CatalogFiltersResponse
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.SearchedProductItem
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.CatalogFiltersEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductBrandEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductCategoryEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseCountEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.SearchedProductItemEntity
import com.pellavio.app.brilelor2.model.ApiResult
import result.ApiResult as ApiResult2

class ProductCatalogMapper {

    /**
     * With a null response both lists come out empty, because getCategories and getBrands treat a
     * null list as empty instead of failing.
     */
    private fun toCatalogFiltersEntity(response: CatalogFiltersResponse?) =
        CatalogFiltersEntity(
            categoryEntities = getCategories(response?.categories),
            brandEntities = getBrands(response?.brands),
        )

    private fun toResponseCountEntity(response: ResponseCount) =
        ResponseCountEntity(
            count = response.count,
        )

    private fun toSearchedProductItemEntity(response: SearchedProductItem) =
        SearchedProductItemEntity(
            productId = response.productId,
            ibProductId = response.ibProductId ?: 0,
            productName = response.productName,
            searchDate = response.searchDate,
            searchTime = response.searchTime,
            imageUrl = response.imageUrl,
        )

    /**
     * Builds one page: null results give an empty list, a null next cursor becomes an empty string
     * and a null count becomes 0; e.g. results null, next null, count 12 yields an empty page with
     * a blank next and count 12.
     */
    private fun toSearchedProductsEntity(response: ResponseDCAuthPaging<List<SearchedProductItem>>) =
        BasePagingDataEntity(
            results = (response.results ?: listOf()).map { toSearchedProductItemEntity(it) },
            next = response.next.orEmpty(),
            count = response.count ?: 0,
        )

    /**
     * Walks the edges in order and keeps only non-null edges with non-null nodes; e.g. [edge(1),
     * null, edge with null node] gives one brand with id 1. Null or empty input returns an empty
     * list, never null.
     */
    fun getBrands(brands: List<AllProductBrandsQuery.Edge?>?): List<ProductBrandEntity> {
        val categoryList = ArrayList<ProductBrandEntity>()
        if (!brands.isNullOrEmpty()) {
            val iterator = brands.iterator()
            while (iterator.hasNext()) {
                val edge = iterator.next()
                if (edge != null && edge.node != null) {
                    val category = ProductBrandEntity(
                        id = edge.node!!.id,
                        name = edge.node!!.name,
                    )

                    categoryList.add(category)
                }
            }
        }

        return categoryList
    }

    /**
     * Applies the same filtering as getBrands to category edges.
     */
    fun getCategories(categories: List<AllProductCategoriesQuery.Edge?>?): List<ProductCategoryEntity> {
        val categoryList = ArrayList<ProductCategoryEntity>()
        if (!categories.isNullOrEmpty()) {
            val iterator = categories.iterator()
            while (iterator.hasNext()) {
                val edge = iterator.next()
                if (edge != null && edge.node != null) {
                    val category = ProductCategoryEntity(
                        id = edge.node!!.id,
                        name = edge.node!!.name,
                    )

                    categoryList.add(category)
                }
            }
        }

        return categoryList
    }

    /**
     * Keeps the same ApiResult type. A Success with null data becomes Failure(0, null), so callers
     * see a failure instead of an empty filter set, and a Failure passes on its code and message
     * unchanged.
     */
    fun toCatalogFiltersResultEntity(response: ApiResult<CatalogFiltersResponse>): ApiResult<CatalogFiltersEntity> {
        return when (response) {
            is ApiResult.Success -> {
                response.data?.let { ApiResult.Success(data = toCatalogFiltersEntity(it)) }
                    ?: ApiResult.Failure(0, null)
            }
            is ApiResult.Failure -> ApiResult.Failure(
                responseCode = response.responseCode,
                formattedErrorMessage = response.formattedErrorMessage,
            )
        }
    }

    /**
     * Moves the result into ApiResult2. A Success with null data becomes an HttpError built from
     * 0, an empty string and two nulls. A Failure becomes an HttpError carrying its code and null
     * errorBody and meta, with a null message replaced by an empty string.
     */
    fun toSearchedProductsCountEntity(response: ApiResult<ResponseCount>): ApiResult2<ResponseCountEntity> {
        return when (response) {
            is ApiResult.Success -> {
                response.data?.let { ApiResult2.Success(data = toResponseCountEntity(it)) }
                    ?: ApiResult2.Failure.HttpError(0, "", null, null)
            }

            is ApiResult.Failure -> ApiResult2.Failure.HttpError(
                code = response.responseCode,
                message = response.formattedErrorMessage.orEmpty(),
                errorBody = null,
                meta = null,
            )
        }
    }

    /**
     * Follows the same mapping rules as toSearchedProductsCountEntity, with the paged payload
     * converted by toSearchedProductsEntity.
     */
    fun toSearchedProductsResultEntity(response: ApiResult<ResponseDCAuthPaging<List<SearchedProductItem>>>): ApiResult2<BasePagingDataEntity<SearchedProductItemEntity>> {
        return when (response) {
            is ApiResult.Success -> {
                response.data?.let { ApiResult2.Success(data = toSearchedProductsEntity(it)) }
                    ?: ApiResult2.Failure.HttpError(0, "", null, null)
            }

            is ApiResult.Failure -> ApiResult2.Failure.HttpError(
                code = response.responseCode,
                message = response.formattedErrorMessage.orEmpty(),
                errorBody = null,
                meta = null,
            )
        }
    }

}
