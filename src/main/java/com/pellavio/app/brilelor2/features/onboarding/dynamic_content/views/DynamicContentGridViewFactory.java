/*
 * Creates ImageDownTitleViewHolder instances and takes a new ImageBinder from the injected
 * provider on each create call. The inflater, the provider and each binder it returns are
 * null-checked, and a null value throws NullPointerException naming its argument index.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;
import imageloader.ImageBinder;
import javax.inject.Provider;

public final class DynamicContentGridViewFactory implements ViewHolderFactory {

    private final Provider imageBinderProvider;

    public DynamicContentGridViewFactory(Provider imageBinderProvider) {
        this.imageBinderProvider = (Provider) checkNotNull(imageBinderProvider, 1);
    }

    /**
     * Returns the reference unchanged so checks can wrap arguments inline; the index appears only
     * in the error message.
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
    public ImageDownTitleViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // Index 1 is the inflater and index 3 the binder; parent, which would be index 2, is
        // passed on unchecked.
        return new ImageDownTitleViewHolder((LayoutInflater) checkNotNull(inflater, 1), parent,
                (ImageBinder) checkNotNull(imageBinderProvider.get(), 3));
    }

}
