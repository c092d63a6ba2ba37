/*
 * Declares the catalog product contract: one suspending page fetch that yields an ApiResult
 * wrapping a paginated list of CatalogProductViewData with flags. Alongside it are plain setters
 * for keyword, category, brand, hyper-local status, sort type and product id, which return nothing
 * and never suspend.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository;

import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData;
import com.pellavio.app.brilelor2.model.ApiResult;

import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Repository interface for My Catalog feature
 */
public interface IMyCatalogRepository {

    /**
     * Get a page of catalog products
     */
    Object getProducts(int page, Continuation<? super ApiResult<PaginationResponseWithFlags<CatalogProductViewData>>> continuation);

    void updateSearchKeyword(String keyword);
    
    void updateCategoryFilters(Set<String> categories);
    
    void updateBrandFilters(Set<String> brands);
    
    void updateHyperLocalStatus(Set<String> statuses);
    
    void updateSortType(ProductSortType sortType);

    /**
     * Takes a primitive int, so a null id cannot be passed, unlike the Set and String setters
     * above.
     */
    void setProductId(int productId);
}
