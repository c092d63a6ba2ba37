/*
 * Builds ScrollingBannersVH holders. Each one gets an ImageBinder and an EventAnalytics value
 * fetched from two stored providers at creation time. Both providers are checked for null when the
 * factory is built.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.controllers.EventAnalytics;

import viewholderfactory.ViewHolderFactory;

import imageloader.ImageBinder;

import javax.inject.Provider;

public final class ScrollingBannersVHFactory implements ViewHolderFactory {
    private final Provider<EventAnalytics> controllerProvider;
    private final Provider<ImageBinder> imageBinderProvider;

    /**
     * The image binder provider is index 1 and the analytics provider index 2, even though the
     * fields are declared in the opposite order.
     */
    public ScrollingBannersVHFactory(final Provider<ImageBinder> imageBinder, final Provider<EventAnalytics> controller) {
        super();
        this.imageBinderProvider = checkNotNull(imageBinder, 1);
        this.controllerProvider = checkNotNull(controller, 2);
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
    public final ScrollingBannersVH create(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return this.createViewHolder(layoutInflater, viewGroup);
    }

    public final ScrollingBannersVH createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // In the holder constructor these values take positions 3 and 4, after the inflater and
        // parent. A null image binder therefore reports index 3 and a null analytics object
        // reports index 4.
        return new ScrollingBannersVH(checkNotNull(layoutInflater, 1), viewGroup, checkNotNull(this.imageBinderProvider.get(), 3), checkNotNull(this.controllerProvider.get(), 4));
    }
}
