/*
 * Builds ProductCatalogMapper, which takes no dependencies. create() returns one shared factory,
 * made when its nested holder class is first loaded, yet every get() constructs a new mapper.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper;

import dagger.internal.Factory;

public final class ProductCatalogMapper_Factory implements Factory<ProductCatalogMapper> {
  @Override
  public ProductCatalogMapper get() {
    return newInstance();
  }

  public static ProductCatalogMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCatalogMapper newInstance() {
    return new ProductCatalogMapper();
  }

  private static final class InstanceHolder {
    private static final ProductCatalogMapper_Factory INSTANCE = new ProductCatalogMapper_Factory();
  }
}
