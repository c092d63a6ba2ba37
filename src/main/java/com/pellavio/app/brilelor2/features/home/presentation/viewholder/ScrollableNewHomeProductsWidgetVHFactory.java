/*
 * Makes ScrollableNewHomeProductsWidgetVH holders on demand. The factory keeps only a
 * NewHomeWidgetsAnalytics provider and calls it once per holder, so the analytics value is fetched
 * at creation, not when the factory is built.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.features.home.presentation.analytics.NewHomeWidgetsAnalytics;

import viewholderfactory.ViewHolderFactory;

import javax.inject.Provider;

public final class ScrollableNewHomeProductsWidgetVHFactory implements ViewHolderFactory {
    private final Provider<NewHomeWidgetsAnalytics> newHomeWidgetsAnalyticsProvider;

    public ScrollableNewHomeProductsWidgetVHFactory(final Provider<NewHomeWidgetsAnalytics> newHomeWidgetsAnalytics) {
        super();
        // Stored after the null check, so get can later be called without guarding the field.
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
    public final ScrollableNewHomeProductsWidgetVH create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final ScrollableNewHomeProductsWidgetVH createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The parent viewGroup at holder position 2 is not checked. Only the inflater (index 1)
        // and the analytics value (index 3) must be non-null.
        return new ScrollableNewHomeProductsWidgetVH(checkNotNull(layoutInflater, 1), viewGroup, checkNotNull(this.newHomeWidgetsAnalyticsProvider.get(), 3));
    }
}
