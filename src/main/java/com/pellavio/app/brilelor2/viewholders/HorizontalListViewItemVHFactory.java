/*
 * Builds HorizontalListViewItemVH instances behind the ViewHolderFactory interface. Unlike the
 * image-based factories, it hands each view holder a ViewHolderFactoryRegistry alongside a
 * WidgetItemTracker, both pulled from providers at creation time rather than at construction. Any
 * null provider, inflater or provided value stops creation with a NullPointerException carrying
 * the argument index.
 */
package com.pellavio.app.brilelor2.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import javax.inject.Provider;

import com.pellavio.app.brilelor2.controllers.WidgetItemTracker;

import viewholderfactory.ViewHolderFactory;
import viewholder.ViewHolderFactoryRegistry;

public final class HorizontalListViewItemVHFactory implements ViewHolderFactory {
  private final Provider<WidgetItemTracker> widgetItemTrackerProvider;

  private final Provider<ViewHolderFactoryRegistry> viewHolderFactoryRegistryProvider;

  public HorizontalListViewItemVHFactory(Provider<WidgetItemTracker> widgetItemTrackerProvider,
      Provider<ViewHolderFactoryRegistry> viewHolderFactoryRegistryProvider) {
    this.widgetItemTrackerProvider = checkNotNull(widgetItemTrackerProvider, 1);
    this.viewHolderFactoryRegistryProvider = checkNotNull(viewHolderFactoryRegistryProvider, 2);
  }

  /**
   * Checks the inflater as index 1, then the tracker as 3 and the registry as 4, in that order,
   * before the constructor runs. The parent is forwarded unchecked.
   */
  public HorizontalListViewItemVH createHorizontalListViewItemVH(LayoutInflater inflater,
      ViewGroup parent) {
    return new HorizontalListViewItemVH((LayoutInflater) checkNotNull(inflater, 1), parent, checkNotNull(widgetItemTrackerProvider.get(), 3), checkNotNull(viewHolderFactoryRegistryProvider.get(), 4));
  }

  @Override
  public HorizontalListViewItemVH create(LayoutInflater inflater, ViewGroup parent) {
    return createHorizontalListViewItemVH(inflater, parent);
  }

  /**
   * Returns its input when non-null; the index only shapes the exception message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
