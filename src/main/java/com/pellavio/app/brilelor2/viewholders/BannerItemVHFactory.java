/*
 * Builds BannerItemVH instances for callers that only see the ViewHolderFactory interface. Both
 * providers are stored at construction, and each creation call asks them for a value, so every
 * view holder gets whatever they supply at that moment. Null inputs fail fast with a
 * NullPointerException naming an index.
 */
package com.pellavio.app.brilelor2.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import javax.inject.Provider;

import com.pellavio.app.brilelor2.controllers.EventAnalytics;

import imageloader.ImageBinder;
import viewholderfactory.ViewHolderFactory;

public final class BannerItemVHFactory implements ViewHolderFactory {
  private final Provider<EventAnalytics> eventAnalyticsProvider;

  private final Provider<ImageBinder> imageBinderProvider;

  public BannerItemVHFactory(Provider<EventAnalytics> eventAnalyticsProvider, Provider<ImageBinder> imageBinderProvider) {
    this.eventAnalyticsProvider = checkNotNull(eventAnalyticsProvider, 1);
    this.imageBinderProvider = checkNotNull(imageBinderProvider, 2);
  }

  /**
   * The inflater is checked as index 1 and the provided values as 3 and 4, while the parent group
   * is passed through unchecked.
   */
  public BannerItemVH createBannerItemVH(LayoutInflater inflater, ViewGroup parent) {
    return new BannerItemVH((LayoutInflater) checkNotNull(inflater, 1), parent, checkNotNull(eventAnalyticsProvider.get(), 3), checkNotNull(imageBinderProvider.get(), 4));
  }

  @Override
  public BannerItemVH create(LayoutInflater inflater, ViewGroup parent) {
    return createBannerItemVH(inflater, parent);
  }

  /**
   * Hands back its argument when it is non-null, so a check can wrap an expression inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
