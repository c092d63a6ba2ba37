/*
 * Creates PendingFarmersWidgetVH view holders through the ViewHolderFactory interface. It asks its
 * DCAuthAnalytics provider for a value each time a holder is built. The provider, the inflater and
 * each analytics value are checked for null before use.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics;

import viewholderfactory.ViewHolderFactory;

import javax.inject.Provider;

public final class PendingFarmersWidgetVHFactory implements ViewHolderFactory {
    private final Provider<DCAuthAnalytics> dcAuthAnalyticsProvider;

    public PendingFarmersWidgetVHFactory(final Provider<DCAuthAnalytics> dcAuthAnalytics) {
        super();
        // Fails at construction with argument index 1 if no provider is given, rather than later
        // when a holder is created.
        this.dcAuthAnalyticsProvider = checkNotNull(dcAuthAnalytics, 1);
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
    public final PendingFarmersWidgetVH create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final PendingFarmersWidgetVH createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Indices 1 and 3 are positions in the view holder constructor. The parent viewGroup at
        // position 2 is passed unchecked, so it may be null.
        return new PendingFarmersWidgetVH(checkNotNull(layoutInflater, 1), viewGroup, checkNotNull(this.dcAuthAnalyticsProvider.get(), 3));
    }
}
