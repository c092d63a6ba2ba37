package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.CatalogFiltersEntity;
import com.pellavio.app.brilelor2.model.ApiResult;

import result.NetworkResult;

import kotlin.coroutines.Continuation;

import response.UpdateResponse;

/**
 * Repository interface for Product Catalog operations
 */
public interface IProductCatalogRepository {
    
    /**
     * Get searched products list
     */
    Object getSearchedProductList(
            int pageNo,
            int pageSize,
            String searchKeyword,
            String filters,
            Continuation<? super NetworkResult> continuation
    );
    
    /**
     * Get searched products count
     */
    Object getSearchedProductsCount(Continuation<? super NetworkResult> continuation);
    
    /**
     * Get brands and categories
     */
    Object getBrandsAndCategories(Continuation<? super ApiResult<CatalogFiltersEntity>> continuation);
    
    /**
     * Update product price
     */
    Object updateProductPrice(
            long id,
            double productPrice,
            long dcOfferId,
            Continuation<? super ApiResult<UpdateResponse>> continuation
    );
    
    /**
     * Update product stock
     */
    Object updateProductStock(
            long id,
            boolean isInStock,
            Continuation<? super ApiResult<UpdateResponse>> continuation
    );
}
