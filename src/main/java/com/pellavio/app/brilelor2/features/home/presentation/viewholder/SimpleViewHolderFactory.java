/*
 * Builds PendingDocumentAlertViewHolder instances from only the inflater and parent handed to
 * create. It has no fields, so every call is independent.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class SimpleViewHolderFactory implements ViewHolderFactory {
    // Rejects null for arguments that are not marked nullable.
    private static <T> T checkNotNull(final T reference, final int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }

    @Override
    public final PendingDocumentAlertViewHolder create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final PendingDocumentAlertViewHolder createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Throws NullPointerException with index 1 when the inflater is null. The parent is passed
        // on as given, null included.
        return new PendingDocumentAlertViewHolder(checkNotNull(layoutInflater, 1), viewGroup);
    }
}
