/*
 * Supplies GetCategoryListUseCase to Dagger by pairing a catalog brands-and-categories source with
 * a product catalog mapper. The two providers are held from construction. Nothing is built until
 * get, which asks each provider once per call and passes the results to newInstance.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryListUseCase_Factory implements Factory {
    private final Provider dataSourceProvider;
    private final Provider mapperProvider;

    public GetCategoryListUseCase_Factory(Provider provider, Provider provider2) {
        this.dataSourceProvider = provider;
        this.mapperProvider = provider2;
    }

    public static GetCategoryListUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetCategoryListUseCase_Factory(provider, provider2);
    }

    /**
     * This static entry point bypasses the providers, so code that already holds both dependencies
     * can build the use case directly.
     */
    public static GetCategoryListUseCase newInstance(CatalogBrandsAndCategoriesSource catalogBrandsAndCategoriesSource, ProductCatalogMapper productCatalogMapper) {
        return new GetCategoryListUseCase(catalogBrandsAndCategoriesSource, productCatalogMapper);
    }

    @Override // javax.inject.Provider
    public GetCategoryListUseCase get() {
        return newInstance((CatalogBrandsAndCategoriesSource) this.dataSourceProvider.get(), (ProductCatalogMapper) this.mapperProvider.get());
    }
}
