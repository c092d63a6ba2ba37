/*
 * Creates DynamicImageHorizontalViewHolder instances, fetching a new ImageBinder from the provider
 * on every create. The inflater, the provider and each supplied binder are null-checked, and a
 * null one throws NullPointerException with its argument index in the message.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;
import imageloader.ImageBinder;
import javax.inject.Provider;

public final class DynamicContentItemViewFactory implements ViewHolderFactory {

    private final Provider imageBinderProvider;

    public DynamicContentItemViewFactory(Provider imageBinderProvider) {
        this.imageBinderProvider = (Provider) checkNotNull(imageBinderProvider, 1);
    }

    /**
     * Hands the reference back unchanged so the check can sit inside a cast or call; the index
     * only labels the error.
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
    public DynamicImageHorizontalViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // The binder is checked as index 3, counting parent as index 2 even though parent itself
        // is never checked.
        return new DynamicImageHorizontalViewHolder((LayoutInflater) checkNotNull(inflater, 1), parent,
                (ImageBinder) checkNotNull(imageBinderProvider.get(), 3));
    }

}
