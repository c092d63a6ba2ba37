/*
 * Builds ProductCatalogRepository from a catalog update source, a brands-and-categories source, a
 * searched product source and a ProductCatalogMapper. create() and the constructor only keep the
 * four providers. get() resolves all four each time and passes them in the same order to
 * newInstance, the one place the repository constructor is called.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.CatalogUpdateSource;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.SearchedProductSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCatalogRepository_Factory implements Factory<ProductCatalogRepository> {
  private final Provider<CatalogUpdateSource> catalogUpdateSourceProvider;

  private final Provider<CatalogBrandsAndCategoriesSource> brandsAndCategoriesSourceProvider;

  private final Provider<SearchedProductSource> searchedProductSourceProvider;

  private final Provider<ProductCatalogMapper> mapperProvider;

  public ProductCatalogRepository_Factory(
      Provider<CatalogUpdateSource> catalogUpdateSourceProvider,
      Provider<CatalogBrandsAndCategoriesSource> brandsAndCategoriesSourceProvider,
      Provider<SearchedProductSource> searchedProductSourceProvider,
      Provider<ProductCatalogMapper> mapperProvider) {
    this.catalogUpdateSourceProvider = catalogUpdateSourceProvider;
    this.brandsAndCategoriesSourceProvider = brandsAndCategoriesSourceProvider;
    this.searchedProductSourceProvider = searchedProductSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProductCatalogRepository get() {
    // The four providers are asked left to right in parameter order; because each get() resolves
    // them again, two repositories share a source only if that source's provider returns the same
    // instance.
    return newInstance(catalogUpdateSourceProvider.get(), brandsAndCategoriesSourceProvider.get(), searchedProductSourceProvider.get(), mapperProvider.get());
  }

  public static ProductCatalogRepository_Factory create(
      Provider<CatalogUpdateSource> catalogUpdateSourceProvider,
      Provider<CatalogBrandsAndCategoriesSource> brandsAndCategoriesSourceProvider,
      Provider<SearchedProductSource> searchedProductSourceProvider,
      Provider<ProductCatalogMapper> mapperProvider) {
    // Returns a new factory on every call, unlike the no-argument factories here that share one
    // holder instance.
    return new ProductCatalogRepository_Factory(catalogUpdateSourceProvider, brandsAndCategoriesSourceProvider, searchedProductSourceProvider, mapperProvider);
  }

  /**
   * Static, so callers holding all four objects can build a repository without providers; it adds
   * no checks and passes each argument through unchanged.
   */
  public static ProductCatalogRepository newInstance(CatalogUpdateSource catalogUpdateSource,
      CatalogBrandsAndCategoriesSource brandsAndCategoriesSource,
      SearchedProductSource searchedProductSource, ProductCatalogMapper mapper) {
    return new ProductCatalogRepository(catalogUpdateSource, brandsAndCategoriesSource, searchedProductSource, mapper);
  }
}
