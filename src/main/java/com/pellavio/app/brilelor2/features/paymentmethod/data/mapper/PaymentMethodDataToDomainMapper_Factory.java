/*
 * Supplies PaymentMethodDataToDomainMapper instances to Dagger; the factory itself is one lazily
 * created singleton, and each get() call builds a fresh mapper that needs no dependencies.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.mapper;

import dagger.internal.Factory;

public final class PaymentMethodDataToDomainMapper_Factory implements Factory<PaymentMethodDataToDomainMapper> {
  @Override
  public PaymentMethodDataToDomainMapper get() {
    return newInstance();
  }

  public static PaymentMethodDataToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodDataToDomainMapper newInstance() {
    return new PaymentMethodDataToDomainMapper();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodDataToDomainMapper_Factory INSTANCE = new PaymentMethodDataToDomainMapper_Factory();
  }
}
