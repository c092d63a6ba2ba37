/*
 * Creates DynamicContentGridViewHolder instances from two providers, one for the
 * ViewHolderFactoryRegistry and one for an ImageBinder. Each create call fetches a new value from
 * both providers and passes the inflater, parent, registry and binder to the holder. A null
 * constructor argument, inflater, registry or binder throws NullPointerException naming its index.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;
import imageloader.ImageBinder;
import javax.inject.Provider;
import viewholder.ViewHolderFactoryRegistry;

public final class DynamicContentPagerViewFactory implements ViewHolderFactory {

    private final Provider providerProvider;
    private final Provider imageBinderProvider;

    public DynamicContentPagerViewFactory(Provider providerProvider,
                                          Provider imageBinderProvider) {
        // Constructor indices are 1 and 2, counting the constructor's own parameters, while create
        // reports 3 and 4 for the values these providers supply.
        this.providerProvider = (Provider) checkNotNull(providerProvider, 1);
        this.imageBinderProvider = (Provider) checkNotNull(imageBinderProvider, 2);
    }

    /**
     * Returns its argument unchanged so it can be used inline; the index only identifies the
     * failing argument in the message.
     */
    private static Object checkNotNull(Object reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }

    @Override
    public DynamicContentGridViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // Registry is checked as index 3 and binder as index 4; parent, at position 2, is passed
        // on unchecked.
        return new DynamicContentGridViewHolder((LayoutInflater) checkNotNull(inflater, 1), parent,
                (ViewHolderFactoryRegistry) checkNotNull(providerProvider.get(), 3),
                (ImageBinder) checkNotNull(imageBinderProvider.get(), 4));
    }

}
