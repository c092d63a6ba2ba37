package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.data;

import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProduct;
import com.pellavio.app.brilelor2.model.ApiResult;

import java.util.Set;

import kotlin.coroutines.Continuation;

public interface IBrilelorCatalogProductRepository {

    /**
     * Continuation-based suspend signature. The result is delivered through continuation, and the
     * returned Object may be a suspension marker instead of the result.
     */
    Object getProducts(
            int pageNumber,
            Continuation<? super ApiResult<PaginationResponseWithFlags<BrilelorCatalogProduct>>> continuation);

    void updateSearchKeyword(String keyword);

    void updateBrandFilters(Set<String> brands);

    void updateCategoryFilters(Set<String> categories);
}
