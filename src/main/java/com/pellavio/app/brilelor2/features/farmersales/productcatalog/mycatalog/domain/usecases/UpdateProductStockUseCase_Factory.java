/*
 * Wires an IProductCatalogRepository into UpdateProductStockUseCase for Dagger; that repository
 * exposes updateProductStock with an id and an in-stock flag. The factory just stores the
 * provider, resolves it in get and forwards it to the constructor via newInstance.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProductStockUseCase_Factory implements Factory<UpdateProductStockUseCase> {
  private final Provider<IProductCatalogRepository> repositoryProvider;

  public UpdateProductStockUseCase_Factory(
      Provider<IProductCatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProductStockUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProductStockUseCase_Factory create(
      Provider<IProductCatalogRepository> repositoryProvider) {
    return new UpdateProductStockUseCase_Factory(repositoryProvider);
  }

  public static UpdateProductStockUseCase newInstance(IProductCatalogRepository repository) {
    // Static entry that needs no provider, taking the repository value directly.
    return new UpdateProductStockUseCase(repository);
  }
}
