/*
 * Dagger factory that builds a PaymentMethodUseCase against the IPaymentMethodRepository
 * interface, so whichever repository binding Dagger supplies is used. get() asks the provider once
 * per call and wraps the result in a new use case.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.domain.usecase;

import com.pellavio.app.brilelor2.features.paymentmethod.domain.repository.IPaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodUseCase_Factory implements Factory<PaymentMethodUseCase> {
  private final Provider<IPaymentMethodRepository> paymentMethodRepositoryProvider;

  public PaymentMethodUseCase_Factory(
      Provider<IPaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public PaymentMethodUseCase get() {
    return newInstance(paymentMethodRepositoryProvider.get());
  }

  public static PaymentMethodUseCase_Factory create(
      Provider<IPaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new PaymentMethodUseCase_Factory(paymentMethodRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly, bypassing the provider.
   */
  public static PaymentMethodUseCase newInstance(
      IPaymentMethodRepository paymentMethodRepository) {
    return new PaymentMethodUseCase(paymentMethodRepository);
  }
}
