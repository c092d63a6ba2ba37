/*
 * Gives Dagger a way to construct GetSearchedProductListUseCase. The repository provider captured
 * at construction is consulted in get, and the result is passed to newInstance, the single place
 * that invokes the use case constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchedProductListUseCase_Factory implements Factory<GetSearchedProductListUseCase> {
  private final Provider<IProductCatalogRepository> repositoryProvider;

  public GetSearchedProductListUseCase_Factory(
      Provider<IProductCatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchedProductListUseCase get() {
    // A new use case object is built on every get call; any sharing of instances depends on how
    // the surrounding component scopes this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchedProductListUseCase_Factory create(
      Provider<IProductCatalogRepository> repositoryProvider) {
    return new GetSearchedProductListUseCase_Factory(repositoryProvider);
  }

  public static GetSearchedProductListUseCase newInstance(IProductCatalogRepository repository) {
    return new GetSearchedProductListUseCase(repository);
  }
}
