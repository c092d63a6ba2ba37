/*
 * Builds ScrollableAbsSchemesVH holders with no dependencies of its own. create forwards to
 * createViewHolder, which null-checks the inflater and passes it with the parent to the holder
 * constructor.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class ScrollableAbsSchemesVHFactory implements ViewHolderFactory {
    // Rejects null for arguments that are not marked nullable.
    private static <T> T checkNotNull(final T reference, final int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }

    @Override
    public final ScrollableAbsSchemesVH create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final ScrollableAbsSchemesVH createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // A null inflater throws NullPointerException with index 1. viewGroup is forwarded without
        // any check, so null is allowed here.
        return new ScrollableAbsSchemesVH(checkNotNull(layoutInflater, 1), viewGroup);
    }
}
