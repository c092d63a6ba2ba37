/*
 * Fetches product brands and product categories with GraphQL queries run on the settings store
 * from apiClient, wraps each call in networkManager.getGraphQlResult, and maps the raw Apollo
 * responses into catalog response models. getBrands and getCategories each run one query and map
 * its result, while getCategoriesAndBrands runs both queries at once and merges them. A Success
 * whose edges list is null or empty becomes a Failure with that response's code, so a mapped
 * Success always holds at least one entry.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data

import app.catalog.AllProductBrandsQuery
import app.catalog.AllProductCategoriesQuery
import app.tracking.ComponentProvider
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.BrandResponse
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.CatalogFiltersResponse
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.CategoryResponse
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CatalogBrandsAndCategoriesSource(
    private val networkManager: NetworkManager,
    private val apiClient: ComponentProvider,
) {
    /**
     * Returns the unmapped response, and getBrands and getCategoriesAndBrands both build on it.
     */
    suspend fun getAllProductBrands(): ApiResult<ApolloResponse<AllProductBrandsQuery.Data>> {
        return networkManager.getGraphQlResult {
            apiClient.getSettingsStore().query(AllProductBrandsQuery()).execute()
        }
    }

    /**
     * presentIfNotNull turns a null orderBy into an absent argument, so the query omits it instead
     * of sending null. The default lets getCategoriesAndBrands call this without an ordering.
     */
    private suspend fun getAllProductCategories(orderBy: List<String>? = null): ApiResult<ApolloResponse<AllProductCategoriesQuery.Data>> {
        return networkManager.getGraphQlResult {
            apiClient.getSettingsStore().query(
                AllProductCategoriesQuery(
                    orderBy = Optional.presentIfNotNull(orderBy)
                )
            ).execute()
        }
    }

    suspend fun getBrands(): ApiResult<BrandResponse> {
        // A Failure is rebuilt instead of passed through because its type parameter changes from
        // the Apollo response to BrandResponse.
        return when (val brandsResult = getAllProductBrands()) {
            is ApiResult.Failure -> ApiResult.Failure(
                brandsResult.responseCode,
                brandsResult.formattedErrorMessage
            )

            is ApiResult.Success -> {
                // Every step is null-safe, so missing data, a missing posProductBrands or missing
                // edges all give a null list.
                val brandsList = brandsResult.data?.data?.posProductBrands?.edges
                if (!brandsList.isNullOrEmpty()) {
                    ApiResult.Success(BrandResponse(brandsList))
                } else {
                    // A successful call with no brands is reported as a failure without a message,
                    // for example a response whose edges list is empty.
                    ApiResult.Failure(brandsResult.responseCode, "")
                }
            }
        }
    }

    suspend fun getCategories(orderBy: List<String>?): ApiResult<CategoryResponse> {
        val categoryResult = getAllProductCategories(orderBy)
        // This mirrors getBrands, with the caller's orderBy passed through to the query.
        return when (categoryResult) {
            is ApiResult.Failure -> ApiResult.Failure(
                categoryResult.responseCode,
                categoryResult.formattedErrorMessage
            )

            is ApiResult.Success -> {
                val categoryList = categoryResult.data?.data?.posProductCategorys?.edges
                if (!categoryList.isNullOrEmpty()) {
                    ApiResult.Success(CategoryResponse(categoryList))
                } else {
                    ApiResult.Failure(
                        categoryResult.responseCode,
                        ""
                    )
                }
            }
        }
    }

    /**
     * Both queries start before either is awaited, so the wait is roughly that of the slower one.
     * Inside coroutineScope, an exception thrown by one child cancels the other and is rethrown
     * here.
     */
    suspend fun getCategoriesAndBrands(): ApiResult<CatalogFiltersResponse> {
        return coroutineScope {
            val asyncProductCategories = async { getAllProductCategories() }
            val asyncProductBrands = async { getAllProductBrands() }

            val categoriesResult: ApiResult<ApolloResponse<AllProductCategoriesQuery.Data>> =
                asyncProductCategories.await()
            val brandsResult: ApiResult<ApolloResponse<AllProductBrandsQuery.Data>> =
                asyncProductBrands.await()

            return@coroutineScope when {
                categoriesResult is ApiResult.Failure && brandsResult is ApiResult.Success -> {
                    ApiResult.Failure(
                        categoriesResult.responseCode,
                        categoriesResult.formattedErrorMessage
                    )
                }

                categoriesResult is ApiResult.Success && brandsResult is ApiResult.Failure -> {
                    ApiResult.Failure(
                        brandsResult.responseCode,
                        brandsResult.formattedErrorMessage
                    )
                }

                // When both calls fail, only the categories error is reported, and the brands
                // error is dropped.
                categoriesResult is ApiResult.Failure && brandsResult is ApiResult.Failure -> {
                    ApiResult.Failure(
                        categoriesResult.responseCode,
                        categoriesResult.formattedErrorMessage
                    )
                }

                categoriesResult is ApiResult.Success && brandsResult is ApiResult.Success -> {
                    val categoryList = categoriesResult.data?.data?.posProductCategorys?.edges
                    val brandsList = brandsResult.data?.data?.posProductBrands?.edges

                    // Both lists must be non-empty. For example, 3 categories and 0 brands give a
                    // Failure carrying the categories response code, and the categories are
                    // discarded.
                    if (!categoryList.isNullOrEmpty() && !brandsList.isNullOrEmpty()) {
                        ApiResult.Success(
                            CatalogFiltersResponse(
                                categories = categoryList,
                                brands = brandsList,
                            )
                        )
                    } else {
                        ApiResult.Failure(
                            categoriesResult.responseCode,
                            ""
                        )
                    }
                }

                else -> ApiResult.Failure(0, null)
            }
        }
    }
}
