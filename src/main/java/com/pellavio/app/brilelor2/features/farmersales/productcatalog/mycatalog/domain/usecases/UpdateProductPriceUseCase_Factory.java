/*
 * Constructs UpdateProductPriceUseCase objects around an IProductCatalogRepository, the interface
 * whose updateProductPrice takes an id, a price and a dcOfferId. The factory itself only wires the
 * repository in and does no price handling.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProductPriceUseCase_Factory implements Factory<UpdateProductPriceUseCase> {
  private final Provider<IProductCatalogRepository> repositoryProvider;

  public UpdateProductPriceUseCase_Factory(
      Provider<IProductCatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProductPriceUseCase get() {
    // Each get resolves the repository provider and builds a separate use case via newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProductPriceUseCase_Factory create(
      Provider<IProductCatalogRepository> repositoryProvider) {
    return new UpdateProductPriceUseCase_Factory(repositoryProvider);
  }

  public static UpdateProductPriceUseCase newInstance(IProductCatalogRepository repository) {
    return new UpdateProductPriceUseCase(repository);
  }
}
