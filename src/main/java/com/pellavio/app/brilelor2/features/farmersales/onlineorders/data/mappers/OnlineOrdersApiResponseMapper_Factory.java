/*
 * Supplies OnlineOrdersApiResponseMapper to Dagger; the mapper needs no dependencies, so create
 * hands out one shared factory while get builds a new mapper on every call.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.mappers;

import dagger.internal.Factory;

public final class OnlineOrdersApiResponseMapper_Factory implements Factory<OnlineOrdersApiResponseMapper> {
  @Override
  public OnlineOrdersApiResponseMapper get() {
    return newInstance();
  }

  public static OnlineOrdersApiResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrdersApiResponseMapper newInstance() {
    return new OnlineOrdersApiResponseMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrdersApiResponseMapper_Factory INSTANCE = new OnlineOrdersApiResponseMapper_Factory();
  }
}
