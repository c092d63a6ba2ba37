/*
 * Builds ClearanceWidgetViewHolder instances. Each one receives a ViewHolderFactoryRegistry and a
 * ClearanceTemplateMapper fetched from stored providers at the moment it is made. The constructor
 * rejects null providers, and createViewHolder rejects a null inflater or a null value from either
 * provider.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.clearance.ClearanceTemplateMapper;

import viewholderfactory.ViewHolderFactory;

import javax.inject.Provider;

import viewholder.ViewHolderFactoryRegistry;

public final class TemplateViewHolderFactory implements ViewHolderFactory {
    private final Provider<ClearanceTemplateMapper> templateHelperProvider;
    private final Provider<ViewHolderFactoryRegistry> viewHolderItemProviderProvider;

    /**
     * The registry provider is parameter 1 and the mapper provider parameter 2; a null-provider
     * error index refers to these positions.
     */
    public TemplateViewHolderFactory(final Provider<ViewHolderFactoryRegistry> viewHolderItemProvider, final Provider<ClearanceTemplateMapper> templateHelper) {
        super();
        this.viewHolderItemProviderProvider = checkNotNull(viewHolderItemProvider, 1);
        this.templateHelperProvider = checkNotNull(templateHelper, 2);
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
    public final ClearanceWidgetViewHolder create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final ClearanceWidgetViewHolder createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Arguments are evaluated left to right, so the inflater is checked before either provider
        // is called. A null registry reports index 3 and a null mapper index 4.
        return new ClearanceWidgetViewHolder(checkNotNull(layoutInflater, 1), viewGroup, checkNotNull(this.viewHolderItemProviderProvider.get(), 3), checkNotNull(this.templateHelperProvider.get(), 4));
    }
}
