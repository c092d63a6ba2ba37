/*
 * Creates GetDcCatalogProductListUseCase instances backed by IMyCatalogRepository, unlike its
 * sibling factories that use IProductCatalogRepository. create only stores the provider, and get
 * resolves it and forwards the repository through newInstance.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IMyCatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDcCatalogProductListUseCase_Factory implements Factory<GetDcCatalogProductListUseCase> {
  private final Provider<IMyCatalogRepository> repositoryProvider;

  public GetDcCatalogProductListUseCase_Factory(
      Provider<IMyCatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDcCatalogProductListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDcCatalogProductListUseCase_Factory create(
      Provider<IMyCatalogRepository> repositoryProvider) {
    return new GetDcCatalogProductListUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts an already resolved repository, so callers can build the use case without constructing
   * the factory or a provider.
   */
  public static GetDcCatalogProductListUseCase newInstance(IMyCatalogRepository repository) {
    return new GetDcCatalogProductListUseCase(repository);
  }
}
