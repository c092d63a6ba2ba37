/*
 * Creates PendingPaymentsHomeWidgetVH view holders for the ViewHolderFactory interface. Each
 * holder gets an IPendingPaymentsAnalytics value fetched from the stored provider at creation
 * time.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import payments.IPendingPaymentsAnalytics;

import viewholderfactory.ViewHolderFactory;

import javax.inject.Provider;

public final class PendingPaymentsHomeWidgetVHFactory implements ViewHolderFactory {
    private final Provider<IPendingPaymentsAnalytics> pendingPaymentsAnalyticsProvider;

    public PendingPaymentsHomeWidgetVHFactory(final Provider<IPendingPaymentsAnalytics> pendingPaymentsAnalytics) {
        super();
        // Checked here so that a missing provider fails when the factory is built.
        this.pendingPaymentsAnalyticsProvider = checkNotNull(pendingPaymentsAnalytics, 1);
    }

    // Rejects null for arguments that are not marked nullable.
    private static <T> T checkNotNull(final T reference, final int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }

    /**
     * Delegates to createViewHolder, which returns the narrower holder type to callers that use
     * this class directly.
     */
    @Override
    public final PendingPaymentsHomeWidgetVH create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final PendingPaymentsHomeWidgetVH createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Throws NullPointerException with index 1 for a null inflater or index 3 for a null
        // analytics value. viewGroup, at index 2, is not checked.
        return new PendingPaymentsHomeWidgetVH(checkNotNull(layoutInflater, 1), viewGroup, checkNotNull(this.pendingPaymentsAnalyticsProvider.get(), 3));
    }
}
