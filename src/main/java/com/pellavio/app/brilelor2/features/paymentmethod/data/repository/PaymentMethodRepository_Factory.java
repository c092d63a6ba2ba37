/*
 * Dagger factory that builds a PaymentMethodRepository from a PaymentMethodSourceImpl. The
 * provider is stored at construction and queried on every get(), so each call creates a new
 * repository around whatever source the provider returns at that moment.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.repository;

import com.pellavio.app.brilelor2.features.paymentmethod.data.source.PaymentMethodSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodRepository_Factory implements Factory<PaymentMethodRepository> {
  private final Provider<PaymentMethodSourceImpl> paymentMethodSourceProvider;

  public PaymentMethodRepository_Factory(
      Provider<PaymentMethodSourceImpl> paymentMethodSourceProvider) {
    this.paymentMethodSourceProvider = paymentMethodSourceProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    return newInstance(paymentMethodSourceProvider.get());
  }

  public static PaymentMethodRepository_Factory create(
      Provider<PaymentMethodSourceImpl> paymentMethodSourceProvider) {
    return new PaymentMethodRepository_Factory(paymentMethodSourceProvider);
  }

  /**
   * Static entry point used by get(), also usable directly when a source is already in hand.
   */
  public static PaymentMethodRepository newInstance(PaymentMethodSourceImpl paymentMethodSource) {
    return new PaymentMethodRepository(paymentMethodSource);
  }
}
