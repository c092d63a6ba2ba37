/*
 * Produces GetBrandsAndCategoriesUseCase objects for Dagger by wrapping a single
 * IProductCatalogRepository provider. get reads that provider once per call and hands the
 * repository to newInstance, which calls the use case constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrandsAndCategoriesUseCase_Factory implements Factory<GetBrandsAndCategoriesUseCase> {
  private final Provider<IProductCatalogRepository> repositoryProvider;

  public GetBrandsAndCategoriesUseCase_Factory(
      Provider<IProductCatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandsAndCategoriesUseCase get() {
    // The repository is fetched at call time, so whichever implementation the provider returns at
    // that moment is the one the new use case receives.
    return newInstance(repositoryProvider.get());
  }

  public static GetBrandsAndCategoriesUseCase_Factory create(
      Provider<IProductCatalogRepository> repositoryProvider) {
    return new GetBrandsAndCategoriesUseCase_Factory(repositoryProvider);
  }

  public static GetBrandsAndCategoriesUseCase newInstance(
      IProductCatalogRepository repository) {
    return new GetBrandsAndCategoriesUseCase(repository);
  }
}
