/*
 * Builds ProductItemVH instances behind the ViewHolderFactory interface. The analytics and
 * image-binder providers are fixed at construction, and each creation call asks both for a value,
 * so view holders share or differ in those objects exactly as the providers decide. Null inputs
 * fail fast with an indexed NullPointerException.
 */
package com.pellavio.app.brilelor2.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.controllers.WidgetAnalytics;

import javax.inject.Provider;

import imageloader.ImageBinder;
import viewholderfactory.ViewHolderFactory;

public final class ProductItemVHFactory implements ViewHolderFactory {
  private final Provider<WidgetAnalytics> widgetAnalyticsProvider;

  private final Provider<ImageBinder> imageBinderProvider;

  public ProductItemVHFactory(Provider<WidgetAnalytics> widgetAnalyticsProvider,
      Provider<ImageBinder> imageBinderProvider) {
    this.widgetAnalyticsProvider = checkNotNull(widgetAnalyticsProvider, 1);
    this.imageBinderProvider = checkNotNull(imageBinderProvider, 2);
  }

  /**
   * The inflater is index 1, the analytics value 3 and the image binder 4; the parent is not
   * checked.
   */
  public ProductItemVH createProductItemVH(LayoutInflater inflater, ViewGroup parent) {
    return new ProductItemVH((LayoutInflater) checkNotNull(inflater, 1), parent, checkNotNull(widgetAnalyticsProvider.get(), 3), checkNotNull(imageBinderProvider.get(), 4));
  }

  @Override
  public ProductItemVH create(LayoutInflater inflater, ViewGroup parent) {
    return createProductItemVH(inflater, parent);
  }

  /**
   * Passes a non-null reference straight back so checks can wrap arguments inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
