/*
 * Supplies FarmerCountDataToDomainMapper instances to Dagger. The mapper needs no dependencies, so
 * one shared factory serves every caller, and each get call builds a new mapper.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.mapper;

import dagger.internal.Factory;

public final class FarmerCountDataToDomainMapper_Factory implements Factory<FarmerCountDataToDomainMapper> {
  @Override
  public FarmerCountDataToDomainMapper get() {
    return newInstance();
  }

  public static FarmerCountDataToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FarmerCountDataToDomainMapper newInstance() {
    return new FarmerCountDataToDomainMapper();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final FarmerCountDataToDomainMapper_Factory INSTANCE = new FarmerCountDataToDomainMapper_Factory();
  }
}
