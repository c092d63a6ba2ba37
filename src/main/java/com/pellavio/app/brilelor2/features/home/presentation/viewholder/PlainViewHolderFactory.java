/*
 * Builds ClearanceProductViewHolder instances from the inflater and parent passed to create. It
 * holds no state or dependencies, so one factory can serve any number of calls.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class PlainViewHolderFactory implements ViewHolderFactory {
    // Rejects null for arguments that are not marked nullable.
    private static <T> T checkNotNull(final T reference, final int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }

    @Override
    public final ClearanceProductViewHolder create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final ClearanceProductViewHolder createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Only the inflater is checked, reported as argument index 1. A null parent viewGroup
        // passes through to the holder constructor.
        return new ClearanceProductViewHolder(checkNotNull(layoutInflater, 1), viewGroup);
    }
}
