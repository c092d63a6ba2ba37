/*
 * Builds ScrollableNewCarousalWidgetVH holders. Each one gets a NewHomeWidgetsAnalytics value
 * taken from the stored provider when the holder is made. create and createViewHolder return the
 * same result.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.features.home.presentation.analytics.NewHomeWidgetsAnalytics;

import viewholderfactory.ViewHolderFactory;

import javax.inject.Provider;

public final class ScrollableNewCarousalWidgetVHFactory implements ViewHolderFactory {
    /**
     * Set once in the constructor and never null afterwards, since the constructor rejects a null
     * provider.
     */
    private final Provider<NewHomeWidgetsAnalytics> newHomeWidgetsAnalyticsProvider;

    public ScrollableNewCarousalWidgetVHFactory(final Provider<NewHomeWidgetsAnalytics> newHomeWidgetsAnalytics) {
        super();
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
    public final ScrollableNewCarousalWidgetVH create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final ScrollableNewCarousalWidgetVH createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The provider is asked on every call, so holders share one analytics object only if the
        // provider's binding returns the same one. A null result throws with index 3.
        return new ScrollableNewCarousalWidgetVH(checkNotNull(layoutInflater, 1), viewGroup, checkNotNull(this.newHomeWidgetsAnalyticsProvider.get(), 3));
    }
}
