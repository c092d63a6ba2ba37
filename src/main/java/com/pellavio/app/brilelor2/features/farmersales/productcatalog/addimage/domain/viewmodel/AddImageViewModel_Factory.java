/*
 * Builds AddImageViewModel from analytics, the image-URL use case and a SavedStateHandle,
 * resolving each through its provider on every get() call.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.GetImageUrlsUseCase;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddImageViewModel_Factory implements Factory<AddImageViewModel> {
  private final Provider<ProductPromotionAnalytics> analyticsProvider;

  private final Provider<GetImageUrlsUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public AddImageViewModel_Factory(Provider<ProductPromotionAnalytics> analyticsProvider,
      Provider<GetImageUrlsUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddImageViewModel get() {
    // Providers are queried in argument order (analytics, use case, saved state), and a provider
    // that throws stops creation before the view model exists.
    return newInstance(analyticsProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AddImageViewModel_Factory create(
      Provider<ProductPromotionAnalytics> analyticsProvider,
      Provider<GetImageUrlsUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddImageViewModel_Factory(analyticsProvider, useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static entry used by get() and by callers that already hold the dependencies; it adds no
   * checks of its own.
   */
  public static AddImageViewModel newInstance(ProductPromotionAnalytics analytics,
      GetImageUrlsUseCase useCase, SavedStateHandle savedStateHandle) {
    return new AddImageViewModel(analytics, useCase, savedStateHandle);
  }
}
