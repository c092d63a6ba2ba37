/*
 * Supplies GetBrandListUseCase instances to Dagger. get() pulls a CatalogBrandsAndCategoriesSource
 * and a ProductCatalogMapper from its two providers and passes them, in that order, to
 * newInstance, which calls the use case constructor. create() builds the factory itself from the
 * same two providers.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.usecase;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrandListUseCase_Factory implements Factory<GetBrandListUseCase> {
    /**
     * This provider is asked again on every get(). Whether it returns a fresh source or a shared
     * one depends on the binding behind it.
     */
    private final Provider<CatalogBrandsAndCategoriesSource> dataSourceProvider;

    private final Provider<ProductCatalogMapper> mapperProvider;

    public GetBrandListUseCase_Factory(Provider<CatalogBrandsAndCategoriesSource> dataSourceProvider,
                                       Provider<ProductCatalogMapper> mapperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetBrandListUseCase get() {
        // Each call queries both providers, so the source and mapper are fetched per use case
        // rather than kept in the factory.
        return newInstance(dataSourceProvider.get(), mapperProvider.get());
    }

    public static GetBrandListUseCase_Factory create(
            Provider<CatalogBrandsAndCategoriesSource> dataSourceProvider,
            Provider<ProductCatalogMapper> mapperProvider) {
        return new GetBrandListUseCase_Factory(dataSourceProvider, mapperProvider);
    }

    public static GetBrandListUseCase newInstance(CatalogBrandsAndCategoriesSource dataSource,
                                                  ProductCatalogMapper mapper) {
        return new GetBrandListUseCase(dataSource, mapper);
    }
}
