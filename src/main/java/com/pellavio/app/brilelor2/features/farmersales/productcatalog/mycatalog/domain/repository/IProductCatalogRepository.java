package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.CatalogFiltersEntity;
import com.pellavio.app.brilelor2.model.ApiResult;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseCountEntity;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.SearchedProductItemEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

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
            Continuation<? super result.ApiResult<BasePagingDataEntity<SearchedProductItemEntity>>> continuation
    );
    
    /**
     * Get searched products count
     */
    Object getSearchedProductsCount(Continuation<? super result.ApiResult<ResponseCountEntity>> continuation);
    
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
            Continuation<? super ApiResult<Unit>> continuation
    );
    
    /**
     * Update product stock
     */
    Object updateProductStock(
            long id,
            boolean isInStock,
            Continuation<? super ApiResult<Unit>> continuation
    );
}
