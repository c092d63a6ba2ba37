/*
 * Gives the catalog's domain layer one entry point over three data sources. Filter lists and
 * searched products are fetched and then passed whole to ProductCatalogMapper, while price and
 * stock updates go straight to CatalogUpdateSource and return its result unchanged. Two distinct
 * result types are used: the app's model ApiResult, and result.ApiResult imported as ApiResult2,
 * and each method returns whichever one its interface signature names. The class keeps no state of
 * its own, so its calls need no particular order.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.CatalogUpdateSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.SearchedProductSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.CatalogFiltersEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseCountEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.SearchedProductItemEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.model.ApiResult
import result.ApiResult as ApiResult2

class ProductCatalogRepository(
    private val catalogUpdateSource: CatalogUpdateSource,
    private val brandsAndCategoriesSource: CatalogBrandsAndCategoriesSource,
    private val searchedProductSource: SearchedProductSource,
    private val mapper: ProductCatalogMapper
) : IProductCatalogRepository {

    /**
     * The raw source result, success or failure, is the with receiver and goes to the mapper as
     * is, so how a failure is converted is left to the mapper.
     */
    override suspend fun getBrandsAndCategories(): ApiResult<CatalogFiltersEntity> =
        with(brandsAndCategoriesSource.getCategoriesAndBrands()) {
            mapper.toCatalogFiltersResultEntity(this)
        }

    /**
     * page, pageSize, searchText and sortOrder pass through untouched, and a null search text or
     * sort order is forwarded as null rather than replaced with a default.
     */
    override suspend fun getSearchedProductList(
        page: Int,
        pageSize: Int,
        searchText: String?,
        sortOrder: String?
    ): ApiResult2<BasePagingDataEntity<SearchedProductItemEntity>> =
        with(searchedProductSource.getSearchedProductListApi(page, pageSize, searchText, sortOrder)) {
            mapper.toSearchedProductsResultEntity(this)
        }

    override suspend fun getSearchedProductsCount(): ApiResult2<ResponseCountEntity> =
        with(searchedProductSource.getSearchedProductsCount()) {
            mapper.toSearchedProductsCountEntity(this)
        }

    /**
     * No mapping here: the model ApiResult from CatalogUpdateSource is returned exactly as it
     * comes back.
     */
    override suspend fun updateProductPrice(
        variantId: Long,
        newPrice: Double,
        orderId: Long
    ): ApiResult<Unit> = catalogUpdateSource.updateHyperLocalProductPrice(
        variantId = variantId,
        newPrice = newPrice,
        orderId = orderId
    )

    override suspend fun updateProductStock(
        variantId: Long,
        isInStock: Boolean
    ): ApiResult<Unit> = catalogUpdateSource.updateHyperLocalProductStock(
        variantId = variantId,
        isInStock = isInStock
    )
}
