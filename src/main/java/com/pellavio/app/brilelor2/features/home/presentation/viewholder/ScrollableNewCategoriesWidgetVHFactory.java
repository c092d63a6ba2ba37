/*
 * Produces ScrollableNewCategoriesWidgetVH holders for the ViewHolderFactory interface. Each
 * holder receives the inflater, the parent and a NewHomeWidgetsAnalytics value drawn from the
 * provider stored at construction.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.features.home.presentation.analytics.NewHomeWidgetsAnalytics;

import viewholderfactory.ViewHolderFactory;

import javax.inject.Provider;

public final class ScrollableNewCategoriesWidgetVHFactory implements ViewHolderFactory {
    private final Provider<NewHomeWidgetsAnalytics> newHomeWidgetsAnalyticsProvider;

    public ScrollableNewCategoriesWidgetVHFactory(final Provider<NewHomeWidgetsAnalytics> newHomeWidgetsAnalytics) {
        super();
        // Index 1 here is the position of the provider among this constructor's parameters, not
        // among the holder's.
        this.newHomeWidgetsAnalyticsProvider = checkNotNull(newHomeWidgetsAnalytics, 1);
    }

    // Rejects null for arguments that are not marked nullable.
    private static <T> T checkNotNull(final T reference, final int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }

    @Override
    public final ScrollableNewCategoriesWidgetVH create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final ScrollableNewCategoriesWidgetVH createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Arguments are checked left to right. A null inflater fails with index 1 before the
        // provider is called, and a null analytics value fails with index 3.
        return new ScrollableNewCategoriesWidgetVH(checkNotNull(layoutInflater, 1), viewGroup, checkNotNull(this.newHomeWidgetsAnalyticsProvider.get(), 3));
    }
}
