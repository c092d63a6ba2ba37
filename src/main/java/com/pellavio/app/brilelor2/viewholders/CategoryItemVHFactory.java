/*
 * Builds CategoryItemVH instances behind the ViewHolderFactory interface. The click-tracker and
 * image-binder providers are kept from construction, and each creation call asks both for a value,
 * so view holders share or differ in those objects exactly as the providers decide. Constructor
 * arguments, the inflater and provided values are null-checked.
 */
package com.pellavio.app.brilelor2.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.controllers.WidgetClickTracker;

import javax.inject.Provider;

import imageloader.ImageBinder;
import viewholderfactory.ViewHolderFactory;

public final class CategoryItemVHFactory implements ViewHolderFactory {
  private final Provider<WidgetClickTracker> widgetClickTrackerProvider;

  private final Provider<ImageBinder> imageBinderProvider;

  public CategoryItemVHFactory(Provider<WidgetClickTracker> widgetClickTrackerProvider,
      Provider<ImageBinder> imageBinderProvider) {
    this.widgetClickTrackerProvider = checkNotNull(widgetClickTrackerProvider, 1);
    this.imageBinderProvider = checkNotNull(imageBinderProvider, 2);
  }

  /**
   * The inflater is index 1 and the two provided values are 3 and 4; the parent may be null here.
   */
  public CategoryItemVH createCategoryItemVH(LayoutInflater inflater, ViewGroup parent) {
    return new CategoryItemVH((LayoutInflater) checkNotNull(inflater, 1), parent, checkNotNull(widgetClickTrackerProvider.get(), 3), checkNotNull(imageBinderProvider.get(), 4));
  }

  @Override
  public CategoryItemVH create(LayoutInflater inflater, ViewGroup parent) {
    return createCategoryItemVH(inflater, parent);
  }

  /**
   * Returns the reference unchanged when non-null, which lets the checks sit inside constructor
   * arguments.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
