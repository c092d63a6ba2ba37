/*
 * Supplies OrderHistoryApiResponseMapper objects for Dagger; create() returns one shared factory,
 * while get() and newInstance() build a new mapper on every call.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.mappers;

import dagger.internal.Factory;

public final class OrderHistoryApiResponseMapper_Factory implements Factory {
  @Override
  public OrderHistoryApiResponseMapper get() {
    return newInstance();
  }

  public static OrderHistoryApiResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderHistoryApiResponseMapper newInstance() {
    return new OrderHistoryApiResponseMapper();
  }

  /**
   * Holder class is initialized on first access, giving a lazily created, thread-safe single
   * factory instance.
   */
  private static final class InstanceHolder {
    private static final OrderHistoryApiResponseMapper_Factory INSTANCE = new OrderHistoryApiResponseMapper_Factory();
  }
}
