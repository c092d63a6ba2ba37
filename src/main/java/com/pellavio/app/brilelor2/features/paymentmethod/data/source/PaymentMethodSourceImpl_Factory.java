/*
 * Dagger factory for PaymentMethodSourceImpl, which needs a dispatcher provider, the payment
 * method API service and the data-to-domain mapper. Each get() pulls one instance from each of the
 * three providers and passes them, in that order, to the source's constructor, so every call
 * yields a new source.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.source;

import com.pellavio.app.brilelor2.features.paymentmethod.data.api.PaymentMethodAPIService;
import com.pellavio.app.brilelor2.features.paymentmethod.data.mapper.PaymentMethodDataToDomainMapper;

import coroutines.dispatch.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodSourceImpl_Factory implements Factory<PaymentMethodSourceImpl> {
  /**
   * Providers are kept instead of resolved values, so dependencies are fetched on each get() call
   * rather than when the factory is built.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PaymentMethodAPIService> apiServiceProvider;

  private final Provider<PaymentMethodDataToDomainMapper> mapperProvider;

  public PaymentMethodSourceImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PaymentMethodAPIService> apiServiceProvider,
      Provider<PaymentMethodDataToDomainMapper> mapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PaymentMethodSourceImpl get() {
    return newInstance(dispatcherProvider.get(), apiServiceProvider.get(), mapperProvider.get());
  }

  public static PaymentMethodSourceImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PaymentMethodAPIService> apiServiceProvider,
      Provider<PaymentMethodDataToDomainMapper> mapperProvider) {
    return new PaymentMethodSourceImpl_Factory(dispatcherProvider, apiServiceProvider, mapperProvider);
  }

  /**
   * Argument order must match the PaymentMethodSourceImpl constructor: dispatcher, then API
   * service, then mapper.
   */
  public static PaymentMethodSourceImpl newInstance(DispatcherProvider dispatcherProvider,
      PaymentMethodAPIService apiService, PaymentMethodDataToDomainMapper mapper) {
    return new PaymentMethodSourceImpl(dispatcherProvider, apiService, mapper);
  }
}
